/*
 * Maps the Identity response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import ru.torbetra.tutu_id_core.domain.model.Identity
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse

internal class IdentityMapperImpl @Inject constructor() : IdentityMapper {

    /**
     * Copies identityId as it is, with no check or default here, so whatever the response holds
     * reaches Identity.
     */
    override fun map(response: IdentityResponse): Identity =
        Identity(identityId = response.identityId)
}
