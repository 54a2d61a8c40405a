/*
 * Special event: the upsale screen refused to go on without a choice.
 */
package ru.torbetra.analytics.api.event

public class TrainUpsaleValidationError : BaseUserWayEvent(
    eventName = "train_upsale_validation_error",
    eventType = EventType.SPECIAL,
)
