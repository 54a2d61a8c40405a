/*
 * Gives the content provider authority of an app of the family.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType

interface AppTypeToUriAuthorityConverter {
    fun convert(appType: ShareableAppType): String
}
