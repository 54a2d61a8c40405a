/*
 * Trusts another app only when it is signed with the same certificate as this one.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.content.Context
import android.content.pm.PackageManager

class AppSignatureVerifier(
    private val context: Context,
) {

    fun isTrusted(packageName: String): Boolean =
        context.packageManager.checkSignatures(context.packageName, packageName) == PackageManager.SIGNATURE_MATCH
}
