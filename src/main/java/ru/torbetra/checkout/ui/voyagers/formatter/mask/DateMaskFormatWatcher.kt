/*
 * The mask of a date field of the voyager form: day, month and year as "dd.mm.yyyy".
 */
package ru.torbetra.checkout.ui.voyagers.formatter.mask

import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField

internal object DateMaskFormatWatcher {

    private const val DATE_MASK = "__.__.____"

    fun installOn(field: RoundedInputField) = InputMasks.install(field, DATE_MASK)
}
