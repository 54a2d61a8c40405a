/*
 * Carries the departure point picked in the suggest dialog back to the feed.
 */
package ru.torbetra.feed.integration.presentation.suggest

import ru.torbetra.search.domain.model.GeoPoint

class FeedSuggestOutput(val from: GeoPoint)
