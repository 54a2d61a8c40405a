/*
 * Addresses look like content://<package>.tutuid/account.
 */
package ru.torbetra.tutu_id_core.data.contentprovider

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import android.net.Uri
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider

internal class TutuIdContentProviderUriParserImpl @Inject constructor() : TutuIdContentProviderUriParser {

    /**
     * Uses the authority exactly as given. It does not append the suffix that parseAppType strips.
     */
    override fun buildAccountUri(authority: String): Uri =
        Uri.Builder()
            .scheme(SCHEME)
            .authority(authority)
            .appendPath(ACCOUNT_PATH)
            .build()

    override fun parseAppType(uri: Uri): ShareableAppType? {
        // A scheme other than content, or a last path segment other than account, returns null
        // before the authority is examined.
        if (uri.scheme != SCHEME || uri.lastPathSegment != ACCOUNT_PATH) return null
        // A null authority returns null. removeSuffix drops .tutuid only when it is at the end.
        val packageName = uri.authority?.removeSuffix(AUTHORITY_SUFFIX) ?: return null
        // Compares the result with each app type's package name in enum order. The first match
        // wins, and no match gives null.
        return ShareableAppType.entries.firstOrNull { TutuAppsOnDeviceInfoProvider.packageName(it) == packageName }
    }

    private companion object {
        const val SCHEME = "content"
        const val ACCOUNT_PATH = "account"
        const val AUTHORITY_SUFFIX = ".tutuid"
    }
}
