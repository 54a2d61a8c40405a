/*
 * Warnings of the last avia offers search.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AviaFeedWarningsCache @Inject constructor() : TransportFeedWarningsCache()
