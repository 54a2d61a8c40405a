/*
 * Binds the bus feed to the shared loading decorator by passing its six progress texts and
 * BusFeedViewStateBuilder; all timing and emission logic comes from the base class.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.BusFeedViewStateBuilder
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Texts are shown in array order, one loading state each, so reordering this array reorders the
 * messages on screen.
 */
@Suppress("LongParameterList")
@ScreenScope
class BusFeedLoadingViewStateDecorator @Inject constructor(
    viewStateBuilder: BusFeedViewStateBuilder
) : AbsTransportFeedLoadingViewStateDecorator(
    arrayOf(
        TextResource(R.string.fdsn_feed_bus_progress_messages1),
        TextResource(R.string.fdsn_feed_bus_progress_messages2),
        TextResource(R.string.fdsn_feed_bus_progress_messages3),
        TextResource(R.string.fdsn_feed_bus_progress_messages4),
        TextResource(R.string.fdsn_feed_bus_progress_messages5),
        TextResource(R.string.fdsn_feed_bus_progress_messages6),
    ),
    viewStateBuilder
)
