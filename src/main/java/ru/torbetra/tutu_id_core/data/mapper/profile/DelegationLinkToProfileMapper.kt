/*
 * Maps the DelegationLinkToProfile response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile

import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse

/**
 * No fields, so one shared instance serves every call.
 */
@Singleton
class DelegationLinkToProfileMapper @Inject constructor() {

    /**
     * Carries only the link field over into the model.
     */
    fun map(response: DelegationLinkToProfileResponse): DelegationLinkToProfile =
        DelegationLinkToProfile(link = response.link)
}
