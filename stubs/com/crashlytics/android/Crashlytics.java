package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics crash-reporting kit, which no registry serves here: the app only
 * hands an instance to Fabric.with, and nothing is reported anywhere.
 */
public class Crashlytics {
}
