/*
 * Copies plain text to the system clipboard and reports whether it did.
 */
package ru.torbetra.core.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun Context?.copyTextToClipboard(text: String, label: String = ""): Boolean {
    // Returns false when the context is null, when there is no clipboard service, or when the
    // service is not a ClipboardManager.
    this?.getSystemService(Context.CLIPBOARD_SERVICE)?.let { clipboardManager ->
        return if (clipboardManager is ClipboardManager) {
            val clip = ClipData.newPlainText(label, text)
            clipboardManager.setPrimaryClip(clip)
            true
        } else {
            false
        }
    } ?: return false
}
