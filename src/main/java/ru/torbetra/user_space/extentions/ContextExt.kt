/*
 * Context helpers for copying text to the clipboard, showing short toasts, opening this app's
 * system settings page and opening a URL in another app.
 */
package ru.torbetra.user_space.extentions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import ru.torbetra.user_space.ui.R

fun Context.copyTextToClipboardAndShowToast(text: String) {
    val clipboard = getSystemService(ClipboardManager::class.java)
    // The text serves as both the clip label and its content.
    val clip = ClipData.newPlainText(text, text)
    clipboard.setPrimaryClip(clip)
    // The toast appears only up to Android 12L, because Android 13 and later show their own copy
    // confirmation.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        Toast.makeText(
            this,
            getString(R.string.ussn_text_copied),
            Toast.LENGTH_SHORT,
        ).show()
    }
}

fun Context.showToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.openAppSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
    }.run(::startActivity)
}

fun Context.openLink(url: String, @StringRes errorResId: Int) {
    // Any failure to start the activity, such as no app handling the URL, becomes a toast instead
    // of a crash.
    runCatching {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }.run(::startActivity)
    }.onFailure {
        showToast(errorResId)
    }
}
