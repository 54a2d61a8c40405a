/*
 * Defines compile-time string constants for dotted event names, each built as Support, then the
 * screen element, then the action, such as Tap or Show.
 */
package ru.torbetra.support.core

object AnalyticsEvent {
    const val SUPPORT_SHOW = "Support.Show"
    const val SUPPORT_PHONE_TAP = "Support.Phone.Tap"
    const val SUPPORT_PHONE_SHOW = "Support.Phone.Show"
    const val SUPPORT_MESSENGER_TAP = "Support.Messenger.Tap"
    const val SUPPORT_MESSAGE_SEND = "Support.Message.Send"
    const val SUPPORT_MESSAGE_SHOW = "Support.Message.Show"
    const val SUPPORT_ORDERS_TAP = "Support.OrderRequest.Tap"
    const val SUPPORT_FAQ_TAP_QUESTION = "Support.FAQ.TapQuestion"
    const val SUPPORT_FAQ_TAP = "Support.FAQ.Tap"
    /**
     * The four product-specific FAQ names use an underscore-joined segment, so they stay distinct
     * strings from the generic Support.FAQ.Tap.
     */
    const val SUPPORT_TRAIN_FAQ_TAP = "Support.Train_FAQ.Tap"
    const val SUPPORT_AVIA_FAQ_TAP = "Support.Avia_FAQ.Tap"
    const val SUPPORT_BUS_FAQ_TAP = "Support.Bus_FAQ.Tap"
    const val SUPPORT_HOTELS_FAQ_TAP = "Support.Hotels_FAQ.Tap"
}
