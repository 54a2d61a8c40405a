/*
 * Queries the provider through the content resolver, naming this app as the caller.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing

import android.content.Context
import android.net.Uri
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.model.AppType

internal class TutuSharedContentResolverImpl @Inject constructor(
    private val appType: AppType,
    private val context: Context,
) : TutuSharedContentResolver {

    override fun queryAccountJson(uri: Uri): String? =
        try {
            // Projects only the account column and passes a null selection with one argument, this
            // app's type value. use closes the cursor, and a null cursor gives null.
            context.contentResolver.query(uri, arrayOf(COLUMN_ACCOUNT), null, arrayOf(appType.value), null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ACCOUNT)) else null
                }
        } catch (e: SecurityException) {
            // The resolver throws this when the provider's permissions refuse this app. That case
            // is treated like an absent provider.
            null
        } catch (e: IllegalArgumentException) {
            // Also thrown by getColumnIndexOrThrow when the cursor has no account column, and that
            // case also gives null.
            null
        }

    private companion object {
        const val COLUMN_ACCOUNT = "account"
    }
}
