/*
 * Joins first name, middle name and last name in that order with spaces into plain text. A null
 * middle name adds an empty string.
 */
package ru.torbetra.user_space.presentation.order.general.formatters

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.FullName

@ScreenScope
class FullNameFormatter @Inject constructor() {

    fun format(fullName: FullName): TextUiModel {
        return fullName.firstName.plus(" ")
            .plus(fullName.middleName ?: "")
            .plus(" ")
            .plus(fullName.lastName)
            .let { PlainText(it) }
    }

}
