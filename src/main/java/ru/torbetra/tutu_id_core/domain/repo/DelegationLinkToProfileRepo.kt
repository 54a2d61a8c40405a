/*
 * Loads the profile delegation link.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError
import ru.torbetra.foundation.utils.Either

interface DelegationLinkToProfileRepo {
    /**
     * Takes no arguments; a failed load comes back as DelegationLinkToProfileError on the right
     * side of the Either.
     */
    suspend fun getDelegationLinkToProfile(): Either<DelegationLinkToProfile, DelegationLinkToProfileError>
}
