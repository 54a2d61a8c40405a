/*
 * Copies plain text, with a label, to the system clipboard behind an interface that callers can
 * replace.
 */
package ru.torbetra.foundation.solution.provider

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

interface ClipboardProvider {
    fun copyToClipboard(label: String, text: String)
}

class ClipboardProviderImpl(private val context: Context) : ClipboardProvider {

    override fun copyToClipboard(label: String, text: String) {
        // If the service is missing or is not a ClipboardManager, nothing is copied and no error
        // is raised.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
