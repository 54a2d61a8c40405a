/*
 * Sends user-way events for the tariff notice of a passenger: shown, checkbox click and hint
 * click. Every event carries the page parameter derived once from the screen and the tariff name
 * as a notification-type parameter. It also carries the passenger number derived from the voyager
 * index, and the checkbox event adds the applied state as an alternative parameter.
 */
package ru.torbetra.checkout.analytics.feature.tariffs.user_way

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckboxAlternativeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.NotificationTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerNumberUserWayParam
import ru.torbetra.checkout.analytics.feature.tariffs.TariffsAnalytics
import ru.torbetra.checkout.analytics.feature.tariffs.user_way.event.CheckoutTariffNoticeCheckboxClick
import ru.torbetra.checkout.analytics.feature.tariffs.user_way.event.CheckoutTariffNoticeClick
import ru.torbetra.checkout.analytics.feature.tariffs.user_way.event.CheckoutTariffNoticeShown
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@ScreenScope
class TariffsAnalyticsUserWaySource @Inject constructor(
    private val tracker: UserWayAnalyticsTracker,
    screen: VisibleSource.Screen,
) : TariffsAnalytics {

    /**
     * Created from the injected screen when the first event is sent, then reused for every later
     * event from this screen-scoped instance.
     */
    private val pageParam by lazy { PageUserWayParam.create(screen) }

    override fun onShown(voyagerIndex: Int, tariffName: String) {
        tracker.send(
            event = CheckoutTariffNoticeShown(
                page = pageParam,
                notificationType = tariffName.toUserWay(),
                passengerNumber = voyagerIndex.toUserWay(),
            ),
        )
    }

    override fun onApplied(voyagerIndex: Int, tariffName: String, isApplied: Boolean) {
        tracker.send(
            event = CheckoutTariffNoticeCheckboxClick(
                page = pageParam,
                notificationType = tariffName.toUserWay(),
                checkboxAlternative = isApplied.toUserWay(),
                passengerNumber = voyagerIndex.toUserWay(),
            ),
        )
    }

    override fun onHintClicked(voyagerIndex: Int, tariffName: String) {
        tracker.send(
            event = CheckoutTariffNoticeClick(
                page = pageParam,
                notificationType = tariffName.toUserWay(),
                passengerNumber = voyagerIndex.toUserWay(),
            ),
        )
    }

    /**
     * The tariff name passes through getAnalyticsParam before wrapping, so the event carries that
     * converted form rather than the raw name.
     */
    private fun String.toUserWay() = NotificationTypeUserWayParam(getAnalyticsParam())

    /**
     * isApplied is likewise converted through getAnalyticsParam before it becomes the checkbox
     * alternative parameter.
     */
    private fun Boolean.toUserWay() = CheckboxAlternativeUserWayParam(getAnalyticsParam())

    /**
     * Goes through createFromIndex, so the conversion from voyager index to passenger number
     * happens there; the index is not sent as is.
     */
    private fun Int.toUserWay() = PassengerNumberUserWayParam.createFromIndex(this)
}
