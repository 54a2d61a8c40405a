/*
 * Screen-scoped front for suggest analytics. It is built on AnalyticsSender with the checkout
 * analytics scope and SuggestAnalyticsUserWaySource, which implements the same
 * SuggestFeatureAnalytics interface. Every override is an expression body that passes send a
 * lambda, and that lambda repeats the identical call on the instance send supplies. Adding a
 * method to the interface therefore takes a matching override here that follows the same pattern.
 */
package ru.torbetra.checkout.analytics.feature.suggest

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.suggest.userway.SuggestAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class SuggestFeatureAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: SuggestAnalyticsUserWaySource,
) : AnalyticsSender<SuggestFeatureAnalytics>(
    analyticsScope,
    userWaySource,
), SuggestFeatureAnalytics {

    override fun sendSuggestVoyagerShownEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        suggestCount: Int,
    ) = send {
        sendSuggestVoyagerShownEvent(voyagerIndex, field, suggestCount)
    }

    /**
     * Arguments are forwarded in declaration order, so keep the positional order in line with the
     * interface signature.
     */
    override fun sendSuggestVoyagerClickEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        fieldValue: String,
        suggestCount: Int,
        clickedSuggestItemIndex: Int,
    ) = send {
        sendSuggestVoyagerClickEvent(voyagerIndex, field, fieldValue, suggestCount, clickedSuggestItemIndex)
    }

    override fun sendSuggestNameShownEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        suggestCount: Int,
    ) = send {
        sendSuggestNameShownEvent(voyagerIndex, field, suggestCount)
    }

    override fun sendSuggestNameClickEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        fieldValue: String,
        suggestCount: Int,
        clickedSuggestItemIndex: Int,
    ) = send {
        sendSuggestNameClickEvent(voyagerIndex, field, fieldValue, suggestCount, clickedSuggestItemIndex)
    }

    /**
     * Only the voyager index and the count travel through, because the citizenship event has no
     * field parameter.
     */
    override fun sendSuggestCitizenshipShownEvent(
        voyagerIndex: Int,
        suggestCount: Int,
    ) = send {
        sendSuggestCitizenshipShownEvent(voyagerIndex, suggestCount)
    }

    /**
     * The email events take no arguments, so the lambda only names the method.
     */
    override fun sendSuggestEmailShownEvent() = send {
        sendSuggestEmailShownEvent()
    }

    override fun sendSuggestEmailClickEvent() = send {
        sendSuggestEmailClickEvent()
    }
}
