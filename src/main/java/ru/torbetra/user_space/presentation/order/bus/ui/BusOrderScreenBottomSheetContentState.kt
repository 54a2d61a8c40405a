/*
 * Each invoke() creates a new Compose state holder that starts at null, so no bus modal dialog
 * type is set until one is assigned.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.torbetra.user_space.presentation.order.bus.model.BusModalDialogType

private object BusOrderScreenBottomSheetContentState : Function0<MutableState<BusModalDialogType?>> {
    override fun invoke(): MutableState<BusModalDialogType?> =
        mutableStateOf(value = null)
}
