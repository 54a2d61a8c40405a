/*
 * Signs in by email and password.
 */
package ru.torbetra.tutu_id_core.data.repo.email.password

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.Login
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.password.LoginByPasswordRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo

/**
 * Login is a single request and keeps no cached state, so each call is independent of any earlier
 * one.
 */
@Singleton
internal class EmailPasswordFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: UnavailableResponseMapper<LoginResponse, Login, EmailPasswordFlowError>,
    private val exceptionMapper: LoginByPasswordExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
) : EmailPasswordFlowRepo {

    /**
     * Username, password and client id are sent together in one request body to
     * account/login/password. The response goes through an UnavailableResponseMapper rather than a
     * plain ResponseMapper. Any exception from the call or the mapping becomes a Right error
     * through the login exception mapper.
     */
    override suspend fun login(username: String, password: String, clientId: String): Either<Login, EmailPasswordFlowError> =
        runCatching {
            responseMapper.map(
                tutuIdApi.loginByPassword(
                    request = LoginByPasswordRequest(username = username, password = password, clientId = clientId),
                    url = baseUrlProvider.baseUrl + "account/login/password",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.map(it)) }
}
