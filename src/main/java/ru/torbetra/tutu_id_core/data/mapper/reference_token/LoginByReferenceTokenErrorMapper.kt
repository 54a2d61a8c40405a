/*
 * Maps a failed sign-in by a reference token.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token

import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

interface LoginByReferenceTokenErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): LoginByReferenceTokenError
}
