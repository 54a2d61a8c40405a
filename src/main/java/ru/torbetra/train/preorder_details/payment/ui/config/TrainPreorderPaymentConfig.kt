/*
 * Serializable input for the payment screen: an order hash and an optional payment URL that
 * defaults to null.
 */
package ru.torbetra.train.preorder_details.payment.ui.config

import java.io.Serializable

data class TrainPreorderPaymentConfig(
    val orderHash: String,
    val paymentUrl: String? = null,
) : Serializable
