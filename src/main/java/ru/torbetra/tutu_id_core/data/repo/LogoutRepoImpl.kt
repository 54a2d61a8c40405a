/*
 * Signs the current account out at the server.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.Logout
import ru.torbetra.tutu_id_core.domain.model.LogoutError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo

/**
 * Holds no state and clears nothing locally; whatever the server answers is only mapped and
 * returned.
 */
@Singleton
internal class LogoutRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<LogoutResponse, Logout, LogoutError>,
    private val exceptionMapper: LogoutExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
) : LogoutRepo {

    /**
     * No argument reaches the request, since only the URL is passed to the API, and account/logout
     * is appended to baseUrl as is, with no separator added. A thrown failure, whether from the
     * call or from responseMapper, comes back as a Right through exceptionMapper.
     */
    override suspend fun logout(): Either<Logout, LogoutError> =
        runCatching { responseMapper.map(tutuIdApi.logout(url = baseUrlProvider.baseUrl + "account/logout")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
}
