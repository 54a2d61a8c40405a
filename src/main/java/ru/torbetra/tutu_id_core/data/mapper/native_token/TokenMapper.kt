/*
 * Maps the Token response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse

interface TokenMapper {
    fun map(response: TokenResponse): Token
}
