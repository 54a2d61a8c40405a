/*
 * Provides the bottom sheet's dialog-type holder as a stateless callable object.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.torbetra.user_space.presentation.order.avia.model.AviaModalDialogType

/**
 * Начальное состояние типа диалога в шторке: ни один диалог не открыт.
 */
private object BottomSheetDialogTypeState : () -> MutableState<AviaModalDialogType?> {
    /**
     * Each call builds a new state, so callers that need one shared holder must keep the result
     * themselves.
     */
    override fun invoke(): MutableState<AviaModalDialogType?> = mutableStateOf(value = null)
}
