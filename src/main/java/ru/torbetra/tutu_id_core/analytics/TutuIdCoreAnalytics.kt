/*
 * Analytics events of the account core.
 */
package ru.torbetra.tutu_id_core.analytics

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

/**
 * The account core's analytics calls: autologin events take the app that supplied the account, and
 * logout success takes the account id, phone and the optional email and names.
 */
interface TutuIdCoreAnalytics {
    fun sendSharingAccountsFoundEvent(accounts: ValidatedAccounts)
    fun sendAutologinByNativeAccountEvent(appType: ShareableAppType)
    fun sendAutologinByLoggedInAccountEvent(appType: ShareableAppType)
    /**
     * Only the error event also takes isNative and an error code; the two success events take the
     * app type alone.
     */
    fun sendAutologinByAnotherAccountErrorEvent(appType: ShareableAppType, isNative: Boolean, errorCode: String)
    fun sendSystemStorageErrorEvent(exceptionMessage: String)
    fun sendLogoutStartEvent()
    fun sendLogoutSuccessEvent(
        accountId: String,
        mobilePhone: String,
        email: String?,
        firstName: String?,
        lastName: String?,
    )
    fun sendLogoutErrorEvent(exceptionMessage: String)
    fun sendNativeLoginSuccess()
}
