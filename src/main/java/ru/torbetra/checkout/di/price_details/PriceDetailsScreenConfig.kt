/*
 * Configures a price details screen in one of two forms: a full breakdown with voyagers, nights,
 * guest naming, a detailed price and an optional discount, or a single price.
 */
package ru.torbetra.checkout.di.price_details

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.DetailedPrice
import ru.torbetra.checkout.core.domain.models.base.Price

sealed interface PriceDetailsScreenConfig : Serializable {

    data class Default(
        val voyagersCount: Int,
        val nights: List<Int>,
        val isNeedGuestsNaming: Boolean,
        val detailedPrice: DetailedPrice,
        val discountPrice: Price?,
    ) : PriceDetailsScreenConfig

    /**
     * Wraps only a Price; when used as a PriceDetailsScreenConfig it is boxed like an ordinary
     * object.
     */
    @JvmInline
    value class LocalPrice(val value: Price) : PriceDetailsScreenConfig
}
