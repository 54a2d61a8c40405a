/*
 * Maps the Identity response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse

interface IdentityMapper {
    fun map(response: IdentityResponse): Identity
}
