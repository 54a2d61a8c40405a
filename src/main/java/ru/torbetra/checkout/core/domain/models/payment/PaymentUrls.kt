/*
 * Deep links under one custom-scheme host, one each for failed, successful and cancelled payments.
 */
package ru.torbetra.checkout.core.domain.models.payment

object PaymentUrls {

    private const val URL_HOST = "tutucheckout://payment"

    const val FAIL_URL = "$URL_HOST/fail"

    const val SUCCESS_URL = "$URL_HOST/success"

    const val CANCEL_URL = "$URL_HOST/cancel"
}
