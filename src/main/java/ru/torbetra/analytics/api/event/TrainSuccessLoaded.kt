/*
 * Special event: the success screen finished loading.
 */
package ru.torbetra.analytics.api.event

public class TrainSuccessLoaded : BaseUserWayEvent(
    eventName = "train_success_loaded",
    eventType = EventType.SPECIAL,
)
