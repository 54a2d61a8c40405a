/*
 * Maps a client id API response by delegating the whole ResponseMapper contract to
 * ResponseMapperDelegate. The delegate is built from the injected ClientIdMapper and
 * ClientIdErrorMapper map functions plus the shared Gson instance.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError

class ClientIdResponseMapper @Inject constructor(
    private val clientIdMapper: ClientIdMapper,
    private val clientIdErrorMapper: ClientIdErrorMapper,
    gson: Gson
) : ResponseMapper<ClientIdResponse, ClientId, ClientIdError>
by ResponseMapperDelegate(
    clientIdMapper::map,
    errorMapper = clientIdErrorMapper::map,
    gson = gson
)
