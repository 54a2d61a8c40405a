/*
 * Opens a native sign-in request.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.AuthorizationRequest
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceData
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapper
import ru.torbetra.tutu_id_core.domain.repo.AuthorizationRepo

/**
 * Holds only injected collaborators. The API performs the call, the response mapper handles any
 * answer that arrives, and the exception mapper handles a throwable.
 */
@Singleton
internal class AuthorizationRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: AuthorizationResponseMapper,
    private val exceptionMapper: AuthorizationExceptionMapper,
) : AuthorizationRepo {

    /**
     * The request always carries PkceData.CODE_CHALLENGE_METHOD beside the given challenge. The
     * URL is plain concatenation, so a base of "X/" gives "X/oauth/authorize", and the base must
     * end with a slash. Anything thrown while building the request, calling the API or mapping the
     * answer is caught by runCatching. The exception mapper turns it into a Right error, so the
     * method returns a result rather than throwing. An HTTP error answer goes through the response
     * mapper instead.
     */
    override suspend fun authorize(
        clientId: String,
        identityId: String,
        codeChallenge: String,
    ): Either<Authorization, AuthorizationError> =
        runCatching { responseMapper.map(
                tutuIdApi.authorize(
                    request = AuthorizationRequest(
                        clientId = clientId,
                        identityId = identityId,
                        codeChallenge = codeChallenge,
                        codeChallengeMethod = PkceData.CODE_CHALLENGE_METHOD,
                    ),
                    url = baseUrlProvider.baseUrl + "oauth/authorize",
                )
            ) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
}
