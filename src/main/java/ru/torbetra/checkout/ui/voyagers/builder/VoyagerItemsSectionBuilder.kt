/*
 * Assembles the voyager section of the checkout list: required passengers first, then an optional
 * expand/collapse item, then the optional passengers. Every slot becomes an item through
 * VoyagerDataItemBuilder, and any EmptyDocumentListError it raises propagates out and aborts the
 * whole section.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject

import ru.torbetra.checkout.domain.voyagers.model.VoyagersTicketingData
import ru.torbetra.checkout.ui.feature.voyagers.input.model.error.EmptyDocumentListError
import ru.torbetra.checkout.ui.voyagers.model.item.ExpandCollapseOptionalVoyagersItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerItemsSectionBuilder @Inject constructor(
    private val voyagerDataItemBuilder: VoyagerDataItemBuilder,
    private val expandCollapseOptionalVoyagersItemBuilder: ExpandCollapseOptionalVoyagersItemBuilder
) {

    @Throws(EmptyDocumentListError::class)
    fun build(ticketingData: VoyagersTicketingData): List<ListItem> {
        // sortedBy on !isRequired puts required slots (false) before optional ones (true). The
        // sort is stable, so order within each group is kept, and slots [opt, req, req] become
        // [req, req, opt] with indices 0, 1, 2.
        val sortedVoyagerSlots = ticketingData.voyagerSlotsData.voyagerSlots.sortedBy { !it.isRequired }

        val requiredVoyagers = mutableListOf<ListItem>()
        val optionalVoyagers = mutableListOf<ListItem>()

        for (i in sortedVoyagerSlots.indices) {
            val slot = sortedVoyagerSlots[i]
            // The multiple-voyager flag counts all slots, optional ones included. Reconfiguration
            // counts as available whenever a templates configuration is present.
            val item = voyagerDataItemBuilder.build(
                i,
                slot,
                ticketingData.cartItem.offerPack.product,
                getVoyagersCount(ticketingData) > 1,
                ticketingData.voyagerSlotsData.templatesConfiguration != null
            )

            if (slot.isRequired) {
                requiredVoyagers.add(item)
            } else {
                optionalVoyagers.add(item)
            }
        }

        // The toggle is built only when at least one optional voyager exists, and listOfNotNull
        // below drops it otherwise.
        val expandCollapseOptionalVoyagersItem: ExpandCollapseOptionalVoyagersItem? = when {
            optionalVoyagers.isNotEmpty() -> {
                expandCollapseOptionalVoyagersItemBuilder.build(ticketingData.cartItem.offerPack.product)
            }

            else -> null
        }

        return requiredVoyagers + listOfNotNull(expandCollapseOptionalVoyagersItem) + optionalVoyagers
    }

    private fun getVoyagersCount(voyagersCount: VoyagersTicketingData): Int {
        return voyagersCount.voyagerSlotsData.voyagerSlots.size
    }
}
