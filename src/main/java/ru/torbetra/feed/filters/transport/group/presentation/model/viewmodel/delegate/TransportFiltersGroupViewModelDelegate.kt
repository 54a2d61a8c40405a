/*
 * The part of the transport filter group screen's view model that knows one transport: the
 * state of the group it shows (its title, its check boxes and whether the user changed the
 * filters), or a cache error, as the data changes; and turning one of its options on or off.
 */
package ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.utils.Either

internal interface TransportFiltersGroupViewModelDelegate {

    fun stateFlow(): Flow<Either<State, TransportOffersCacheError>>

    suspend fun toggleFilterOption(option: TransportFilterOption<*, *>)

    data class State(
        val title: TextUiModel,
        val items: List<ListItem>,
        val areFiltersChanged: Boolean,
    )
}
