/*
 * Gives a link that opens the profile on the site already signed in.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult

interface DelegationLinkToProfileInteractor {
    suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult
}
