/*
 * Maps a failed Identity answer to its error.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import ru.torbetra.tutu_id_core.domain.model.IdentityError
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

interface IdentityErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): IdentityError
}
