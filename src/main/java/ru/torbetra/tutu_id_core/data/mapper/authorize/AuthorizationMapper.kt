/*
 * Maps the Authorization response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizationResponse

interface AuthorizationMapper {
    fun map(response: AuthorizationResponse): Authorization
}
