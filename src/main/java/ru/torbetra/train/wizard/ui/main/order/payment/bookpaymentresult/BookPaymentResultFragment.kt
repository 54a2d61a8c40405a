/*
 * Declares argument keys for the order hash and payment ID.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult

private const val ORDER_HASH_PARAM = "order_hash_param"
private const val PAYMENT_ID_PARAM = "payment_id_param"
