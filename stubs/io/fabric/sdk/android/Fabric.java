package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Fabric SDK host, which no registry serves here: it records the kits that the
 * app starts (Crashlytics) so that a test can see them, and reports nothing anywhere.
 */
public final class Fabric {

    /**
     * Every call adds kits; Fabric initialises once.
     */
    public static final List<Object> KITS = new ArrayList<>();

    public static void with(Context context, Object... kits) {
        KITS.addAll(Arrays.asList(kits));
    }
}
