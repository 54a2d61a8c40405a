/*
 * Payment timeout in milliseconds, plus app-scheme result URLs built by appending a path to
 * URL_HOST.
 */
package ru.torbetra.train.payment

/** Константы для оплаты через TutuPayment */
internal const val SERVER_TIMEOUT = 90000L
internal const val URL_HOST = "tutupoezdaapp://payment"
internal const val SUCCESS_URL = "$URL_HOST/success"
internal const val FAIL_URL = "$URL_HOST/fail"
internal const val CANCEL_URL = "$URL_HOST/cancel"
