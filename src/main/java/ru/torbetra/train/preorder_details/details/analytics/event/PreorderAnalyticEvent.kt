/*
 * Lists the user actions on the preorder details screen that analytics can report, as a sealed set
 * so a when expression over them can be exhaustive.
 */
package ru.torbetra.train.preorder_details.details.analytics.event

import kotlin.jvm.JvmInline

sealed interface PreorderAnalyticEvent {

    data object TrainPreorderDetailsShown : PreorderAnalyticEvent

    data object TrainPreorderSchemeClick : PreorderAnalyticEvent

    /**
     * The only event that carries data: the block the pay click came from, with Block.value as its
     * string form.
     */
    @JvmInline
    value class TrainPreorderPayClick(val block: Block) : PreorderAnalyticEvent {
        enum class Block(val value: String) {
            BOTTOM("bottom"),
            HIDING("hiding")
        }
    }

    data object TrainPreorderCancelClick : PreorderAnalyticEvent

    data object TrainPreorderCancelDismiss : PreorderAnalyticEvent

    data object TrainPreorderCancelRejectClick : PreorderAnalyticEvent

    data object TrainPreorderCancelConfirmClick : PreorderAnalyticEvent

    data object TrainPreorderNewSearchClick : PreorderAnalyticEvent
}
