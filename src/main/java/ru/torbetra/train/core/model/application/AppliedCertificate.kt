/*
 * Holds an applied certificate code, its amount and an optional promo code type.
 */
package ru.torbetra.train.core.model.application

import ru.torbetra.promo_code.PromocodeType

data class AppliedCertificate(
    val certificate: String,
    val amount: Double,
    val promocodeType: PromocodeType? = null
)
