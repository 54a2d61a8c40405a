/*
 * Holds the payment type value that success analytics reports as plain SBP.
 */
package ru.torbetra.train.wizard.mvp.main.order.payment.result

internal const val SBP_GATELINE = "sbp_gateline"
