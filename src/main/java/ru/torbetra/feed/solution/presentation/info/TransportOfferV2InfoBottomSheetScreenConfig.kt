/*
 * Packs a title, an ordered set of service descriptions and a submit-button flag into one
 * Serializable bundle argument for the info bottom sheet.
 */
package ru.torbetra.feed.solution.presentation.info

import java.io.Serializable
import java.util.LinkedHashSet

import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsConfigModel
import ru.torbetra.foundation.presentation.model.TextUiModel

class TransportOfferV2InfoBottomSheetScreenConfig(
    val title: TextUiModel,
    val set: LinkedHashSet<FeedOfferServicesDescriptionsConfigModel>,
    val isSubmitButtonAvailable: Boolean,
) : Serializable
