package ru.torbetra.feed.solution.presentation.option

import java.io.Serializable

import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferOptionInfoBottomSheetContentUiModel

/**
 * Wraps one option content model so it can travel as a Serializable fragment argument.
 */
class TransportOfferV2OptionInfoBottomSheetScreenConfig(
    val content: FeedOfferOptionInfoBottomSheetContentUiModel,
) : Serializable
