/*
 * Maps a failed ClientId answer to its error.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

interface ClientIdErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): ClientIdError
}
