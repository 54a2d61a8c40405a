/*
 * Fixes the chip geometry used by TutuOutlineButton: 6 dp rounded corners, 12 sp text, 12 by 8 dp
 * padding and a minimum of 24 by 32 dp.
 */
package ru.torbetra.feed.hotel_reviews.presentation.filters.topic.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuButtonSize

object FilterButtonSize : TutuButtonSize {
    override val shape = RoundedCornerShape(6.dp)
    /**
     * Reuses the roboto13 style but overrides its font size to 12 sp.
     */
    override val textStyle: TextStyle = TutuTextStyles.roboto13.copy(fontSize = 12.sp)
    override val iconSize = 16.dp
    override val contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    override val minWidth = 24.dp
    override val minHeight = 32.dp
}
