/*
 * Two composables wrap the Material 3 ModalBottomSheet, and each opens itself with state.show()
 * once it enters composition. UserSpaceModalBottomSheet draws the sheet surface itself, with
 * rounded top corners, the theme background, system-bar padding and no drag handle.
 * GeneralModalBottomSheet makes the Material sheet a bare, transparent, inset-free frame and hands
 * the visible surface, bars, colours and insets to BottomSheetLayout. Callers close either sheet
 * through onDismissRequest and the SheetState they pass in.
 */
package ru.torbetra.user_space.presentation.base.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.BottomSheetLayoutDefaults
import ru.torbetra.kite.panel.PanelColors

/**
 * The default state skips the partially expanded stop, so the sheet moves straight between hidden
 * and fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserSpaceModalBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    contentWindowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    content: @Composable () -> Unit,
) {
    // The status- and navigation-bar padding goes on the outer modifier, so the sheet itself stays
    // clear of the system bars and the content insets add on top of that.
    ModalBottomSheet(
        modifier = modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxWidth(),
        onDismissRequest = onDismissRequest,
        sheetState = state,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        containerColor = TutuTheme.colors.icecream,
        dragHandle = null,
        contentWindowInsets = { contentWindowInsets }
    ) {
        content()
    }
    // Keyed on Unit, this runs once for each time the call enters composition, so a different
    // state passed in later is not shown by it.
    LaunchedEffect(Unit) {
        state.show()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeneralModalBottomSheet(
    state: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    header: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    containerColor: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(containerColor),
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetLayoutDefaults.contentWindowInsets },
    contentAdditionalPaddings: PaddingValues = BottomSheetLayoutDefaults.contentAdditionalPaddings,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Shape, colours and elevation are blanked out here so that BottomSheetLayout alone draws the
    // visible panel.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        sheetMaxWidth = Dp.Unspecified,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        contentColor = Color.Unspecified,
        tonalElevation = 0.dp,
        scrimColor = getKiteScrimColor(),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetDefaults.properties,
        content = {
            BottomSheetLayout(
                modifier = modifier,
                topBar = header,
                bottomBar = bottomBar,
                containerColor = containerColor,
                contentColor = contentColor,
                contentWindowInsets = contentWindowInsets(),
                contentAdditionalPaddings = contentAdditionalPaddings,
                content = content,
            )
        }
    )
    // Keyed on state, so passing a new SheetState restarts the effect and shows that sheet.
    LaunchedEffect(state) {
        state.show()
    }
}

/**
 * Builds a new Color on each call. Within this file it is used only as the scrim behind
 * GeneralModalBottomSheet.
 */
private fun getKiteScrimColor() = Color(color = 0x99000000)
