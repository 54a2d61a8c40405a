/*
 * Action event: the promo code field on the train confirmation screen was tapped.
 */
package ru.torbetra.analytics.api.event

public class TrainPromocodeTap : BaseUserWayEvent(
    eventName = "train_promocode_tap",
    eventType = EventType.ACTION,
)
