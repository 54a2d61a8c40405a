/*
 * Assembles passenger display data: the formatted full name, an optional birth date written with
 * either a full or a three-letter month, the document text wrapped as plain text, and the ticket's
 * active flag. The caller picks the month style on each call through the nested MonthFormat enum.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.FullName
import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter
import ru.torbetra.user_space.presentation.order.general.formatters.PassengerDateOfBirthFormatter
import ru.torbetra.user_space.presentation.order.general.model.GeneralPassengerInfoUiModel

@ScreenScope
class GeneralPassengerInfoUiModelBuilder @Inject constructor(
    private val fullNameFormatter: FullNameFormatter,
    private val passengersDateOfBirthFormatter: PassengerDateOfBirthFormatter
) {

    fun build(
        passengerName: FullName,
        birthDateInfo: LocalDate?,
        documentInfo: String,
        isActive: Boolean,
        birthDateMonthFormat: MonthFormat
    ): GeneralPassengerInfoUiModel {
        return GeneralPassengerInfoUiModel(
            name = fullNameFormatter.format(passengerName),
            birthDateInfo = when (birthDateMonthFormat) {
                MonthFormat.FULL -> birthDateInfo?.let {
                    passengersDateOfBirthFormatter::formatFullMonth.invoke(it)
                }

                MonthFormat.THREE_LETTER -> birthDateInfo?.let {
                    passengersDateOfBirthFormatter::formatThreeLetterMonth.invoke(it)
                }
            },
            documentInfo = PlainText(documentInfo),
            isActive = isActive
        )
    }

    /**
     * Selects which PassengerDateOfBirthFormatter method formats the birth date: THREE_LETTER maps
     * to formatThreeLetterMonth and FULL maps to formatFullMonth.
     */
    enum class MonthFormat {
        THREE_LETTER,
        FULL
    }
}
