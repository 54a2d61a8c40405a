/*
 * Gives the shared loading decorator the avia feed's six progress texts and its
 * AviaFeedViewStateBuilder, so the avia loading screen cycles through these messages until the
 * real states take over.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.AviaFeedViewStateBuilder
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Array order is display order: each TextResource becomes one loading state, and with the shared
 * 2000 ms pause the sixth appears 10 s in.
 */
@Suppress("LongParameterList")
@ScreenScope
class AviaFeedLoadingViewStateDecorator @Inject constructor(
    viewStateBuilder: AviaFeedViewStateBuilder,
) : AbsTransportFeedLoadingViewStateDecorator(
    arrayOf(
        TextResource(R.string.fdsn_feed_avia_progress_messages1),
        TextResource(R.string.fdsn_feed_avia_progress_messages2),
        TextResource(R.string.fdsn_feed_avia_progress_messages3),
        TextResource(R.string.fdsn_feed_avia_progress_messages4),
        TextResource(R.string.fdsn_feed_avia_progress_messages5),
        TextResource(R.string.fdsn_feed_avia_progress_messages6),
    ),
    viewStateBuilder
)
