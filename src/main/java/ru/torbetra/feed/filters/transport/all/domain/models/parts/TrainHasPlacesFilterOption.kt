/*
 * The train quick option "only trains with free places".
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainHasPlacesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate.trainHasPlacesFilterShortcutDelegate

/**
 * The shortcut calls come from trainHasPlacesFilterShortcutDelegate, built with true and a check
 * that matches any other TrainHasPlacesFilterOption. The held filter is not passed to the
 * delegate, so those calls act on the set they are given.
 */
data class TrainHasPlacesFilterOption(
    override val filter: TrainHasPlacesFilter,
) : TrainFilterOption<TrainHasPlacesFilter>,
    BaseTransportFilterShortcut<TrainFilters> by trainHasPlacesFilterShortcutDelegate(
        true,
        { it is TrainHasPlacesFilterOption }
    )
