/*
 * Holds descriptive device attributes and turns them into a string map keyed by the public
 * ATTRIBUTE constants. Setters accept any value including null, while every string getter
 * substitutes INFO_UNKNOWN for null, so toMap never puts a null value into the map. The
 * installed-application list is stored alongside but kept out of that map.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.device;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceInfo {

    /**
     * Placeholder returned by getters for any attribute that was never set or was set to null; an
     * empty string is returned as is.
     */
    private static final String INFO_UNKNOWN = "unk";

    public static final String ATTRIBUTE_PLATFORM_NAME = "os";
    public static final String ATTRIBUTE_PLATFORM_VERSION = "os_version";
    public static final String ATTRIBUTE_VENDOR_MODEL = "device_model";
    public static final String ATTRIBUTE_VENDOR_NAME = "device_brand";
    public static final String ATTRIBUTE_SCREEN_RESOLUTION = "display_resolution";
    public static final String ATTRIBUTE_APPLICATION_TYPE = "app";
    public static final String ATTRIBUTE_APPLICATIONS = "apps_installed";
    public static final String ATTRIBUTE_APPLICATION_VERSION = "app_version";
    public static final String ATTRIBUTE_DEVICE_TYPE = "device_type";

    /*
    * Private properties
    * */
    private String platform;
    private String platformVersion;
    private String screenResolution;
    private String vendorName;
    private String vendorModel;
    private String deviceType;
    /**
     * Unlike the string attributes, this list has no fallback, and getApplications returns null
     * until setApplications is called.
     */
    private List<String> applications;

    /*
    * Public API
    * */

    public Map<String, String> toMap() {
        // A new HashMap is built on every call, so callers may modify the result without affecting
        // this object; it holds exactly six entries: platform, platform version, device type,
        // vendor name, vendor model and resolution.
        Map<String, String> map = new HashMap<>();
        map.put(ATTRIBUTE_PLATFORM_NAME, getPlatform());
        map.put(ATTRIBUTE_PLATFORM_VERSION, getPlatformVersion());
        map.put(ATTRIBUTE_DEVICE_TYPE, getDeviceType());
        map.put(ATTRIBUTE_VENDOR_NAME, getVendorName());
        map.put(ATTRIBUTE_VENDOR_MODEL, getVendorModel());
        map.put(ATTRIBUTE_SCREEN_RESOLUTION, getScreenResolution());

        return map;
    }

    /*
    * Getter / Setter
    * */
    public String getPlatform() {
        // For example, after setPlatform(null) this returns "unk".
        return platform == null ? INFO_UNKNOWN : platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatformVersion() {
        return platformVersion == null ? INFO_UNKNOWN : platformVersion;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    public String getScreenResolution() {
        return screenResolution == null ? INFO_UNKNOWN : screenResolution;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public String getVendorName() {
        return vendorName == null ? INFO_UNKNOWN : vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorModel() {
        return vendorModel == null ? INFO_UNKNOWN : vendorModel;
    }

    public void setVendorModel(String vendorModel) {
        this.vendorModel = vendorModel;
    }

    public List<String> getApplications() {
        return applications;
    }

    public void setApplications(List<String> applications) {
        this.applications = applications;
    }

    public String getDeviceType() {
        return deviceType == null ? INFO_UNKNOWN : deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

}
