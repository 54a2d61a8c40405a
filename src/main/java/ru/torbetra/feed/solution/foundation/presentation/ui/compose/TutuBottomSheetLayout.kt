/*
 * Provides the sheet surface modifier that TutuBottomSheetDialogWithActionsLayout applies under
 * its padding.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme

// Full-width themed background with rounded top corners.
fun Modifier.bottomSheetBackground(): Modifier = composed {
    // composed lets the theme color be read during composition. Because fillMaxWidth follows
    // background, the rounded fill spans the full width.
    Modifier
        .background(
            color = TutuTheme.colors.icecream_0d7,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        )
        .fillMaxWidth()
}
