/*
 * Fans each core analytics call out to the metrics, funnel and user-way trackers, as each event
 * requires. Sharing, autologin and storage-error events go to the metrics and user-way trackers.
 * Logout start, logout error and native login success go only to user-way. Logout success goes to
 * the funnel tracker only when an email is present, and always to user-way. The class keeps no
 * state, so the calls may come in any order.
 */
package ru.torbetra.tutu_id_core.analytics

import javax.inject.Inject
import ru.torbetra.tutu_id_core.analytics.appmetrica.TutuIdCoreAppMetricaAnalytics
import ru.torbetra.tutu_id_core.analytics.funnel.TutuIdCoreFunnelAnalytics
import ru.torbetra.tutu_id_core.analytics.userway.TutuIdCoreUserWayAnalytics
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

class TutuIdCoreAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdCoreAppMetricaAnalytics,
    private val funnelAnalytics: TutuIdCoreFunnelAnalytics,
    private val userWayAnalytics: TutuIdCoreUserWayAnalytics,
) : TutuIdCoreAnalytics {

    override fun sendSharingAccountsFoundEvent(accounts: ValidatedAccounts) {
        appMetricaAnalytics.sendSharingAccountsFoundEvent(accounts)
        userWayAnalytics.sendSharingAccountsFoundEvent(accounts)
    }

    override fun sendAutologinByNativeAccountEvent(appType: ShareableAppType) {
        // Both trackers get a fixed true flag here, while the logged-in variant below sends false
        // for the same argument.
        appMetricaAnalytics.sendAutologinByNativeAccountEvent(appType, true)
        userWayAnalytics.sendAutologinByNativeAccountEvent(appType, true)
    }

    override fun sendAutologinByLoggedInAccountEvent(appType: ShareableAppType) {
        appMetricaAnalytics.sendAutologinByLoggedInAccountEvent(appType, false)
        userWayAnalytics.sendAutologinByLoggedInAccountEvent(appType, false)
    }

    override fun sendAutologinByAnotherAccountErrorEvent(
        appType: ShareableAppType,
        isNative: Boolean,
        errorCode: String
    ) {
        appMetricaAnalytics.sendAutologinByAnotherAccountErrorEvent(appType, isNative, errorCode)
        userWayAnalytics.sendAutologinByAnotherAccountErrorEvent(appType, isNative, errorCode)
    }

    override fun sendSystemStorageErrorEvent(exceptionMessage: String) {
        appMetricaAnalytics.sendSystemStorageErrorEvent(exceptionMessage)
        userWayAnalytics.sendSystemStorageErrorEvent(exceptionMessage)
    }

    override fun sendLogoutStartEvent() {
        userWayAnalytics.sendLogoutStartEvent()
    }

    override fun sendLogoutSuccessEvent(
        accountId: String,
        mobilePhone: String,
        email: String?,
        firstName: String?,
        lastName: String?
    ) {
        // The funnel event needs a non-blank email, so a null, empty or whitespace-only email
        // skips it; the non-null assertion below holds because null fails this check.
        if (email.isNullOrBlank().not()) {
            funnelAnalytics.sendLogoutSuccessEvent(
                accountId,
                mobilePhone,
                email!!,
                firstName,
                lastName
            )
        }
        // Runs regardless of the email check, so user-way sees every successful logout.
        userWayAnalytics.sendLogoutSuccessEvent()
    }

    override fun sendLogoutErrorEvent(exceptionMessage: String) {
        userWayAnalytics.sendLogoutErrorEvent(exceptionMessage)
    }

    override fun sendNativeLoginSuccess() {
        userWayAnalytics.sendNativeLoginSuccess()
    }
}
