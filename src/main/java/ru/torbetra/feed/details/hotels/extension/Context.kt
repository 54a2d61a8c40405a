/*
 * Shares a text through the system share sheet.
 */
package ru.torbetra.feed.details.hotels.extension

import android.content.Context
import android.content.Intent

internal fun Context.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
