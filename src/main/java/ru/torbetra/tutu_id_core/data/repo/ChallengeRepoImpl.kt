/*
 * Gets the challenge of a native sign-in request.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.ChallengeRequest
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.ChallengeRepo

@Singleton
internal class ChallengeRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<ChallengeResponse, Challenge, ChallengeError>,
    private val exceptionMapper: ChallengeExceptionMapper,
) : ChallengeRepo {

    /**
     * requestId is wrapped unchanged in ChallengeRequest. The URL needs baseUrl to end in a slash,
     * since "oauth/challenge" is appended directly.
     */
    override suspend fun getChallenge(requestId: String): Either<Challenge, ChallengeError> =
        runCatching { responseMapper.map(tutuIdApi.getChallenge(ChallengeRequest(requestId), url = baseUrlProvider.baseUrl + "oauth/challenge")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
}
