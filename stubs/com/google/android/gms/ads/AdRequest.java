package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's request, which no registry serves here: an empty request built the
 * way the app builds it.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
