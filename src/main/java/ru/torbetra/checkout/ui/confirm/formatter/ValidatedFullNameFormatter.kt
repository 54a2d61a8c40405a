package ru.torbetra.checkout.ui.confirm.formatter

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedFullName
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

/** Writes a voyager's name as last name, first name and, when there is one, middle name. */
class ValidatedFullNameFormatter @Inject constructor() {

    fun formatToText(fullName: ValidatedFullName): TextUiModel =
        PlainText(
            listOf(fullName.lastName, fullName.firstName, fullName.middleName)
                .filterNot { it.isNullOrBlank() }
                .joinToString(separator = " ")
        )
}
