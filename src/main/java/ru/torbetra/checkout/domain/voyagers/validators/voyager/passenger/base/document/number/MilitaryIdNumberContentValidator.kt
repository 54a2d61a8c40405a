/*
 * Checks the characters of a military ID number by running a fixed list of predicates over it. The
 * number comes back on the Left only if every predicate passes; otherwise one shared content error
 * is returned on the Right. Because all stops at the first failing check, later checks run only on
 * input that earlier ones accepted.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.number

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidDocumentNumberErrorType
import ru.torbetra.checkout.utils.hasDigits
import ru.torbetra.checkout.utils.isDash
import ru.torbetra.foundation.utils.Either

internal class MilitaryIdNumberContentValidator @Inject constructor() {
    private val contentErrorResult by lazy {
        val invalidDocumentNumberErrorType =
            InvalidDocumentNumberErrorType.Content(DocumentInfo.Type.MILITARY_ID_RUS)
        Either.Right<String, ValidationErrorType>(
            invalidDocumentNumberErrorType
        )
    }
    /**
     * Allows one to 16 characters drawn from the listed letter ranges, digits and the dash; how
     * many dashes there are and where they sit is checked separately.
     */
    private val regexWithoutDash: Regex by lazy { "^[-A-Za-zA-Яа-яЕЁ0-9]{1,16}\$".toRegex() }

    // Every check must pass for the number to be valid; they run in this order.
    private val checks by lazy {
        listOf(
            this::isDashCountZeroOrOne,
            this::isDigitCountNotZero,
            this::isRegexMatched,
            this::isFirstOrLastCharNotDash
        )
    }

    fun validate(number: String): Either<String, ValidationErrorType> {
        return if (checks.all { check -> check(number) }) {
            Either.Left(number)
        } else {
            contentErrorResult
        }
    }

    private fun isDashCountZeroOrOne(number: String): Boolean {
        // For example, "12-34" passes and "1-2-3" fails.
        return number.count { char -> char.isDash() } <= 1
    }

    private fun isDigitCountNotZero(number: String): Boolean {
        return number.hasDigits()
    }

    private fun isRegexMatched(number: String): Boolean {
        return regexWithoutDash.matches(number)
    }

    private fun isFirstOrLastCharNotDash(number: String): Boolean {
        // This runs last, so an empty number, already rejected by the digit and regex checks,
        // never reaches first() or last(), which throw on an empty string.
        return number.first().isDash().not() && number.last().isDash().not()
    }
}
