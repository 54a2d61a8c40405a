/*
 * Reports help-screen events to two sinks: the static UserWay tracker, which receives typed event
 * objects, and the injected Analytics, which receives dotted event-name strings. Most methods send
 * to both. trackTap only forwards a caller-supplied name to Analytics. trackMessengersTap only
 * reaches UserWay. trackPhoneTap only reaches Analytics. Because the class is ScreenScope, one
 * instance serves the whole help screen component.
 */
package ru.torbetra.support.help

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.Support
import ru.torbetra.analytics.api.event.SupportChatSocialChooseClick
import ru.torbetra.analytics.api.event.SupportChatSocialClick
import ru.torbetra.analytics.api.event.SupportFaqTap
import ru.torbetra.analytics.api.event.SupportOrdersClick
import ru.torbetra.core.ext.getWellFormedPhone
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
class HelpAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackShow() {
        UserWay.send(Support())
        analytics.send("Support.Show", EventType.Standard)
    }

    fun trackFaqAviaTap() {
        UserWay.send(SupportFaqTap(Product.Transport.Avia))
        analytics.send("Support.Avia_FAQ.Tap", EventType.Standard)
    }

    fun trackFaqTrainTap() {
        UserWay.send(SupportFaqTap(Product.Transport.Train))
        analytics.send("Support.Train_FAQ.Tap", EventType.Standard)
    }

    fun trackFaqBusTap() {
        UserWay.send(SupportFaqTap(Product.Transport.Bus))
        analytics.send("Support.Bus_FAQ.Tap", EventType.Standard)
    }

    fun trackFaqHotelsTap() {
        UserWay.send(SupportFaqTap(Product.Hotels))
        analytics.send("Support.Hotels_FAQ.Tap", EventType.Standard)
    }

    fun trackGoToOrders() {
        UserWay.send(SupportOrdersClick())
        analytics.send("Support.OrderRequest.Tap", EventType.Standard)
    }

    /**
     * Sends the given name to Analytics unchanged, with no UserWay counterpart, so the caller
     * chooses the event key.
     */
    fun trackTap(event: String) {
        analytics.send(event, EventType.Standard)
    }

    fun trackMessengersTap() {
        UserWay.send(SupportChatSocialClick())
    }

    /**
     * The same messengerName becomes both the UserWay event argument and the "messenger"
     * parameter, so both sinks label the tap identically.
     */
    fun trackMessengerTap(messengerName: String) {
        UserWay.send(SupportChatSocialChooseClick(messengerName))
        analytics.send(
            "Support.Messenger.Tap",
            EventType.Standard,
            params = mapOf("messenger" to messengerName)
        )
    }

    /**
     * The number is normalised through getWellFormedPhone before it becomes the "number"
     * parameter, so different spellings of one number are reported the same way.
     */
    fun trackPhoneTap(phone: String) {
        analytics.send(
            "Support.Phone.Tap",
            EventType.Standard,
            params = mapOf("number" to phone.getWellFormedPhone())
        )
    }
}
