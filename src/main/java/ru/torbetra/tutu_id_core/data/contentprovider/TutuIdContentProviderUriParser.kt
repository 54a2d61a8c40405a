/*
 * Builds and reads the addresses of the account content providers.
 */
package ru.torbetra.tutu_id_core.data.contentprovider

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import android.net.Uri

interface TutuIdContentProviderUriParser {
    fun buildAccountUri(authority: String): Uri

    /** The app whose provider the address points to, or null. */
    fun parseAppType(uri: Uri): ShareableAppType?
}
