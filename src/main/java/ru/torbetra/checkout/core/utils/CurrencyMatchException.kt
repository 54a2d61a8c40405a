/*
 * Exception thrown when Price arithmetic combines amounts of different currencies.
 */
package ru.torbetra.checkout.core.utils

internal class CurrencyMatchException : Throwable("Currency does not match")
