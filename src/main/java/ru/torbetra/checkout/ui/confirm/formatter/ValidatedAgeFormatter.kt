/*
 * Formats a validated age record's birthday as day.month.year text for the confirm screen, or
 * returns an empty text when the birthday is null.
 */
package ru.torbetra.checkout.ui.confirm.formatter

import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedAgeInfo
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

/** Writes a voyager's birthdate as dd.MM.yyyy; an empty text when none is known. */
class ValidatedAgeFormatter @Inject constructor() {

    /**
     * A null birthday falls through the elvis to emptyText without calling the formatter. For
     * example, 5 March 1990 gives 05.03.1990.
     */
    fun formatBirthdateToText(ageInfo: ValidatedAgeInfo): TextUiModel =
        ageInfo.birthday?.let { PlainText(birthdateFormatter.format(it)) } ?: emptyText

    private companion object {
        /**
         * uuuu is the proleptic year, which prints the same digits as yyyy for common-era dates.
         * The formatter is immutable, so one copy serves every call.
         */
        val birthdateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.uuuu")
    }
}
