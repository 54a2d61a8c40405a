/*
 * Maps the Authorization response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import ru.torbetra.tutu_id_core.domain.model.Authorization
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizationResponse

/**
 * Has no state or dependencies, so one instance can map any number of responses.
 */
internal class AuthorizationMapperImpl @Inject constructor() : AuthorizationMapper {

    /**
     * Reads only requestId from the response.
     */
    override fun map(response: AuthorizationResponse): Authorization =
        Authorization(requestId = response.requestId)
}
