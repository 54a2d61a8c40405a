/*
 * Stand-in for the IxreNia in-app survey SDK's entry point, which no registry serves. It is a
 * stand-in: there is no survey service here, so no instance is set up and getSdk() answers null,
 * which the app's callers already treat as "SDK not started". Callers read it as getSdk() or as the
 * field sdk.
 */
package ru.ixrenia.pub.sdk;

public final class IxreNia {
    public static IxreNia sdk;

    public static IxreNia getSdk() {
        return sdk;
    }

    /** Would show the survey campaign of that name; with no survey service there is none. */
    public void startCampaign(String campaignName) {
    }
}
