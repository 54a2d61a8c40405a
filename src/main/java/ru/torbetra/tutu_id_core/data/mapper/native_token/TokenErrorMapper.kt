/*
 * Maps a failed Token answer to its error.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import ru.torbetra.tutu_id_core.domain.model.TokenError
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

interface TokenErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): TokenError
}
