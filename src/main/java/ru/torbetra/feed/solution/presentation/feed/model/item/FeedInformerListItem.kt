/*
 * Bundles the informers for one product and search into a single feed row, along with extra
 * analytics parameters; an immutable list keeps the item's value fixed.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.presentation.model.ListItem

data class FeedInformerListItem(
    val product: Product,
    val searchId: SearchId,
    val informers: ImmutableList<Informer>,
    val extraAnalyticParams: InformerExtraAnalyticParams,
) : ListItem
