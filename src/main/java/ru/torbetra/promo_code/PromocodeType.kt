/*
 * Closed set of three data-less promo code kinds, referenced by PromoStates.Success.
 */
package ru.torbetra.promo_code

sealed class PromocodeType {
    object Certificate: PromocodeType()
    object Promocode: PromocodeType()
    object GiftCertificate: PromocodeType()
}
