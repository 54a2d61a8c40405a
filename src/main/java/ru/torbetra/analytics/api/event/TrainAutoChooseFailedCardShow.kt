/*
 * Builds the SPECIAL event train_autochoose_failed_card_show, whose only two parameters are the
 * train number and an error id.
 */
package ru.torbetra.analytics.api.event

public class TrainAutoChooseFailedCardShow(
    trainNumber: String,
    errorId: String,
) : BaseUserWayEvent(
    eventName = "train_autochoose_failed_card_show",
    eventType = EventType.SPECIAL,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "train_number" to trainNumber,
                "error_id" to errorId,
            )
        )
    }
}
