/*
 * Maps certificate kinds to promo-code kinds, returning null for any kind without a counterpart,
 * and formats prices without a zero fraction.
 */
package ru.torbetra.train.wizard.util

import ru.torbetra.promo_code.PromocodeType
import ru.torbetra.train.core.api.confirmation.CertificateType

fun CertificateType.toPromocodeType(): PromocodeType? {
    return when (this) {
        CertificateType.CERTIFICATE -> PromocodeType.Certificate
        CertificateType.GIFT_CERTIFICATE -> PromocodeType.GiftCertificate
        CertificateType.PROMOCODE -> PromocodeType.Promocode
        else -> null
    }
}

fun Double.toFormattedPrice(): String {
    // 250.0 becomes "250", while 250.5 stays "250.5".
    return if (this % 1.0 == 0.0) this.toInt().toString() else this.toString()
}
