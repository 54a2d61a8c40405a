/*
 * Maps a failed payment page URL to a user-facing title and message by reading the numeric "code"
 * query parameter. Six constant code lists form the lookup table. isRecognizedError tests whether
 * the code is in any of the lists. processError picks the string pair for the matching list, or
 * falls back to a generic pair. The URL is parsed with Uri.parse and the strings are read from the
 * Context directly. The two methods share nothing but the constant lists.
 */
package ru.torbetra.payment.core.domain

import android.content.Context
import android.net.Uri
import ru.torbetra.payment.core.R

/**
 * The Context is used only to resolve string resources, and it is held for the object's whole
 * lifetime.
 */
internal class ErrorProcessingInteractorImpl(
    val context: Context
) : WebErrorProcessingInteractor {

    /**
     * Each list is searched linearly. No code appears in two lists, so the order of the branches
     * in processError does not change the result.
     */
    companion object {
        /**
         * Query key that carries the numeric code, for example the 51 in ...?code=51.
         */
        const val ERROR_CODE = "code"

        // Не хватает средств
        val ERROR_CODE_NOT_SUFFICIENT_FUNDS = intArrayOf(
            16,
            51,
            61,
            116,
            310,
            510,
        )

        // Истек срок действия
        val ERROR_CODE_CARD_EXPIRED = intArrayOf(
            33,
            54,
            101,
            301,
            501
        )

        // Неверный CVV
        val ERROR_CODE_INCORRECT_CVV = intArrayOf(
            82,
            411,
        )

        // Ограничения банка
        val ERROR_CODE_BANK_RESTRICTIONS = intArrayOf(
            1,
            2,
            5,
            62,
            100,
            107,
            108,
            406,
        )

        // Оплата не прошла
        val ERROR_CODE_TIMEOUT = intArrayOf(
            68,
            96,
            512,
        )

        // Оплата обработана
        val ERROR_CODE_ALREADY_PROCESSED = intArrayOf(
            94,
        )
    }

    /**
     * Returns true exactly when processError would pick a specific, non-generic pair, so editing a
     * list changes both methods together.
     */
    override fun isRecognizedError(failingUrl: String): Boolean {
        val errorCode = Uri.parse(failingUrl).getQueryParameter(ERROR_CODE)

        return if (errorCode != null) {
            // A non-numeric value such as code=abc makes toIntOrNull return null, and the elvis
            // operator turns that into false.
            errorCode.toIntOrNull()?.let {
                (
                    ERROR_CODE_NOT_SUFFICIENT_FUNDS.contains(it) ||
                        ERROR_CODE_CARD_EXPIRED.contains(it) ||
                        ERROR_CODE_INCORRECT_CVV.contains(it) ||
                        ERROR_CODE_BANK_RESTRICTIONS.contains(it) ||
                        ERROR_CODE_TIMEOUT.contains(it) ||
                        ERROR_CODE_ALREADY_PROCESSED.contains(it)
                    )
            } ?: false
        } else {
            false
        }
    }

    /**
     * Always returns a (title, message) pair. The interface's default argument "Error" has no
     * query, so it gets the generic other-error pair.
     */
    override fun processError(failingUrl: String): Pair<String, String> {
        val errorCode = Uri.parse(failingUrl).getQueryParameter(ERROR_CODE)
        // Both an absent parameter and a non-integer value give null here, and the elvis operator
        // below turns either into the generic pair.
        val pair = if (errorCode != null) {
            errorCode.toIntOrNull()?.let {
                // Branches are tested top to bottom. A numeric code that is in no list, such as
                // 999, reaches else and gets the same strings as the outer fallback.
                when {
                    // Example: a URL ending in ?code=51 matches here and yields the
                    // not-sufficient-funds title and message.
                    ERROR_CODE_NOT_SUFFICIENT_FUNDS.contains(it) ->
                        Pair(
                            context.getString(R.string.web_pay_title_not_sufficient_funds),
                            context.getString(R.string.web_pay_error_not_sufficient_funds)
                        )

                    ERROR_CODE_CARD_EXPIRED.contains(it) ->
                        Pair(
                            context.getString(R.string.web_pay_title_card_expired),
                            context.getString(R.string.web_pay_error_card_expired)
                        )

                    ERROR_CODE_INCORRECT_CVV.contains(it) ->
                        Pair(
                            context.getString(R.string.web_pay_title_incorrect_cvv),
                            context.getString(R.string.web_pay_error_incorrect_cvv)
                        )

                    ERROR_CODE_BANK_RESTRICTIONS.contains(it) ->
                        Pair(
                            context.getString(R.string.web_pay_title_bank_restrictions),
                            context.getString(R.string.web_pay_error_bank_restrictions)
                        )

                    ERROR_CODE_TIMEOUT.contains(it) ->
                        Pair(
                            context.getString(R.string.web_pay_title_timeout),
                            context.getString(R.string.web_pay_error_timeout)
                        )

                    ERROR_CODE_ALREADY_PROCESSED.contains(it) ->
                        Pair(
                            context.getString(R.string.web_pay_title_already_processed),
                            context.getString(R.string.web_pay_error_already_processed)
                        )

                    else ->
                        Pair(
                            context.getString(R.string.web_pay_title_other_error),
                            context.getString(R.string.web_pay_error_other_error)
                        )
                }
            }
        } else {
            null
        } ?: Pair(
            context.getString(R.string.web_pay_title_other_error),
            context.getString(R.string.web_pay_error_other_error)
        )

        return pair
    }
}
