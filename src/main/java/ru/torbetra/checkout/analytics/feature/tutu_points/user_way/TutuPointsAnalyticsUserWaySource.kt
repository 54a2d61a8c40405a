/*
 * Turns Tutu points analytics calls into user-way events, reusing the payment option shown and
 * click events instead of dedicated ones. The screen-scoped instance derives its page parameter
 * once from the visible screen, attaches it to every event and hands each event to the tracker. In
 * both events the applied flag selects the element name, so the shown and click records for the
 * same state carry the same element name.
 */
package ru.torbetra.checkout.analytics.feature.tutu_points.user_way

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.parameter.AmountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.OptionsAvailableUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.payment_option.userway.event.CheckoutPaymentOptionClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_option.userway.event.CheckoutPaymentOptionShownUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_option.userway.param.PaymentOptionElementNameUserWayParam
import ru.torbetra.checkout.analytics.feature.tutu_points.TutuPointsFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TutuPointsAnalyticsUserWaySource @Inject constructor(
    private val tracker: UserWayAnalyticsTracker,
    screen: VisibleSource.Screen
) : TutuPointsFeatureAnalytics {

    /**
     * Created on the first event and then reused for the life of this screen-scoped object, so
     * every event from one screen shares one page value.
     */
    private val pageParam: PageUserWayParam by lazy {
        PageUserWayParam.create(screen)
    }

    override fun onTutuPointsShown(
        tutuPoints: Price,
        isApplied: Boolean
    ) {
        val pageParam = pageParam
        // Tutu points are always reported as the pay-with-points option.
        val optionsParam = OptionsAvailableUserWayParam.payWithTutuPoints
        val elementNameParam = PaymentOptionElementNameUserWayParam.from(isApplied)
        val amount = AmountUserWayParam.from(tutuPoints)

        // The arguments follow the event constructor's order: page, element name, options, a
        // parameter passed as null here, and then the amount.
        tracker.send(
            CheckoutPaymentOptionShownUserWayEvent(
                pageParam,
                elementNameParam,
                optionsParam,
                null,
                amount
            )
        )
    }

    /**
     * Click events carry only the page and the element name, with no amount or options parameter.
     */
    override fun onTutuPointsClicked(isApplied: Boolean) {
        val pageParam = pageParam
        val elementNameParam = PaymentOptionElementNameUserWayParam.from(isApplied)

        tracker.send(
            CheckoutPaymentOptionClickUserWayEvent(
                pageParam,
                elementNameParam
            )
        )
    }
}
