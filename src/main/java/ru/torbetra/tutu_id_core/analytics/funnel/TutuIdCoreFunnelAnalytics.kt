/*
 * Reports a successful logout as a funnel analytics event. The single method wraps the user's
 * contact details in a logout event object. It then passes that object to sendFunnelEvent from
 * FunnelCoreAnalyticTracker, whose analytics property this class supplies through injection.
 */
package ru.torbetra.tutu_id_core.analytics.funnel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_core.analytics.FunnelCoreAnalyticTracker
import ru.torbetra.tutu_id_core.analytics.funnel.event.logout.LogoutSuccessFunnelMindboxAnalyticEvent

@Singleton
class TutuIdCoreFunnelAnalytics @Inject constructor(
    override val analytics: Analytics
) : FunnelCoreAnalyticTracker {

    /**
     * firstName and lastName may be null; the event then leaves those keys out of its payload.
     */
    fun sendLogoutSuccessEvent(
        accountId: String,
        mobilePhone: String,
        email: String,
        firstName: String?,
        lastName: String?
    ) {
        sendFunnelEvent(
            LogoutSuccessFunnelMindboxAnalyticEvent(
                accountId,
                mobilePhone,
                email,
                firstName,
                lastName
            )
        )
    }
}
