/*
 * The cashback note under the payment methods: a title and a description of the cashback that the
 * wallet gives for this order, with an info icon; a tap anywhere on it asks for the cashback details.
 */
package ru.torbetra.checkout.ui.feature.payment_method.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

@Composable
internal fun CashbackWidget(
    title: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFFFF4D6), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = Color(0xFF1F2228), fontWeight = FontWeight.Bold)
            Text(text = description, color = Color(0xFF5C6470))
        }
        Spacer(modifier = Modifier.width(8.dp))
        Icon(icon = Icons.info_circle_outline, modifier = Modifier.size(20.dp))
    }
}
