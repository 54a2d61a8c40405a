/*
 * Contract for recognizing a failed payment URL and turning it into a (title, message) pair.
 */
package ru.torbetra.payment.core.domain

internal interface WebErrorProcessingInteractor {
    fun isRecognizedError(failingUrl: String): Boolean

    fun processError(failingUrl: String = "Error"): Pair<String, String>
}
