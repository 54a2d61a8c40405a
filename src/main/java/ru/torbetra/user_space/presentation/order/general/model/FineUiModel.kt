/*
 * Fine UI state for a cancelled payment, as one of two sealed variants that a `when` can cover
 * exhaustively.
 */
package ru.torbetra.user_space.presentation.order.general.model

import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Модель ui штрафа: таблица с данными штрафа или предупреждение.
 */
internal sealed interface FineUiModel : CancelledPaymentUiModel {

    /**
     * Fine details shown as a table of parameters and values.
     */
    data class Completed(val fineTable: ParamsWithValuesTableUiModel) : FineUiModel

    /**
     * Shown instead of the table, as a message.
     */
    data class Warning(val message: TextUiModel) : FineUiModel
}
