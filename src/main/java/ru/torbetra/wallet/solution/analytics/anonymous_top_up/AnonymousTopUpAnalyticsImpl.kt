/*
 * Implements the anonymous top-up analytics contract by delegation: every event method wraps a
 * single call in the inherited send, leaving delivery to AnalyticsSender, which is built from the
 * injected analytics coroutine scope and user-way source.
 */
package ru.torbetra.wallet.solution.analytics.anonymous_top_up

import javax.inject.Inject

import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.user_way.AnonymousTopUpUserWaySource
import ru.torbetra.wallet.solution.analytics.base.AnalyticsSender

/**
 * Each override passes send a lambda that calls the method of the same name on the object send
 * provides, so adding an event means one matching override.
 */
class AnonymousTopUpAnalyticsImpl @Inject constructor(
    coroutineScope: AnalyticsScope,
    userWaySource: AnonymousTopUpUserWaySource
) : AnalyticsSender<AnonymousTopUpAnalytics>(coroutineScope, userWaySource), AnonymousTopUpAnalytics {

    override fun sendScreenLoadedEvent() {
        send {
            sendScreenLoadedEvent()
        }
    }

    override fun sendCopyPhoneNumberClickEvent() {
        send {
            sendCopyPhoneNumberClickEvent()
        }
    }

    override fun sendPaymentCancelClickEvent() {
        send {
            sendPaymentCancelClickEvent()
        }
    }

    override fun sendPaymentCancelModalShownEvent() {
        send {
            sendPaymentCancelModalShownEvent()
        }
    }

    override fun sendPaymentCancelModalConfirmClickEvent() {
        send {
            sendPaymentCancelModalConfirmClickEvent()
        }
    }

    override fun sendPaymentCancelModalDeclineClickEvent() {
        send {
            sendPaymentCancelModalDeclineClickEvent()
        }
    }

}
