/*
 * Creates the anonymous identity of this client and stores its id for the current account.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.IdentityRequest
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo

/**
 * The only state it changes lies outside it: a successful creation overwrites identityId in
 * CurrentAccountCredentialRepo.
 */
@Singleton
internal class IdentityFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<IdentityResponse, Identity, IdentityError>,
    private val exceptionMapper: IdentityExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
) : IdentityFlowRepo {

    /**
     * The clientId is wrapped in an IdentityRequest and posted to identity/create; a throw from
     * building the request, the call or responseMapper becomes a Right through exceptionMapper.
     * The also step runs after that on either outcome but writes identityId only on Left, so a
     * failure leaves the previously stored id in place. The assignment sits outside runCatching,
     * so an exception thrown by the credential repo propagates to the caller.
     */
    override suspend fun createIdentity(clientId: String): Either<Identity, IdentityError> =
        runCatching { responseMapper.map(tutuIdApi.createIdentity(IdentityRequest(clientId), url = baseUrlProvider.baseUrl + "identity/create")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
            .also { result ->
                if (result is Either.Left) currentAccountCredentialRepo.identityId = result.value.identityId
            }
}
