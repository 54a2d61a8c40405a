/*
 * Token, logout and account-wide requests of the core.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

/**
 * Calls return dedicated result types rather than the Either values the repos use.
 */
interface TutuIdCoreCommonFacade {
    suspend fun getAccessToken(): TokenAuthResult
    /**
     * The only non-suspend call; it returns a nullable String instead of TokenAuthResult, so it
     * can be called outside a coroutine but carries no error detail.
     */
    fun getAccessTokenSync(): String?
    suspend fun refreshToken(): TokenAuthResult
    suspend fun getAvailableSocialAuthTypes(): AvailableSocialAuthTypesResult
    suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult
    suspend fun logout(): LogoutAuthResult
    /**
     * Shares its result type with PhoneConfirmationStatusRepo.getPhoneConfirmationStatus.
     */
    suspend fun getPhoneConfirmationStatus(): PhoneConfirmationStatusAuthResult
}
