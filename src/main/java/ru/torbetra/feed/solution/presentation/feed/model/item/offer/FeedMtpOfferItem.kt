package ru.torbetra.feed.solution.presentation.feed.model.item.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Предложение.
 */
data class FeedMtpOfferItem(
    val offer: MtpOffer,
    val uiModel: FeedOfferCardUiModel,
) : ListItem
