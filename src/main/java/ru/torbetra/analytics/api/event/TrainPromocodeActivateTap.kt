/*
 * Builds the ACTION event train_promocode_activate_tap, and the certificate argument is sent under
 * the key certificate_number.
 */
package ru.torbetra.analytics.api.event

public class TrainPromocodeActivateTap(
    certificate: String,
) : BaseUserWayEvent(
    eventName = "train_promocode_activate_tap",
    eventType = EventType.ACTION,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "certificate_number" to certificate
            )
        )
    }
}
