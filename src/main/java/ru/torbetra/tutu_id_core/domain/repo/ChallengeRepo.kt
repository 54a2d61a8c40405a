/*
 * Gets the challenge of a native sign-in request.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import ru.torbetra.foundation.utils.Either

interface ChallengeRepo {
    suspend fun getChallenge(requestId: String): Either<Challenge, ChallengeError>
}
