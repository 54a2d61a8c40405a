/*
 * Warnings of the last bus offers search.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BusFeedWarningsCache @Inject constructor() : TransportFeedWarningsCache()
