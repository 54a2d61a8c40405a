package ru.torbetra.avia.core.logic.api.model.requestbodies

import ru.torbetra.avia.core.logic.api.model.CreateOrderOfferData

/** Creates an order of a found offer */
class OrderPostRequestBody(
    val searchInfo: String,
    val searchId: String,
    val offerId: String,
    val offerData: CreateOrderOfferData?,
    val isCheckoutSupported: Boolean,
    val isCheckoutEnabled: Boolean,
)
