/*
 * Reports account sharing, autologin, native login and logout steps as user-way analytics events.
 * Each public method builds one event object and passes it to sendUserWayEvent from
 * UserWayCoreAnalyticTracker, whose analytics property this class supplies by injection. The
 * autologin events describe the source app through SharingAccountsUserWayEventParam.fromAppType.
 * The sharing-found event instead derives its parameter from the whole validated account set. The
 * logout events are separate calls with no shared state, so nothing here checks that a start
 * precedes a success or an error.
 */
package ru.torbetra.tutu_id_core.analytics.userway

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_core.analytics.UserWayCoreAnalyticTracker
import ru.torbetra.tutu_id_core.analytics.userway.events.AutologinByAnotherAccountErrorUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.AutologinByAnotherLoggedInAccountSuccessUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.AutologinByNativeSuccessUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.LoginByNativeAccountSuccessUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.LogoutErrorUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.LogoutStartUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.LogoutSuccessUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.SharingAccountsFoundUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.SystemStorageErrorUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.params.SharingAccountsUserWayEventParam
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

@Singleton
class TutuIdCoreUserWayAnalytics @Inject constructor(
    override val analytics: Analytics
) : UserWayCoreAnalyticTracker {

    /**
     * Sends one event that summarises every validated account found for sharing, built through
     * fromAccounts.
     */
    fun sendSharingAccountsFoundEvent(accounts: ValidatedAccounts) {
        sendUserWayEvent(
            SharingAccountsFoundUserWayEvent(
                SharingAccountsUserWayEventParam.fromAccounts(accounts)
            )
        )
    }

    /**
     * appType and isNative are passed unchanged into the parameter; this method does not check
     * them.
     */
    fun sendAutologinByNativeAccountEvent(appType: ShareableAppType, isNative: Boolean) {
        sendUserWayEvent(
            AutologinByNativeSuccessUserWayEvent(
                SharingAccountsUserWayEventParam.fromAppType(appType, isNative)
            )
        )
    }

    fun sendAutologinByLoggedInAccountEvent(appType: ShareableAppType, isNative: Boolean) {
        sendUserWayEvent(
            AutologinByAnotherLoggedInAccountSuccessUserWayEvent(
                SharingAccountsUserWayEventParam.fromAppType(appType, isNative)
            )
        )
    }

    /**
     * errorCode travels as its own event field, next to the same app parameter used by the success
     * events.
     */
    fun sendAutologinByAnotherAccountErrorEvent(
        appType: ShareableAppType,
        isNative: Boolean,
        errorCode: String
    ) {
        sendUserWayEvent(
            AutologinByAnotherAccountErrorUserWayEvent(
                SharingAccountsUserWayEventParam.fromAppType(appType, isNative),
                errorCode
            )
        )
    }

    /**
     * Only the exception's message string is reported, so the stack trace and exception type are
     * not sent.
     */
    fun sendSystemStorageErrorEvent(exceptionMessage: String) {
        sendUserWayEvent(SystemStorageErrorUserWayEvent(exceptionMessage))
    }

    /**
     * The start and success events are passed as single objects with no data; only the error event
     * carries a message.
     */
    fun sendLogoutStartEvent() {
        sendUserWayEvent(LogoutStartUserWayEvent)
    }

    fun sendLogoutSuccessEvent() {
        sendUserWayEvent(LogoutSuccessUserWayEvent)
    }

    fun sendLogoutErrorEvent(exceptionMessage: String) {
        sendUserWayEvent(LogoutErrorUserWayEvent(exceptionMessage))
    }

    /**
     * Carries no parameters, unlike the autologin events, so no app type or isNative flag is
     * reported here.
     */
    fun sendNativeLoginSuccess() {
        sendUserWayEvent(LoginByNativeAccountSuccessUserWayEvent)
    }
}
