/*
 * Maps a challenge API response to a domain result by handing all work to ResponseMapperDelegate.
 * The delegate gets the injected challenge success mapper, the error mapper and Gson, and this
 * class adds no logic of its own.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.domain.model.ChallengeError

class ChallengeResponseMapper @Inject constructor(
    private val challengeMapper: ChallengeMapper,
    private val challengeErrorMapper: ChallengeErrorMapper,
    gson: Gson
) : ResponseMapper<ChallengeResponse, Challenge, ChallengeError>
by ResponseMapperDelegate(
    challengeMapper::map,
    errorMapper = challengeErrorMapper::map,
    gson = gson
)
