/*
 * Extension helpers over a list of upsales: one maps each upsale alias to its selected option, one
 * finds the first upsale whose selected option carries a coupon restriction, one tells whether two
 * lists differ in option aliases or totals, and one reads the full refund price.
 */
package ru.torbetra.checkout.ui.feature.upsales.utils

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.Upsale

/**
 * If two upsales share an alias, the last one wins, and a null selection is kept as a null value.
 */
fun List<Upsale>.getSelectionAliasMap(): Map<Upsale.Alias, Upsale.Option.Alias?> {
    return associate { it.alias to it.selectedOptionAlias }
}

fun List<Upsale>.findWithCouponRestriction(): Upsale? {
    return firstOrNull { it.isSelectedOptionWithRestriction(Upsale.Box.Restriction.COUPON) }
}

/**
 * Options go into a set of value objects, so their order and duplicates do not affect comparison.
 */
private fun List<Upsale>.optionsByAlias(): Map<Upsale.Alias, Set<OptionData>> {
    return associate { upsale ->
        val options = upsale.serviceOptions.map { OptionData(it.alias, it.priceDetails.price.total) }.toSet()
        upsale.alias to options
    }
}

/**
 * Сравнивает алиасы и цены сервисных опций услуг
 *
 * @param other список апсейлов для сравнения
 * @return true, если есть отличия
 */
fun List<Upsale>.hasDiffByAliasOrPrice(other: List<Upsale>): Boolean {
    // An upsale present in only one list, or an option whose alias or total changed, makes the
    // maps unequal.
    return optionsByAlias() != other.optionsByAlias()
}

/**
 * Возвращает сумму за услугу по абсолютному возврату, если пользователь выбрал абсолютный возврат
 *
 * [avia_100_refund] - абсолютный;
 */
val Upsale.fullRefundCost: Price?
    get() {
        if (alias.value != "avia_100_refund" || isEmptyOptionSelected()) return null
        // Yields null when no option matches the selected alias.
        return serviceOptions.find { it.alias == selectedOptionAlias }?.priceDetails?.price?.total
    }
