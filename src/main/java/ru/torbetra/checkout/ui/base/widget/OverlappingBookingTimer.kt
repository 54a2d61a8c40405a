/*
 * The booking timer that lies over the top of the confirm screen's list: the time left to pay and
 * its description in one row, shown and hidden with a slide. A highlighted timer (little time
 * left) is drawn in a warning colour.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.ui.confirm.state.BookingTimerViewState
import ru.torbetra.kite.text.Text

@Composable
internal fun OverlappingBookingTimer(state: BookingTimerViewState, isVisible: Boolean) {
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically { height -> -height },
        exit = slideOutVertically { height -> -height },
    ) {
        OverlappingTimerContent(state)()
    }
}

@Composable
internal fun InternalTimer(
    modifier: Modifier,
    time: String,
    description: String,
    isHighlighted: Boolean,
) {
    val background = if (isHighlighted) Color(0xFFFFE5E5) else Color(0xFFF2F3F5)
    val timeColor = if (isHighlighted) Color(0xFFD32F2F) else Color(0xFF1F2228)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = time, color = timeColor, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = description, color = Color(0xFF1F2228))
    }
}
