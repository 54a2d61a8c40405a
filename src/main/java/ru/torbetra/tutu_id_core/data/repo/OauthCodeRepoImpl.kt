/*
 * Sends the signed challenge and gets the OAuth code.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.SolutionRequest
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.OauthCodeRepo

/**
 * Holds no state; the code returned is not kept by this class.
 */
@Singleton
internal class OauthCodeRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>,
    private val exceptionMapper: OauthCodeExceptionMapper,
) : OauthCodeRepo {

    /**
     * The three strings are passed to SolutionRequest by position, so their order must match its
     * parameters, and a swap would still compile since all are Strings. The request is posted to
     * oauth/solution under baseUrl, and a throw from building it, the call or responseMapper
     * becomes a Right through exceptionMapper.
     */
    override suspend fun getOauthCode(requestId: String, solution: String, publicKey: String): Either<OauthCode, OauthCodeError> =
        runCatching { responseMapper.map(tutuIdApi.sendSolution(SolutionRequest(requestId, solution, publicKey), url = baseUrlProvider.baseUrl + "oauth/solution")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
}
