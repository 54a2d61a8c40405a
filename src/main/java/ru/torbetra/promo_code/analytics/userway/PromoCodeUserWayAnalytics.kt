/*
 * Turns promo-code screen interactions into user-way analytics events. Each public method wraps
 * its raw arguments in parameter holders such as PromoProductUserWayAnalyticParam, builds the
 * matching event object and passes it to sendEvent. No method keeps state, and getDefaultParams
 * supplies the page parameter.
 */
package ru.torbetra.promo_code.analytics.userway

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.promo_code.analytics.PromoCodeLaunchProductAnalyticValue
import ru.torbetra.promo_code.analytics.PromoCodeLaunchScreenAnalyticValue
import ru.torbetra.promo_code.analytics.PromoCodeListNotLoadedReasonAnalyticValue
import ru.torbetra.promo_code.analytics.userway.event.LoginButtonClickUserWayEvent
import ru.torbetra.promo_code.analytics.userway.event.PromoCodeButtonClickUserWayEvent
import ru.torbetra.promo_code.analytics.userway.event.PromoCodeCopyClickUserWayEvent
import ru.torbetra.promo_code.analytics.userway.event.PromoCodeListNotLoadedUserWayEvent
import ru.torbetra.promo_code.analytics.userway.event.PromoCodeListShownUserWayEvent
import ru.torbetra.promo_code.analytics.userway.event.PromoCodeProductTypeClickUserWayEvent
import ru.torbetra.promo_code.analytics.userway.event.PromoCodeScreenLaunchUserWayEvent
import ru.torbetra.promo_code.analytics.userway.event.PromoCodeTermsClickUserWayEvent
import ru.torbetra.promo_code.domain.PromoCode

class PromoCodeUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalytics {

    /**
     * Returns a map with only the page entry: the value already in currentParams if the key is
     * there, otherwise "promocode_page". For example, currentParams holding page="x" and
     * product="p" yields just page="x".
     */
    override fun getDefaultParams(
        currentParams: Map<String, AnalyticsParam>
    ): Map<String, AnalyticsParam> {
        val (key, param) = promoCodePageParamPair
        return mapOf(
            key to currentParams.getOrDefault(key = key, defaultValue = param),
        )
    }

    /**
     * The launch product's value goes through nonEmpty before it is wrapped as the product
     * parameter.
     */
    fun promoCodeButtonClick(
        screenSource: PromoCodeLaunchScreenAnalyticValue,
        productSource: PromoCodeLaunchProductAnalyticValue,
    ) = sendEvent(
        event = PromoCodeButtonClickUserWayEvent(
            screenSource = screenSource,
            product = PromoProductUserWayAnalyticParam(productSource.value.nonEmpty),
        )
    )

    fun promoCodeScreenLaunch(
        startScreen: PromoCodeLaunchScreenAnalyticValue,
        productSource: PromoCodeLaunchProductAnalyticValue,
    ) = sendEvent(
        event = PromoCodeScreenLaunchUserWayEvent(
            startPage = startScreen,
            product = PromoProductUserWayAnalyticParam(productSource.value.nonEmpty),
        ),
    )

    /**
     * Sends a shared event object that takes no per-call arguments.
     */
    fun loginButtonClick() {
        sendEvent(event = LoginButtonClickUserWayEvent)
    }

    /**
     * A null product is sent as an empty product string rather than dropped.
     */
    fun promoCodeListShownEvent(promoCodes: List<PromoCode>, product: NonEmptyString?) {
        sendEvent(
            event = PromoCodeListShownUserWayEvent(
                promoCodes = promoCodes,
                product = PromoProductUserWayAnalyticParam(product),
            ),
        )
    }

    fun promoCodeListNotLoadedEvent(reason: PromoCodeListNotLoadedReasonAnalyticValue) {
        sendEvent(
            event = PromoCodeListNotLoadedUserWayEvent(reason = reason),
        )
    }

    fun promoCodeCopyClick(promoCode: PromoCode, product: NonEmptyString?) {
        sendEvent(
            event = PromoCodeCopyClickUserWayEvent(
                promoCode = promoCode,
                product = PromoProductUserWayAnalyticParam(product),
            ),
        )
    }

    /**
     * Uses the same parameters as the copy click, with the code value under certificate_number and
     * the product under product; only the event object differs.
     */
    fun promoCodeTermsClick(promoCode: PromoCode, product: NonEmptyString?) {
        sendEvent(
            event = PromoCodeTermsClickUserWayEvent(
                promoCode = promoCode,
                product = PromoProductUserWayAnalyticParam(product),
            ),
        )
    }

    /**
     * Reports only the given product.
     */
    fun promoFilterClick(product: NonEmptyString?) {
        sendEvent(
            event = PromoCodeProductTypeClickUserWayEvent(
                product = PromoProductUserWayAnalyticParam(product),
            ),
        )
    }

    companion object {
        /**
         * Uses the same page default as the funnel analytics, so both channels report promo-code
         * events under the same page value.
         */
        private val promoCodePageParamPair = "page" to getAnalyticsParam("promocode_page")
    }
}
