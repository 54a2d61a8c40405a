/*
 * Immutable state of the voyagers data-entry page, built around one flat item list; typed views of
 * that list are recomputed by filtering on every access, so they always match itemList.
 */
package ru.torbetra.checkout.ui.voyagers.state

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.item.offer.OfferItem
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Состояние UI страницы ввода данных путешественников
 */
internal data class VoyagersViewState(
    val product: Product,
    val isFinalStep: Boolean,
    val itemList: List<ListItem>,
    val maxVoyagersCount: Int,
    val isOptionalVoyagerItemsShow: Boolean,
    val toolbarState: ToolbarState,
    val voyagerSlotTemplatesConfig: VoyagerSlotsData.TemplatesConfiguration?,
) {
    val voyagerDataItems: List<VoyagerDataItem> get() = itemList.filterIsInstance<VoyagerDataItem>()
    val offerItem: OfferItem? get() = itemList.filterIsInstance<OfferItem>().firstOrNull()
    val footerItem: FooterItem? get() = itemList.filterIsInstance<FooterItem>().firstOrNull()
    /**
     * Maps each voyager slot hash to its item index; if two items share a hash, the later one
     * wins.
     */
    val voyagerSlotsOrder: Map<VoyagerSlot.Hash, Int> get() = voyagerDataItems.associate {
        it.voyagerSlot.hash to it.voyagerDataItemIndex
    }.let {
        // With fewer than two voyager items the map is empty, e.g. a single voyager yields
        // emptyMap rather than a one-entry map.
        if (it.size > 1) it else emptyMap()
    }
}
