/*
 * What the price details screen takes from the checkout flow: the locale provider that its price
 * and count formatters read.
 */
package ru.torbetra.checkout.di.price_details

import javax.inject.Inject

import ru.torbetra.foundation.solution.provider.LocaleProvider

class PriceDetailsScreenDependencies @Inject constructor(
    val localeProvider: LocaleProvider,
)
