/*
 * Registers this device as a client of the auth server.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.ClientIdRequest
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdExceptionMapper
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo

/**
 * Builds and posts a client registration request and maps the server's reply to a ClientId. The
 * caller supplies the secret, the rooted flag and an optional earlier id. The injected app type
 * and a fixed OS string are added to these, and the request is sent to "client/register" under the
 * base URL. Exceptions from the call or the mapping are turned into the error side of the Either
 * by the client-id exception mapper.
 */
@Singleton
internal class ClientIdFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<ClientIdResponse, ClientId, ClientIdError>,
    private val exceptionMapper: ClientIdExceptionMapper,
    private val appType: AppType,
) : ClientIdFlowRepo {

    /**
     * previousClientId is forwarded as is, null included. isRooted is only reported to the server;
     * nothing in this method branches on it. appType.value is read on every call.
     */
    override suspend fun getClientId(
        clientSecret: String,
        isRooted: Boolean,
        previousClientId: String?,
    ): Either<ClientId, ClientIdError> =
        runCatching { responseMapper.map(
                tutuIdApi.getClientId(
                    request = ClientIdRequest(
                        clientSecret = clientSecret,
                        isRooted = isRooted,
                        appType = appType.value,
                        deviceOs = DEVICE_OS,
                        previousClientId = previousClientId,
                    ),
                    url = baseUrlProvider.baseUrl + "client/register",
                )
            ) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }

    private companion object {
        /**
         * Every registration request sent from this class reports this same OS string.
         */
        const val DEVICE_OS = "android"
    }
}
