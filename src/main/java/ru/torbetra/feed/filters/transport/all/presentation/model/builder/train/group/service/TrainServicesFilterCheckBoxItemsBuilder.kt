/*
 * Converts train service filter options into checkbox rows. Each option arrives paired with the
 * offers it matches. The pair is destructured, a plural caption is built from the offer count, and
 * the shared TransportFilterCheckBoxItemBuilder assembles the row from the option, the current
 * filters, the offers, the label and the caption. Output order follows input order.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainServiceFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainServicesFilterCheckBoxItemsBuilder @Inject constructor(
    private val checkBoxItemBuilder: TransportFilterCheckBoxItemBuilder
) {

    fun build(
        filters: TrainFilters,
        carrierOptions: TransportFilterShortcutsToFilteredOffers<TrainServiceFilterOption, TrainOffer<*>>
    ): List<PlainFilterCheckBoxItem<TransportFilterOption<*, *>>> =
        carrierOptions.map { (serviceOption, offers) ->
            val offersCaption = PluralTextResource(
                R.plurals.fdfs_train_filters_offers_count_caption,
                offers.size,
                offers.size
            )
            // The service name is used as raw text rather than a string resource, so the label
            // shows exactly what the offer data holds.
            checkBoxItemBuilder.build(
                serviceOption,
                filters,
                offers,
                PlainText(serviceOption.service.original.name),
                offersCaption,
                null
            )
        }
}
