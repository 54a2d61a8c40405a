/*
 * Carries a failed WebView load as a Throwable whose message joins all four fields.
 */
package ru.torbetra.avia.payment.domain

data class ScreenWebViewClientError(
    val tag: String,
    val errorCode: Int,
    val description: String,
    val failingUrl: String,
) : Throwable("tag = $tag, errorCode = $errorCode, description = $description, failingUrl = $failingUrl")
