/*
 * Builds the passengers section: a plural title counted from the number of validated voyagers,
 * plus one info item per voyager made by the voyager item builder.
 */
package ru.torbetra.checkout.ui.confirm.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.confirm.model.item.VoyagersSectionItem
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersSectionItemBuilder @Inject constructor(
    private val voyagerInfoItemBuilder: VoyagerInfoItemBuilder
) {

    /**
     * Entries are destructured as slot and voyager pairs and mapped in iteration order. Three
     * voyagers give the plural form for 3 and three items.
     */
    fun build(voyagers: ValidatedVoyagers): VoyagersSectionItem {
        return VoyagersSectionItem(
            title = PluralTextResource(
                id = R.plurals.cosn_confirm_screen_passengers_section_title,
                quantity = voyagers.size
            ),
            voyagers = voyagers.map { (slot, voyager) ->
                voyagerInfoItemBuilder.build(
                    slotHash = slot,
                    voyager = voyager
                )
            }
        )
    }
}
