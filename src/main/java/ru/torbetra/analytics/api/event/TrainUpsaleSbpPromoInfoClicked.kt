/*
 * Action event: the SBP promo info was opened on the upsale screen, with the order price.
 */
package ru.torbetra.analytics.api.event

public class TrainUpsaleSbpPromoInfoClicked(
    card: String,
    orderPrice: Double,
) : BaseUserWayEvent(
    eventName = "train_upsale_sbp_promo_info_click",
    eventType = EventType.ACTION,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "payment_type" to card,
                "amount" to orderPrice,
            )
        )
    }
}
