/*
 * Maps the Challenge response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import ru.torbetra.tutu_id_core.domain.model.Challenge
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse

/**
 * Has no state or dependencies, so one instance serves every call.
 */
internal class ChallengeMapperImpl @Inject constructor() : ChallengeMapper {

    /**
     * Reads only the challenge field, which becomes the model's value.
     */
    override fun map(response: ChallengeResponse): Challenge =
        Challenge(value = response.challenge)
}
