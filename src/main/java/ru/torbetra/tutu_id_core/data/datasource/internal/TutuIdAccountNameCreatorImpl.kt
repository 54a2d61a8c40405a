/*
 * A name is the app's name with a fixed prefix.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import javax.inject.Inject

internal class TutuIdAccountNameCreatorImpl @Inject constructor() : TutuIdAccountNameCreator {

    /**
     * Example: the entry AVIA gives tutuid_avia, since the name is lowercased.
     */
    override fun createName(appType: ShareableAppType): String = NAME_PREFIX + appType.name.lowercase()

    /**
     * Builds the name of every entry and compares exactly, so an unknown or differently cased name
     * gives null.
     */
    override fun parseAppType(name: String): ShareableAppType? =
        ShareableAppType.entries.firstOrNull { createName(it) == name }

    private companion object {
        const val NAME_PREFIX = "tutuid_"
    }
}
