/*
 * Special event: a promo code was refused, with the server's error code.
 */
package ru.torbetra.analytics.api.event

public class TrainPromocodeError(
    errorCode: String,
) : BaseUserWayEvent(
    eventName = "train_promocode_error",
    eventType = EventType.SPECIAL,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "error_id" to errorCode,
            )
        )
    }
}
