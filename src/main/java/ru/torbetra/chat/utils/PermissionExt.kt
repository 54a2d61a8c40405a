/*
 * Builds two cancellable dialogs about storage permission. One sends the user to this app's
 * details page in system settings. The other explains why the permission is needed and continues
 * only if the user confirms.
 */
package ru.torbetra.chat.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import ru.torbetra.chat.ui.R

/**
 * Показ диалога с перенаправлением в настройки приложения
 */
fun Context.showStoragePermissionSettingsRequestDialog() {
    // The positive button builds a "package" URI from this context's package name, so the settings
    // screen opens for this app. Cancel only dismisses the dialog.
    AlertDialog.Builder(this)
        .setCancelable(true)
        .setTitle(getString(R.string.ctsn_storage_permission_rationale_title))
        .setMessage(getString(R.string.ctsn_storage_permission_settings_request_message))
        .setPositiveButton(getString(R.string.ctsn_open_settings)) { dialog, id ->
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            startActivity(intent)
        }
        .setNegativeButton(R.string.ctsn_cancel) { dialog, id -> }
        .show()
}

/**
 * Показ диалога объяснения получения разрешения на доступ к памяти устройства
 */
fun Context.showStoragePermissionRationaleDialog(proceedCallback: () -> Unit) {
    // proceedCallback runs only on OK. Dismissing with back or an outside tap calls nothing.
    AlertDialog.Builder(this)
        .setCancelable(true)
        .setTitle(getString(R.string.ctsn_storage_permission_rationale_title))
        .setMessage(getString(R.string.ctsn_storage_permission_rationale_message))
        .setPositiveButton(getString(R.string.ctsn_ok)) { dialog, id ->
            proceedCallback()
        }
        .show()
}
