/*
 * Both fields are nullable, so callers must handle a missing payment list or a missing promotion.
 */
package ru.torbetra.train.core.api.payments

data class PayMethodsResponse(

    val paymentList: List<PayMethodItem>?,

    val sbpPromotion: SbpPromotion?

)
