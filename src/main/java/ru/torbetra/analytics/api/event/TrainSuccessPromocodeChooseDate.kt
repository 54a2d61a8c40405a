/*
 * Action event: the success screen's promo code choose-date button was tapped.
 */
package ru.torbetra.analytics.api.event

public class TrainSuccessPromocodeChooseDate : BaseUserWayEvent(
    eventName = "train_success_promocode_choose_date",
    eventType = EventType.ACTION,
)
