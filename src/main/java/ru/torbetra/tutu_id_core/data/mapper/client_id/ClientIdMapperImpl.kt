/*
 * Maps the ClientId response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import ru.torbetra.tutu_id_core.domain.model.ClientId
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse

/**
 * Has no state or dependencies, so a single instance serves all calls.
 */
internal class ClientIdMapperImpl @Inject constructor() : ClientIdMapper {

    /**
     * Reads only the clientId field, which becomes the model's value.
     */
    override fun map(response: ClientIdResponse): ClientId =
        ClientId(value = response.clientId)
}
