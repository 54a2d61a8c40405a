/*
 * Standard (AppMetrica) events of account sharing.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.common.toAnalyticsAppType

/**
 * One instance per component scope; it keeps no state beyond the injected analytics.
 */
@Singleton
class TutuIdCoreAppMetricaAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Each parameter is the keys of one map, turned into analytics app names and joined with
     * joinToString's default ", " separator; an empty map gives an empty string.
     */
    fun sendSharingAccountsFoundEvent(accounts: ValidatedAccounts) {
        send(
            SHARING_ACCOUNTS_FOUND,
            PARAM_LOGGED_IN_APPS to accounts.loggedIn.keys.joinToString { it.toAnalyticsAppType().value },
            PARAM_NATIVE_APPS to accounts.native.keys.joinToString { it.toAnalyticsAppType().value },
        )
    }

    /**
     * Sends the same event as sendAutologinByLoggedInAccountEvent; whether the account was native
     * shows only through isNative, not through which method was called.
     */
    fun sendAutologinByNativeAccountEvent(appType: ShareableAppType, isNative: Boolean) {
        send(AUTOLOGIN_SUCCESS, *appParams(appType, isNative))
    }

    fun sendAutologinByLoggedInAccountEvent(appType: ShareableAppType, isNative: Boolean) {
        send(AUTOLOGIN_SUCCESS, *appParams(appType, isNative))
    }

    fun sendAutologinByAnotherAccountErrorEvent(appType: ShareableAppType, isNative: Boolean, errorCode: String) {
        // The error event carries app, account_type and error_code.
        send(AUTOLOGIN_ERROR, *appParams(appType, isNative), PARAM_ERROR_CODE to errorCode)
    }

    fun sendSystemStorageErrorEvent(exceptionMessage: String) {
        send(SYSTEM_STORAGE_ERROR, PARAM_MESSAGE to exceptionMessage)
    }

    /**
     * Returned as an array so the spread operator can put these pairs into send's vararg ahead of
     * any extra pair; isNative true gives account_type "native", false gives "logged_in".
     */
    private fun appParams(appType: ShareableAppType, isNative: Boolean): Array<Pair<String, String>> = arrayOf(
        PARAM_APP to appType.toAnalyticsAppType().value,
        PARAM_ACCOUNT_TYPE to if (isNative) NATIVE else LOGGED_IN,
    )

    /**
     * Every value is wrapped as an AnalyticsParam.String; associate keeps the last pair if a key
     * repeats.
     */
    private fun send(eventName: String, vararg params: Pair<String, String>) {
        analytics.sendEvent(
            eventName = eventName,
            eventType = EventType.Standard,
            params = params.associate { (key, value) -> key to AnalyticsParam.String(value) },
        )
    }

    private companion object {
        const val SHARING_ACCOUNTS_FOUND = "tutuid_sharing_accounts_found"
        const val AUTOLOGIN_SUCCESS = "tutuid_autologin_success"
        const val AUTOLOGIN_ERROR = "tutuid_autologin_error"
        const val SYSTEM_STORAGE_ERROR = "tutuid_system_storage_error"
        const val PARAM_LOGGED_IN_APPS = "logged_in_apps"
        const val PARAM_NATIVE_APPS = "native_apps"
        const val PARAM_APP = "app"
        const val PARAM_ACCOUNT_TYPE = "account_type"
        const val PARAM_ERROR_CODE = "error_code"
        const val PARAM_MESSAGE = "message"
        const val NATIVE = "native"
        const val LOGGED_IN = "logged_in"
    }
}
