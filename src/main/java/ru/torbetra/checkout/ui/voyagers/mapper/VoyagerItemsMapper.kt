/*
 * Gathers the voyager items of the form into the domain Voyagers, keyed by slot, with each voyager
 * converted by VoyagerMapper.
 */
package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.Voyagers
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerItemsMapper @Inject constructor(
    private val voyagerMapper: VoyagerMapper
) {

    /**
     * associate keeps the last item when two items share a slot. An empty list produces Voyagers
     * over an empty map.
     */
    fun map(voyagerDataItems: List<VoyagerDataItem>): Voyagers = voyagerDataItems
        .associate<VoyagerDataItem, VoyagerSlot, Voyager> { item ->
            item.voyagerSlot to voyagerMapper.mapToDomain(item.voyager)
        }
        .let(::Voyagers)
}
