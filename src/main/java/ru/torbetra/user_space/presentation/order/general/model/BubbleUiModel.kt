/*
 * Groups a bubble's content, its optional payment documents, display settings and optional product
 * data of type P.
 */
package ru.torbetra.user_space.presentation.order.general.model

import kotlinx.collections.immutable.ImmutableList

data class BubbleUiModel<P : BubbleProductParams>(
    val contentList: ImmutableList<BubbleContent>,
    val documents: PaymentDocumentsUiModel?,
    val params: BubbleInfoParams,
    val productParams: P?,
)
