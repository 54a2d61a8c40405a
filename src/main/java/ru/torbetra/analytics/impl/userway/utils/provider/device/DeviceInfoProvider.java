/*
 * Collects a DeviceInfo snapshot from the Android environment. generateDeviceInfo combines the
 * caller's platform string with build properties, display metrics and a check of which
 * caller-listed packages are installed. It also classifies the device as tablet or phone from the
 * physical screen diagonal.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DeviceInfoProvider {

    private static final float TABLET_DIAGONAL_BORDER = 7.0F;
    private static final String TYPE_TABLET = "tablet";
    private static final String TYPE_PHONE = "smartphone";

    /*
    * Private properties
    * */
    private final Context context;

    /*
    * Inner API
    * */

    @Inject
    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    /*
    * Public API
    * */

    public DeviceInfo generateDeviceInfo(String platform, List<String> defaultPackages) {
        DeviceInfo deviceInfo = new DeviceInfo();

        // The same metrics object feeds both the resolution string, such as "1080x1920", and the
        // diagonal calculation, so both reflect one reading.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        deviceInfo.setPlatform(platform);
        deviceInfo.setPlatformVersion(android.os.Build.VERSION.RELEASE);
        deviceInfo.setVendorModel(Build.MODEL);
        deviceInfo.setVendorName(Build.BRAND);
        deviceInfo.setScreenResolution(screenWidth + "x" + screenHeight);
        deviceInfo.setApplications(getInstalledAppInfo(defaultPackages));
        deviceInfo.setDeviceType(getDeviceType(metrics));
        return deviceInfo;
    }

    /*
    * Private API
    * */
    private List<String> getInstalledAppInfo(List<String> defaultPackages) {
        List<String> appList = new ArrayList<>();
        // Packages are checked in the caller's order and the result keeps that order; duplicates
        // in the input stay duplicated, and a null list throws NullPointerException.
        for (String defaultPackage : defaultPackages) {
            if (isAppInstalled(context, defaultPackage)) {
                appList.add(defaultPackage);
            }
        }
        return appList;
    }

    private boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private String getDeviceType(DisplayMetrics metrics) {
        // Pixels divided by dots per inch give inches per axis: 1080x1920 at 420 dpi yields about
        // 2.57 and 4.57 inches, a diagonal near 5.25, below the 7.0 border, so smartphone.
        float yInches = metrics.heightPixels / metrics.ydpi;
        float xInches = metrics.widthPixels / metrics.xdpi;
        double diagonalInches = Math.sqrt((xInches * xInches) + (yInches * yInches));
        return diagonalInches >= TABLET_DIAGONAL_BORDER ? TYPE_TABLET : TYPE_PHONE;
    }

}
