/*
 * Shows content in a Material 3 modal bottom sheet with fixed styling: full width, rounded top
 * corners, the theme's icecream container colour and no drag handle. A spacer as tall as the
 * navigation-bar bottom inset follows the caller's content, and an effect asks the sheet state to
 * show once the sheet enters composition.
 */
package ru.torbetra.wallet.solution.ui.base.view.modal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme

/**
 * The default state skips the partially expanded stop, so the sheet opens straight to fully
 * expanded.
 */
@Composable
fun WalletModalBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    content: @Composable () -> Unit,
) {
    // Only the top corners are rounded; the bottom ones stay square.
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
    )
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.fillMaxWidth(),
        sheetState = state,
        shape = shape,
        containerColor = TutuTheme.colors.icecream,
        dragHandle = null,
        contentWindowInsets = contentWindowInsets
    ) {
        content()
        // Keeps the content above the navigation bar
        Spacer(
            modifier = Modifier.height(
                WindowInsets
                    .navigationBars
                    .asPaddingValues()
                    .calculateBottomPadding()
            )
        )
    }

    // Keyed on Unit, this runs once per entry into composition, not on recomposition, and it also
    // shows a state the caller supplied.
    LaunchedEffect(Unit) {
        state.show()
    }
}
