/*
 * Formats the address of a stay as the hotel card shows it: the offer's address line as given.
 */
package ru.torbetra.checkout.ui.base.formatters.accommodation

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AccommodationAddressFormatter @Inject constructor() {

    fun format(accommodation: Accommodation): String = accommodation.address
}
