/*
 * Reports the close click on the detailed-info screen to the UserWay tracker, but only when the
 * screen was opened with auto-pay-later additional info. The page parameter comes from the screen
 * the user arrived from, as given in the screen config.
 */
package ru.torbetra.checkout.analytics.detailed_info.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.detailed_info.DetailedInfoAnalytics
import ru.torbetra.checkout.analytics.feature.payment_option.userway.event.PaymentOptionInfoCloseClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_option.userway.param.PaymentOptionElementNameUserWayParam
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class DetailedInfoAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    private val config: DetailedInfoScreenConfig,
) : DetailedInfoAnalytics {

    /**
     * Built from config.fromScreen, so the page reported is the screen that opened this one, not
     * the detailed-info screen itself.
     */
    private val page by unsafeLazy { PageUserWayParam.create(config.fromScreen) }

    override fun sendCloseClickEvent() {
        when (config.additionalInfo) {
            is DetailedInfoScreenConfig.AdditionalInfo.AutoPayLater -> {
                analyticsTracker.send(
                    PaymentOptionInfoCloseClickUserWayEvent(
                        page = page,
                        paymentOptionElementName = PaymentOptionElementNameUserWayParam.AutoPayLater
                    )
                )
            }

            // Empty additional info sends no event at all.
            DetailedInfoScreenConfig.AdditionalInfo.Empty -> Unit
        }
    }
}
