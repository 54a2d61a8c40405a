/*
 * Implements CurrencyService with a fixed currency, resolved from its ISO code on every read.
 */
package ru.torbetra.core.currency

import java.util.Currency

import javax.inject.Inject

@Suppress("KDocMissingDocumentation")
class TutuCurrencyService @Inject constructor(
) : CurrencyService {

  // Always rubles; assigned values are ignored
  override var currency: Currency
    get() = Currency.getInstance("RUB")
    set(currency) {}
}
