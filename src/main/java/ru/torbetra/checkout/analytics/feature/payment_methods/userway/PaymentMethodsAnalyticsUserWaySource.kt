/*
 * Turns payment-methods interface calls into UserWay tracker events for one screen. Two event
 * styles sit side by side. The shown and hint events are UserWayEvent objects built from
 * PageUserWayParam and sent with send. The wallet-suggest and payway-click events are
 * AbsUserWayAnalyticsEvent objects built from UserWayPage and sent with sendUserWayEvent. Both
 * page values come from the injected screen.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPositionClick
import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.OptionsAvailableUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.checkout.analytics.feature.payment_methods.PaymentMethodsFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.event.CheckoutPaymentMethodsHintCloseClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.event.CheckoutPaymentMethodsHintShowUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.event.CheckoutPaymentMethodsShownUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.event.PaywayClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.event.TutuWalletSuggestClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.event.TutuWalletSuggestShownUserWayEvent
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Screen-scoped, so one instance, with its page values, serves every call made for a given screen.
 */
@ScreenScope
internal class PaymentMethodsAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    screen: VisibleSource.Screen,
) : PaymentMethodsFeatureAnalytics {

    /**
     * Still used by the wallet-suggest and payway-click events, so it cannot be removed until
     * those move to pageParam.
     */
    @Deprecated("Use pageParam")
    private val page: UserWayPage by unsafeLazy { UserWayPage.create(screen) }

    /**
     * Built through unsafeLazy from the same screen as page rather than in the constructor.
     */
    private val pageParam: PageUserWayParam by unsafeLazy { PageUserWayParam.create(screen) }

    override fun sendPaymentMethodsShownEvent(
        paymentMethods: PaymentMethods,
        selectedPaymentMethod: PaymentMethod,
    ) {
        // The selected method supplies only its type, while the whole PaymentMethods value is
        // turned into the available-options parameter.
        analyticsTracker.send(
            CheckoutPaymentMethodsShownUserWayEvent(
                pageParam, PaymentTypeUserWayParam.create(selectedPaymentMethod.type),
                OptionsAvailableUserWayParam.create(paymentMethods),
            )
        )
    }

    override fun sendTutuWalletSuggestShownEvent() {
        analyticsTracker.sendUserWayEvent(TutuWalletSuggestShownUserWayEvent(page))
    }

    override fun sendTutuWalletSuggestClickEvent() {
        analyticsTracker.sendUserWayEvent(TutuWalletSuggestClickUserWayEvent(page))
    }

    /**
     * Left empty so that cashback clicks reach no UserWay event, even though AnalyticsSender still
     * routes the call here.
     */
    override fun sentCashbackInfoClickEvent() {
        // not tracked in UserWay
    }

    /**
     * The index goes to UserWayPositionClick.create unchanged, so its base and range are whatever
     * the caller uses.
     */
    override fun sendPaymentMethodClickEvent(paymentMethodType: PaymentMethod.Type, paymentMethodIndex: Int) {
        analyticsTracker.sendUserWayEvent(
            PaywayClickUserWayEvent(
                page = page,
                paymentType = UserWayPaymentType.create(paymentMethodType),
                paymentMethodPositionClick = UserWayPositionClick.create(paymentMethodIndex),
            )
        )
    }

    /**
     * The hint uid becomes the block parameter through getAnalyticsParam, and attachTo becomes the
     * payment type, so the event names the payment method the hint belongs to.
     */
    override fun sendHintShownEvent(hint: PaymentMethods.Hint) {
        analyticsTracker.send(
            CheckoutPaymentMethodsHintShowUserWayEvent(
                pageParam, BlockUserWayParam(hint.uid.value.getAnalyticsParam()), PaymentTypeUserWayParam.create(hint.attachTo),
            )
        )
    }

    /**
     * Uses the same three parameters, in the same order, as the show event; only the event class
     * differs.
     */
    override fun sendHintClosedClickEvent(hint: PaymentMethods.Hint) {
        analyticsTracker.send(
            CheckoutPaymentMethodsHintCloseClickUserWayEvent(
                pageParam, BlockUserWayParam(hint.uid.value.getAnalyticsParam()), PaymentTypeUserWayParam.create(hint.attachTo),
            )
        )
    }
}
