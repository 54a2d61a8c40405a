package ru.torbetra.messenger.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.messenger.R

/**
 * Opens this app's system details screen, where the user can change permissions.
 */
fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package URI tells the settings screen which app to show.
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

fun Context.showToast(text: TextUiModel) {
    Toast.makeText(this, resolve(text), Toast.LENGTH_SHORT).show()
}

/**
 * @param uriString path of a local file, shared through the messenger FileProvider
 */
fun Context.startApplicationChooserIntent(uriString: String) {
    // Opens a local file in an app the user picks, sharing it through the FileProvider.
    val chooserTitle = getString(R.string.msgn_choose_application_for_file_open)
    val newIntent = Intent(Intent.ACTION_VIEW).apply {
        // The authority must match the provider declared for the app; getUriForFile throws
        // IllegalArgumentException if the file is outside the provider's configured paths.
        data = FileProvider.getUriForFile(
            this@startApplicationChooserIntent,
            "${packageName}.messengerFileProvider",
            File(uriString)
        )
        // Lets the chosen app read the content URI without storage permission.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    val chooser = Intent.createChooser(newIntent, chooserTitle)
    // The chooser lists apps handling the file and lets the user pick one.
    startActivity(chooser)
}
