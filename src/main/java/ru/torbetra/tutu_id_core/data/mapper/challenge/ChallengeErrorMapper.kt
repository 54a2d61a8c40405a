/*
 * Maps a failed Challenge answer to its error.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

interface ChallengeErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): ChallengeError
}
