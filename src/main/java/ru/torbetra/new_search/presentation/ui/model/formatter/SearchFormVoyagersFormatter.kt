/*
 * Builds the passengers field text from the voyager list and an optional travel class. The
 * passenger count is put in plural form, and when a class is given its label follows after a comma
 * separator.
 */
package ru.torbetra.new_search.presentation.ui.model.formatter

import javax.inject.Inject
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_search.R

@ScreenScope
class SearchFormVoyagersFormatter @Inject constructor() {

    private val voyagerTextSeparator = PlainText(", ")

    fun format(voyagers: NonEmptyList<Voyager>, travelClass: TravelClass?): TextUiModel =
        if (travelClass != null) {
            // voyagers.size is passed twice: once to pick the plural form and once as the number
            // to insert. NonEmptyList keeps this count at one or more.
            CompositeText(
                PluralTextResource(
                    R.plurals.srch_passengers_full,
                    voyagers.size,
                    voyagers.size
                ),
                voyagerTextSeparator,
                formatTravelClass(travelClass),
            )
        } else {
            PluralTextResource(
                R.plurals.srch_passengers_full,
                voyagers.size,
                voyagers.size
            )
        }

    private fun formatTravelClass(travelClass: TravelClass): TextUiModel =
        when (travelClass) {
            TravelClass.ECONOMY -> TextResource(R.string.srch_seat_class_econom)
            TravelClass.BUSINESS -> TextResource(R.string.srch_seat_class_business)
            TravelClass.FIRST -> TextResource(R.string.srch_seat_class_first)
        }

}
