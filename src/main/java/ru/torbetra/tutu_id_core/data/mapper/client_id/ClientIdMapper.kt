/*
 * Maps the ClientId response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse

interface ClientIdMapper {
    fun map(response: ClientIdResponse): ClientId
}
