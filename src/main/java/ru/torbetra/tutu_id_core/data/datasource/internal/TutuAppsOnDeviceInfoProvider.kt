/*
 * Tells which apps of the family are installed on the device.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutuAppsOnDeviceInfoProvider @Inject constructor(
    private val context: Context,
) {

    /**
     * An app counts as installed when getPackageInfo finds its package, and NameNotFoundException
     * marks it absent. The list keeps the order of ShareableAppType.entries.
     */
    fun getInstalledApps(): List<ShareableAppType> =
        ShareableAppType.entries.filter { appType ->
            try {
                context.packageManager.getPackageInfo(packageName(appType), 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    companion object {
        private const val PACKAGE_PREFIX = "ru.torbetra."

        /**
         * Built from the enum constant's name in lowercase, so renaming a constant changes the
         * package looked up. RemoteStoragesProvider uses the same mapping.
         */
        fun packageName(appType: ShareableAppType): String = PACKAGE_PREFIX + appType.name.lowercase()
    }
}
