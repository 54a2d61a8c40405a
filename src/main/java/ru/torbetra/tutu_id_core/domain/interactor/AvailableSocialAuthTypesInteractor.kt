/*
 * Gives the social networks that each flow offers.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult

interface AvailableSocialAuthTypesInteractor {
    suspend fun getAvailableSocialAuthTypes(): AvailableSocialAuthTypesResult
}
