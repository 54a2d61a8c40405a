/*
 * Maps the Token response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import ru.torbetra.tutu_id_core.domain.model.Token
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse

/**
 * Has no fields, so one instance can serve any number of map calls.
 */
internal class TokenMapperImpl @Inject constructor() : TokenMapper {

    /**
     * Copies the three fields one to one, with no check or conversion: an expiresIn of 3600 in the
     * response stays 3600 in the Token.
     */
    override fun map(response: TokenResponse): Token =
        Token(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            expiresIn = response.expiresIn,
        )
}
