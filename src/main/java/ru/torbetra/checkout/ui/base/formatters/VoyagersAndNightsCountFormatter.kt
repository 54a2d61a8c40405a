/*
 * Builds count captions from plural resources, each with its number as the format argument, joined
 * by ", ". One overload always pairs a single guest count with a single night count. The other
 * starts with a guest or voyager count and appends one nights part for each entry of a list, so
 * its length varies with the input.
 */
package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersAndNightsCountFormatter @Inject constructor() {

    /**
     * Always yields exactly two parts: guests first, then nights.
     */
    fun format(voyagersCount: Int, nightsCount: Int): TextUiModel {
        val voyagersText = PluralTextResource(
            id = R.plurals.cosn_base_accommodation_guests,
            quantity = voyagersCount,
            args = *arrayOf<Any>(voyagersCount)
        )

        val accommodationText = PluralTextResource(
            id = R.plurals.cosn_base_accommodation_nights,
            quantity = nightsCount,
            args = *arrayOf<Any>(nightsCount)
        )

        return CompositeText(
            texts = *arrayOf(voyagersText, accommodationText),
            separator = PlainText(text = ", ")
        )
    }

    /**
     * The list may be empty, in which case only the count part is returned, not a composite.
     */
    fun format(
        voyagerSlotsCount: Int,
        nightsList: List<Int>,
        isNeedGuestsNaming: Boolean
    ): TextUiModel {
        // isNeedGuestsNaming only chooses between the guests and voyagers wording; the quantity
        // and the argument are the same either way.
        var parts: TextUiModel = PluralTextResource(
            id = when {
                isNeedGuestsNaming -> R.plurals.cosn_base_accommodation_guests
                else -> R.plurals.cosn_base_voyagers
            },
            quantity = voyagerSlotsCount,
            args = *arrayOf<Any>(voyagerSlotsCount)
        )

        if (nightsList.isNotEmpty()) {
            // Example: 2 slots and nights [3, 5] give three parts, the count followed by one
            // nights text for 3 and one for 5, in list order.
            parts = CompositeText(
                parts,
                *nightsList.map { nightCount ->
                    PluralTextResource(
                        id = R.plurals.cosn_base_accommodation_nights,
                        quantity = nightCount,
                        args = *arrayOf<Any>(nightCount)
                    )
                }.toTypedArray(),
                separator = PlainText(text = ", ")
            )
        }

        return parts
    }
}
