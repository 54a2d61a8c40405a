/*
 * Carries an offer's bottom sheet content: a title, the service descriptions and whether the
 * submit button is shown.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2

import java.io.Serializable

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableSet

import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Because descriptions is a set, equal description entries appear only once.
 */
@Immutable
@Stable
data class FeedOfferBottomSheetContentUiModel(
    val title: TextUiModel,
    val descriptions: ImmutableSet<FeedOfferServicesDescriptionsUiModel>,
    val isSubmitButtonVisible: Boolean,
) : Serializable
