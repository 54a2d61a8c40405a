/*
 * Formats the number of guests not listed by name as a plural string resource, passing the count
 * both as the plural selector and as the format argument.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.formatters

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.ui.R

@ScreenScope
class MoreGuestsFormatter @Inject constructor() {
    fun format(unnamedVoyagersCount: Int): TextUiModel? =
        if (unnamedVoyagersCount > 0) {
            PluralTextResource(
                R.plurals.ussn_hotel_order_more_guests_count,
                unnamedVoyagersCount,
                unnamedVoyagersCount
            )
        } else null
}
