package ru.torbetra.feed.core.features.transport.offers.data.mappers.request

// Sent in place of an empty reference token.
const val anonymousReferenceToken = "anonymous_ref"
