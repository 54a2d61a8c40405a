/*
 * Warnings of the last train offers search.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrainFeedWarningsCache @Inject constructor() : TransportFeedWarningsCache()
