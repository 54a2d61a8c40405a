package ru.torbetra.feed.core.features.transport.train.hope.domain.models

import ru.torbetra.foundation.models.collections.list.NonEmptyList

/** The server's answer to a hope subscription: a title and the lines to show. */
data class TrainTicketsHopeSubscriptionResult(
    val title: String,
    val successMessages: NonEmptyList<String>,
)
