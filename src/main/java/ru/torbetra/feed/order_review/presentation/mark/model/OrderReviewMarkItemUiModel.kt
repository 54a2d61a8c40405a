/*
 * Sealed set of mark-screen item models; the one variant wraps an icon.
 */
package ru.torbetra.feed.order_review.presentation.mark.model

import ru.torbetra.icon.Icon

sealed interface OrderReviewMarkItemUiModel {

    data class MarkSmilePagerUiModel(
        val icon: Icon,
    ) : OrderReviewMarkItemUiModel
}
