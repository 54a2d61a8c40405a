/*
 * Maps the Challenge response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse

interface ChallengeMapper {
    fun map(response: ChallengeResponse): Challenge
}
