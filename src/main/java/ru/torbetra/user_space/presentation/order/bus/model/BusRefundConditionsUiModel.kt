package ru.torbetra.user_space.presentation.order.bus.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor

/**
 * The refund conditions block of a bus order: the fee table with its notes appears only when the
 * order has fees; [dialog] explains the refund rules.
 */
data class BusRefundConditionsUiModel(
    val title: TextUiModel,
    val description: TextUiModel?,
    val fees: ImmutableList<RefundFeeUiModel>?,
    val feesCalculationDescription: TextUiModel?,
    val generalCondition: GeneralConditionText?,
    val dialog: DialogUiModel,
    val cancelledAt: TextUiModel?,
) {

    data class GeneralConditionText(
        val text: TextUiModel,
        val color: SemanticContentColor,
    )

    data class DialogUiModel(
        val title: TextUiModel,
        val description: TextUiModel,
        val cancelDescription: Paragraph,
        val lateCancelDescription: Paragraph,
        val supportContactsDescription: TextUiModel?,
        val supportContacts: ContactsUiModel?,
    ) {

        data class Paragraph(
            val title: TextUiModel,
            val description: TextUiModel,
        )
    }
}
