/*
 * Exposes one currency property; implementations may ignore assignments.
 */
package ru.torbetra.core.currency

import java.util.Currency

interface CurrencyService {

  var currency: Currency
}
