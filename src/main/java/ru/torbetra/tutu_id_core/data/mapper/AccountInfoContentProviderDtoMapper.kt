/*
 * Reads account info that another app's content provider gives.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

interface AccountInfoContentProviderDtoMapper {
    /** Null when the JSON is not account info or lacks the account id or token. */
    fun map(appType: ShareableAppType, json: String?): TutuIdAccountInfo?
}
