/*
 * Builds the user-rating section of a transport filters screen: a group header followed by one
 * radio item per rating option. The rating formatter turns each option's rating into a label and
 * colours. The shared radio item builder turns the option, the current filters and the offers that
 * option would leave into the selectable part. The caller supplies the plural resource for the
 * offers-count caption, so each transport type can word it its own way.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group

import javax.inject.Inject

import androidx.annotation.PluralsRes
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.formatter.UserRatingFilterValueFormatter
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterUserRatingRadioItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportRatingFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterRadioItemBuilder
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty

@ScreenScope
internal class TransportUserRatingFilterGroupItemsBuilder @Inject constructor(
    private val ratingFormatter: UserRatingFilterValueFormatter,
    private val radioItemBuilder: TransportFilterRadioItemBuilder,
) {

    /**
     * OPTION must be both a filter option over the same FILTERS type and a rating option. That
     * lets it go to the radio builder and still expose its rating.
     */
    fun <FILTERS : TransportFilters<OFFER>, OPTION, OFFER : TransportOffer<*, *, *, *>> build(
        filters: FILTERS,
        options: TransportFilterShortcutsToFilteredOffers<OPTION, OFFER>,
        @PluralsRes offersCountPluralRes: Int,
    ): List<ListItem> where OPTION : TransportFilterOption<FILTERS, *>, OPTION : TransportRatingFilterOption {
        return buildList {
            add(buildHeaderItem())

            // Items follow the iteration order of the options map. With no entries the result
            // holds only the header.
            options.entries.forEach { (option, offers) ->
                val rating = ratingFormatter.format(option.rating)

                add(
                    FilterUserRatingRadioItem(
                        rating = option.rating,
                        text = rating.text,
                        textColor = rating.textColor,
                        bgColor = rating.bgColor,
                        delegated = radioItemBuilder.build(
                            option,
                            filters,
                            offers,
                            null,
                            // The offers count caption is shown only when the option has offers
                            offers.takeIfNotEmpty()?.let {
                                // The offer count is passed twice. For example, three offers give
                                // PluralTextResource(offersCountPluralRes, 3, 3).
                                PluralTextResource(offersCountPluralRes, it.size, it.size)
                            },
                            null,
                        ),
                    ),
                )
            }
        }
    }

    private fun buildHeaderItem(): FilterGroupHeaderItem {
        return FilterGroupHeaderItem(TextResource(R.string.fdfs_filters_rating_group_title))
    }
}
