/*
 * Puts a text on the system clipboard; false when there is no clipboard service.
 */
package ru.torbetra.bdui.ui.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

internal fun Context.copyTextToClipboard(text: String): Boolean {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    return true
}
