/*
 * Declares file-private booking flags and the default payment type.
 */
package ru.torbetra.train.wizard.domain.main.order

private const val ENABLE_SMARTBOOK = true
private const val IS_CASH_SUPPORTED = true
private const val DEFAULT_PAY_METHOD_TYPE = "card"
