/*
 * Failures of getting the challenge that the device signs.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ChallengeError {
    data object NoInternet : ChallengeError
    data class Unknown(val throwable: Throwable) : ChallengeError
    data class Common(val errorData: ErrorData) : ChallengeError
    data class Unauthenticated(val errorData: ErrorData) : ChallengeError
}
