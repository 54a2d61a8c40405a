/*
 * Maps a failed OauthCode answer to its error.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

interface OauthCodeErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): OauthCodeError
}
