/*
 * Feeds the shared loading decorator with the train feed's six progress texts and
 * TrainFeedViewStateBuilder, leaving emission order, pauses and the hand-off to real states to the
 * base class.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.TrainFeedViewStateBuilder
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Each TextResource yields one loading state in array order; at 2000 ms apart, the sixth shows 10
 * s after loading starts.
 */
@Suppress("LongParameterList")
@ScreenScope
class TrainFeedLoadingViewStateDecorator @Inject constructor(
    viewStateBuilder: TrainFeedViewStateBuilder
) : AbsTransportFeedLoadingViewStateDecorator(
    arrayOf(
        TextResource(R.string.fdsn_feed_train_progress_messages1),
        TextResource(R.string.fdsn_feed_train_progress_messages2),
        TextResource(R.string.fdsn_feed_train_progress_messages3),
        TextResource(R.string.fdsn_feed_train_progress_messages4),
        TextResource(R.string.fdsn_feed_train_progress_messages5),
        TextResource(R.string.fdsn_feed_train_progress_messages6),
    ),
    viewStateBuilder
)
