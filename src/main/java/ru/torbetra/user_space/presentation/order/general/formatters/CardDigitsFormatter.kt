/*
 * Formats a card's last digits for display by putting a space and an asterisk in front of them,
 * e.g. "1234" becomes " *1234".
 */
package ru.torbetra.user_space.presentation.order.general.formatters

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CardDigitsFormatter @Inject constructor() {

    fun format(cardLastDigits: String): String {
        return " *$cardLastDigits"
    }

}
