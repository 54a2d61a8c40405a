/*
 * The cart's payment was cancelled.
 */
package ru.torbetra.checkout.core.domain.models.result

data object CancelPaymentSuccess
