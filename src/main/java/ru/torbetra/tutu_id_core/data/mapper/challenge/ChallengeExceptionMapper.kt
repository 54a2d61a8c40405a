/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class ChallengeExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): ChallengeError =
        if (throwable is NoInternetException) ChallengeError.NoInternet else ChallengeError.Unknown(throwable)
}
