/*
 * Maps a failed payment URL to a (title, message) pair of localized strings by reading the numeric
 * "code" query parameter. It finds which of six constant lists holds that code. Parsing goes
 * through the injected UriProvider and string lookup through the injected StringProvider, so
 * neither method touches a Context. The two methods share only the constant lists.
 * isRecognizedError answers whether processError would produce a specific rather than a generic
 * pair.
 */
package ru.torbetra.payment.core.domain

import ru.torbetra.payment.core.R
import ru.torbetra.payment.core.StringProvider
import ru.torbetra.payment.core.UriProvider

internal class WebErrorProcessingInteractorImpl(
    private val stringProvider: StringProvider,
    private val uriProvider: UriProvider
) : WebErrorProcessingInteractor {

    /**
     * Example: ?code=411 is in the incorrect-CVV list and returns true, while ?code=999, ?code=abc
     * or a missing code return false.
     */
    override fun isRecognizedError(failingUrl: String): Boolean {
        // A null result means the URL carries no code parameter, which is treated as unrecognized.
        val errorCode = uriProvider.parse(failingUrl).getQueryParameter(ERROR_CODE)

        return if (errorCode != null) {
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
     * Always returns a pair, with the title first and the message second, resolved through
     * stringProvider.
     */
    override fun processError(failingUrl: String): Pair<String, String> {
        val errorCode = uriProvider.parse(failingUrl).getQueryParameter(ERROR_CODE)
        // Null from a missing parameter and null from a non-integer value both fall through to the
        // elvis fallback. A numeric code outside every list reaches else instead, which returns
        // the same generic strings.
        val pair = if (errorCode != null) {
            errorCode.toIntOrNull()?.let {
                when {
                    // Example: ?code=16 resolves here to the not-sufficient-funds title and
                    // message.
                    ERROR_CODE_NOT_SUFFICIENT_FUNDS.contains(it) ->
                        Pair(
                            stringProvider.getString(R.string.web_pay_title_not_sufficient_funds),
                            stringProvider.getString(R.string.web_pay_error_not_sufficient_funds)
                        )

                    ERROR_CODE_CARD_EXPIRED.contains(it) ->
                        Pair(
                            stringProvider.getString(R.string.web_pay_title_card_expired),
                            stringProvider.getString(R.string.web_pay_error_card_expired)
                        )

                    ERROR_CODE_INCORRECT_CVV.contains(it) ->
                        Pair(
                            stringProvider.getString(R.string.web_pay_title_incorrect_cvv),
                            stringProvider.getString(R.string.web_pay_error_incorrect_cvv)
                        )

                    ERROR_CODE_BANK_RESTRICTIONS.contains(it) ->
                        Pair(
                            stringProvider.getString(R.string.web_pay_title_bank_restrictions),
                            stringProvider.getString(R.string.web_pay_error_bank_restrictions)
                        )

                    ERROR_CODE_TIMEOUT.contains(it) ->
                        Pair(
                            stringProvider.getString(R.string.web_pay_title_timeout),
                            stringProvider.getString(R.string.web_pay_error_timeout)
                        )

                    ERROR_CODE_ALREADY_PROCESSED.contains(it) ->
                        Pair(
                            stringProvider.getString(R.string.web_pay_title_already_processed),
                            stringProvider.getString(R.string.web_pay_error_already_processed)
                        )

                    else ->
                        Pair(
                            stringProvider.getString(R.string.web_pay_title_other_error),
                            stringProvider.getString(R.string.web_pay_error_other_error)
                        )
                }
            }
        } else {
            null
        } ?: Pair(
            stringProvider.getString(R.string.web_pay_title_other_error),
            stringProvider.getString(R.string.web_pay_error_other_error)
        )

        return pair
    }

    /**
     * The lists share no codes, so reordering the when branches would not change results. Adding a
     * code to a list affects both methods at once.
     */
    companion object {
        /**
         * Query key for the code, for example the 51 in ...?code=51.
         */
        const val ERROR_CODE = "code"

        // Не хватает средств
        val ERROR_CODE_NOT_SUFFICIENT_FUNDS = intArrayOf(
            16,
            51,
            61,
            116,
            310,
            510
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
            411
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
            406
        )

        // Оплата не прошла
        val ERROR_CODE_TIMEOUT = intArrayOf(
            68,
            96,
            512
        )

        // Оплата обработана
        val ERROR_CODE_ALREADY_PROCESSED = intArrayOf(
            94
        )
    }
}
