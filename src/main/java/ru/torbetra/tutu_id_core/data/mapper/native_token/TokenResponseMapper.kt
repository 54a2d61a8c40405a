/*
 * Converts a Retrofit TokenResponse into an Either of Token or TokenError. The injected
 * TokenMapper and TokenErrorMapper are wrapped in a single ResponseMapperDelegate, which does the
 * branching, and map only forwards to it.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenError

internal class TokenResponseMapper @Inject constructor(
    tokenMapper: TokenMapper,
    tokenErrorMapper: TokenErrorMapper,
    gson: Gson
) : ResponseMapper<TokenResponse, Token, TokenError> {

    /**
     * Built at construction, so every map call reuses the same mapper references and the same Gson
     * instance.
     */
    private val delegate: ResponseMapperDelegate<TokenResponse, Token, TokenError> = ResponseMapperDelegate(
        successMapper = tokenMapper::map,
        errorMapper = tokenErrorMapper::map,
        gson = gson
    )

    override fun map(response: Response<TokenResponse>): Either<Token, TokenError> = delegate.map(response)
}
