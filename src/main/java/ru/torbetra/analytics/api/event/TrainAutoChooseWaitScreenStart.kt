/*
 * Defines the SPECIAL event train_autochoose_waitscreen_start, which carries no added keys.
 */
package ru.torbetra.analytics.api.event

public class TrainAutoChooseWaitScreenStart : BaseUserWayEvent(
    eventName = "train_autochoose_waitscreen_start",
    eventType = EventType.SPECIAL,
)
