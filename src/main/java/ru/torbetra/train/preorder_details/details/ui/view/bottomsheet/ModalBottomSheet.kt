/*
 * Shows a Material 3 modal bottom sheet with fixed styling: 16 dp rounded top corners, the theme's
 * icecream container colour, no drag handle, and the caller's window insets. The default sheet
 * state skips the partially expanded stop, and an effect asks the sheet to show when it first
 * composes.
 */
package ru.torbetra.train.preorder_details.details.ui.view.bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme

/**
 * Callers that pass their own sheetState decide whether partial expansion is possible. The default
 * no-op onDismissRequest leaves removing the sheet to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    windowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    content: @Composable () -> Unit
) {
    // Expand the sheet once it enters the composition
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this suspend call once per entry into composition, not on
        // every recomposition.
        sheetState.show()
    }

    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // This resolves to the Material 3 overload because that overload accepts the shape and colour
    // parameters.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = TutuTheme.colors.icecream,
        dragHandle = null,
        contentWindowInsets = windowInsets,
    ) {
        // The content comes before the spacer, so the spacer always sits last in the sheet.
        content()
        // Keep the content above the navigation bar
        Spacer(Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
    }
}
