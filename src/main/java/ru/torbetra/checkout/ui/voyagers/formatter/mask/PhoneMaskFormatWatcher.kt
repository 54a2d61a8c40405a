/*
 * The mask of the customer's phone field: a Russian number, "+7 (xxx) xxx-xx-xx".
 */
package ru.torbetra.checkout.ui.voyagers.formatter.mask

import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField

internal object PhoneMaskFormatWatcher {

    private const val PHONE_MASK = "+7 (___) ___-__-__"

    fun installOn(field: RoundedInputField) = InputMasks.install(field, PHONE_MASK)
}
