/*
 * Shows content in a modal bottom sheet that opens once composed, hides on a back press or
 * whenever the collapse flow emits, and reports each finished hide through onCollapsed; the back
 * handler and three coroutines all share one sheet state.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@Composable
fun BottomSheetLayout(
    collapseEventsFlow: Flow<Unit>,
    onCollapsed: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Skipping the half-expanded state means show() opens the sheet fully.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    ModalBottomSheetLayout(
        sheetContent = content,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(16.dp, 16.dp),
    ) {}

    // Enabled only while the sheet is visible, so back presses pass through once it is hidden.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }
    // Keyed on Unit, so this runs once per entry into composition; the coroutines belong to the
    // remembered scope and are cancelled when it leaves.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            sheetState.show()
        }

        coroutineScope.launch {
            collapseEventsFlow.collect {
                sheetState.hide()
            }
        }

        coroutineScope.launch {
            // drop(1) skips the initial Hidden value, so onCollapsed fires only on a later return
            // to Hidden, whether by swipe, back press or collapse event.
            snapshotFlow {
                sheetState.currentValue
            }
                .drop(1)
                .collect { value ->
                    if (value == ModalBottomSheetValue.Hidden) {
                        // пропускаем начальное значение и сообщаем о закрытии шторки
                        onCollapsed()
                    }
                }
        }
    }
}
