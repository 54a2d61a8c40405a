/*
 * Wraps the Material 3 modal bottom sheet in a fixed look: rounded top corners, a themed container
 * colour, a custom drag handle that can carry a title, and a thin divider above the caller's
 * content. TutuModalBottomSheet passes everything to ModalBottomSheet, which draws DragHandle in
 * its handle slot and then the divider and the content. Two previews render these pieces with
 * sample values.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

/**
 * The default state skips the partially expanded stop, so the sheet opens straight to full height;
 * a caller who passes its own state decides this instead.
 */
@Composable
fun TutuModalBottomSheet(
    title: String?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    content: @Composable () -> Unit,
) {
    val containerColor = TutuTheme.colors.icecream
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        sheetState = state,
        shape = shape,
        containerColor = containerColor,
        dragHandle = {
            DragHandle(title = title, modifier = Modifier.padding(top = 8.dp))
        },
        contentWindowInsets = windowInsets
    ) {
        // Divider between the drag handle and the content
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .requiredHeight(1.dp)
                .background(color = TutuTheme.colors.cloud)
        )

        // Only the caller's content is wrapped in TutuTheme; the divider above it reads its colour
        // from the theme in effect where the sheet is called.
        TutuTheme {
            content()
        }
    }
}

@Composable
private fun DragHandle(
    title: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 32 by 4 dp pill whose 8 dp corner radius is more than half its height, so both ends
        // are fully round.
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .background(color = TutuTheme.colors.sashagrey, shape = RoundedCornerShape(size = 8.dp))
        )

        // With a null title only the pill is shown, with no text and no extra top padding.
        if (title != null) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = title,
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.directBold17
            )
        }
    }
}

@Composable
private fun DragHandlePreview() {
    DragHandle(title = "Title")
}

@Composable
private fun BottomSheetPreview() {
    // All defaults with empty content, so only the handle, the title and the divider appear.
    TutuModalBottomSheet(
        title = "Title",
        onDismissRequest = {},
        content = {}
    )
}
