/*
 * Google services count as available when Play services report success; Huawei services when the
 * HMS core package is installed.
 */
package ru.torbetra.common_app_stores.core

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

class MobileServicesAvailabilityImpl @Inject constructor(
    private val appContext: Context,
) : MobileServicesAvailability {

    /**
     * Each call queries the device again and nothing is cached, so a later install or update shows
     * up on the next call.
     */
    override fun isAvailable(source: MobileServicesAvailability.ServicesSource): Boolean = when (source) {
        // Any status other than SUCCESS, such as missing or outdated Play services, counts as
        // unavailable.
        MobileServicesAvailability.ServicesSource.GMS ->
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS
        MobileServicesAvailability.ServicesSource.HMS -> isPackageInstalled(HMS_CORE_PACKAGE)
    }

    /**
     * Checks presence only: getPackageInfo throws NameNotFoundException for an absent package,
     * which becomes false, and flags 0 ask for no extra package details.
     */
    private fun isPackageInstalled(packageName: String): Boolean = try {
        appContext.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private companion object {
        const val HMS_CORE_PACKAGE = "com.huawei.hwid"
    }
}
