/*
 * Reads what another app's account provider gives.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing

import android.net.Uri

interface TutuSharedContentResolver {
    /** The JSON of the first row, or null when the provider is absent, refuses or is empty. */
    fun queryAccountJson(uri: Uri): String?
}
