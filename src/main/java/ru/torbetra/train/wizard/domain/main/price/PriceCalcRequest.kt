/*
 * Describes a trip for price calculation, with a default for every field so callers pass only what
 * they know: null for the nullable fields and false for isSuburban.
 */
package ru.torbetra.train.wizard.domain.main.price

import ru.torbetra.train.core.api.common.Price

data class PriceCalcRequest(
    val departureCountryCode: String? = null,
    val arrivalCountryCode: String? = null,
    val tariff: Price? = null,
    val carrierList: List<String>? = null,
    val isSuburban: Boolean = false,
    val departureCity: String? = null,
    val departureCountry: String? = null,
    val arrivalCity: String? = null,
    val arrivalCountry: String? = null,
)
