/*
 * Exchanges a reference token for the tokens of its account.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.ReferenceTokenRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.LoginByReferenceTokenRepo

/**
 * Keeps no state: the Login it returns is handed back without being stored anywhere by this class.
 */
@Singleton
internal class LoginByReferenceTokenRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>,
    private val exceptionMapper: LoginByReferenceTokenExceptionMapper,
) : LoginByReferenceTokenRepo {

    /**
     * The token and clientId are passed to ReferenceTokenRequest by position, so their order must
     * match its parameters, and a swap would still compile since both are Strings; neither is
     * checked here, so empty values are sent as they are. Any throw from building the request, the
     * call or responseMapper becomes a Right through exceptionMapper.
     */
    override suspend fun login(referenceToken: String, clientId: String): Either<Login, LoginByReferenceTokenError> =
        runCatching { responseMapper.map(tutuIdApi.loginByReferenceToken(ReferenceTokenRequest(referenceToken, clientId), url = baseUrlProvider.baseUrl + "account/login/reference_token")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
}
