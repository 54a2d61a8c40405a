/*
 * Keeps only the SBP banks whose app package is installed on the device, by checking each bank's
 * package name against the names the PackageManager reports. The installed list is read again on
 * every call, so apps installed in the meantime are picked up.
 */
package ru.torbetra.checkout.core.data.mappers

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.api.models.BankInfoApiModel

@Singleton
class InstalledSbpBanksFilter @Inject constructor(context: Context) {

    private val packageManager = context.packageManager

    fun filter(banks: List<BankInfoApiModel>): List<BankInfoApiModel> {
        val installedPackages = getInstalledApplications(packageManager).mapNotNull(ApplicationInfo::packageName)
        return banks.filter { it.packageName in installedPackages }
    }

    private fun getInstalledApplications(packageManager: PackageManager): List<ApplicationInfo> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) and later take the flags wrapped in ApplicationInfoFlags, while
            // older versions take the plain int flag.
            packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }
}
