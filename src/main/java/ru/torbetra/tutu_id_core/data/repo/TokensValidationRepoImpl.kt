/*
 * Asks the server which access tokens are valid; on any failure none is.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateBatchOfTokensResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensMapper
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo

@Singleton
internal class TokensValidationRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ValidateBatchOfTokensResponseMapper,
    private val validateMapper: ValidateTokensMapper,
    private val exceptionMapper: ValidateTokensExceptionMapper,
) : TokensValidationRepo {

    /**
     * Returns the set carried in the mapped response's Either.Left.
     */
    override suspend fun validateTokens(accessTokens: List<String>): Set<String> {
        // An empty list returns at once without a network call.
        if (accessTokens.isEmpty()) return emptySet()
        // validateMapper turns the token list into the request body, which is sent to the base URL
        // followed by "account/validate/tokens". Any Throwable along the way becomes an error
        // value in Either.Right.
        val result = runCatching { responseMapper.map(tutuIdApi.validateTokens(validateMapper.mapRequest(accessTokens), url = baseUrlProvider.baseUrl + "account/validate/tokens")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
        // A mapped error and a caught exception both arrive as Right and collapse to an empty set.
        // Callers therefore cannot tell a failed request from a reply where no token is valid.
        return when (result) {
            is Either.Left -> result.value
            is Either.Right -> emptySet()
        }
    }
}
