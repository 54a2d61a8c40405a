/*
 * Opens the dialer or an email composer for a contact value. Launch failures are swallowed so a
 * missing handler app does not crash the caller.
 */
package ru.torbetra.wallet.solution.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

internal fun Context.openDialer(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:${phone.formatAsPhone()}")
    }
    // `runCatching` drops exceptions such as having no activity that handles the intent.
    runCatching {
        startActivity(intent)
    }
}

internal fun Context.openEmailSender(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }
    runCatching {
        startActivity(intent)
    }
}

/**
 * Keeps only digits and '+', so "+1 (555) 010-20-30" becomes "+15550102030".
 */
private fun String.formatAsPhone(): String {
    return filter { char -> char.isDigit() || char == '+' }
}
