/*
 * Turns a place name from the nominative into the accusative case by its ending, for phrases such
 * as "tickets to <city>": a final "а" becomes "у" and a final "я" becomes "ю"; other names keep
 * their form.
 */
package ru.torbetra.checkout.ui.payment_success.formatters

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class NominativeToAccusativeEndingFormatter @Inject constructor() {

    fun format(nominative: String): String = when {
        nominative.endsWith("а") -> nominative.dropLast(1) + "у"
        nominative.endsWith("я") -> nominative.dropLast(1) + "ю"
        else -> nominative
    }
}
