/*
 * Carries four device and app strings into a support message; they are set once in the constructor
 * and only read afterwards through the getters.
 */
package ru.torbetra.bus_core.domain.support;

/** What a support e-mail tells about the device: maker, model, Android version and app version. */
public class SupportDeviceInfo {

    private final String deviceManufacturer;
    private final String deviceModel;
    private final String androidVersion;
    private final String appVersion;

    /**
     * No value is checked, so a null given here comes back unchanged from its getter.
     */
    public SupportDeviceInfo(String deviceManufacturer, String deviceModel, String androidVersion, String appVersion) {
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.androidVersion = androidVersion;
        this.appVersion = appVersion;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
