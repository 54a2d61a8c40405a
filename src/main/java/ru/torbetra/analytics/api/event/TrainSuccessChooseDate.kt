/*
 * Action event: the success screen's choose-date button was tapped.
 */
package ru.torbetra.analytics.api.event

public class TrainSuccessChooseDate : BaseUserWayEvent(
    eventName = "train_success_choose_date",
    eventType = EventType.ACTION,
)
