/*
 * Builds the check-box items for flight carriers by delegating to the shared carrier builder with
 * a fixed logo rule.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaCarrierFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaCarrierFilterCheckBoxItemsBuilder @Inject constructor(
    private val builder: TransportCarrierFilterCheckBoxItemsBuilder,
) {
    
    fun build(
        filters: AviaFilters,
        carrierOptions: TransportFilterShortcutsToFilteredOffers<AviaCarrierFilterOption, AviaOffer>,
    ): List<PlainFilterCheckBoxItem<TransportFilterOption<*, *>>> {
        // Avia always uses WithLogo with the avia placeholder drawable. Each carrier shows its
        // logoUrl image when it has one, and this placeholder otherwise or when the image fails to
        // load. A new WithLogo and Image.Resource are created on every call. filters and
        // carrierOptions pass through unchanged, so ordering and the handling of empty input are
        // those of the shared builder.
        return builder.build(
            filters = filters,
            logoRule = TransportCarrierFilterCheckBoxItemsBuilder.LogoRule.WithLogo(
                placeholder = Image.Resource(R.drawable.fdfs_avia_carrier_placeholder),
            ),
            carrierOptions = carrierOptions,
        )
    }
}
