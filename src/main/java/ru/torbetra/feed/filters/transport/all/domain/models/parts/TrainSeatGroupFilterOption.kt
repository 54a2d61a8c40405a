/*
 * A train seats quick option for one seat group.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainSeatTypesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate.trainSeatGroupFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatsGroupFilterValue

/**
 * A seats option backed by trainSeatGroupFilterShortcutDelegate, which gets the group rather than
 * the held filter. Options count as the same type only when their groups are equal, so options for
 * different seat groups are told apart. As a TrainSeatFilterOption it sits in the sealed seats
 * group next to the service option.
 */
data class TrainSeatGroupFilterOption(
    val group: TrainSeatsGroupFilterValue,
    override val filter: TrainSeatTypesFilter,
) : TrainSeatFilterOption<TrainSeatTypesFilter>,
    BaseTransportFilterShortcut<TrainFilters> by trainSeatGroupFilterShortcutDelegate(
        group,
        { (it as? TrainSeatGroupFilterOption)?.group == group }
    )
