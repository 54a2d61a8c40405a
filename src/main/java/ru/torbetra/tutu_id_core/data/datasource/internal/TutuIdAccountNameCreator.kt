/*
 * Names the system account of each app of the family.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType

interface TutuIdAccountNameCreator {
    fun createName(appType: ShareableAppType): String
    fun parseAppType(name: String): ShareableAppType?
}
