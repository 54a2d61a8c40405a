/*
 * What to tell the user above one transport's feed: warnings and informers, once loaded.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming

interface TransportFeedUserInformingRepo {

    val flow: Flow<FeedUserInforming?>
}
