/*
 * Asks the provider at a resource-configured authority for the user UUID bundle, only when that
 * provider exists and the permission is granted; otherwise returns null.
 */
package ru.torbetra.identifiers.impl.user

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import ru.torbetra.identifiers.impl.R
import ru.torbetra.identifiers.impl.contentprovider.isPermissionGranted
import ru.torbetra.identifiers.impl.contentprovider.isProviderExist

internal class UserUuidFetcher {

    /**
     * Exceptions from the resolver call propagate; UserUuidContentProvider wraps this call in
     * runCatching.
     */
    fun fetch(context: Context): Bundle? {
        val authority = context.getString(R.string.user_uuid_content_provider_authority_ptt)
        val packageManager = context.packageManager
        val isProviderExists = packageManager.isProviderExist(authority)

        val isPermissionGranted = isPermissionGranted(context, PTT_PERMISSION)

        return if (isProviderExists && isPermissionGranted) {
            val method = ""
            val extras: Bundle? = null
            val arg: String? = null
            // API 29 added the authority-based call overload; older releases need the content Uri
            // form of the same authority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.call(authority, method, arg, extras)
            } else {
                context.contentResolver.call(Uri.parse("content://$authority"), method, arg, extras)
            }
        } else {
            null
        }
    }

    private companion object {
        @Deprecated("")
        const val PTT_PERMISSION = "ru.torbetra.identifiers.permission.user_uuid"
    }
}
