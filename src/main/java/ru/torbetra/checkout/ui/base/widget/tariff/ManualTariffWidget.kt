/*
 * Draws a tariff option that the user applies by hand. It is a row holding a checkbox image that
 * shows model.isApplied, the description text, and an optional info icon. Tapping anywhere on the
 * row calls onApplyClick. The checkbox has no click handler of its own, so the caller must flip
 * isApplied for the box to change. The hint icon has its own clickable, which takes taps on the
 * icon before the row does.
 */
package ru.torbetra.checkout.ui.base.widget.tariff

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.item.TariffViewState
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
internal fun ManualTariffWidget(
    modifier: Modifier = Modifier,
    model: TariffViewState.WithManualApplying,
    onApplyClick: () -> Unit,
    onHintClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onApplyClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        CheckBox(
            checked = model.isApplied
        )

        // One style is shared so that the hint icon tint matches the text colour.
        val style = TutuTextStyles.roboto15
        Text(
            modifier = Modifier.weight(1f),
            text = resolve(model.description),
            style = style
        )

        // Without a hint there is no icon, so onHintClick can never fire.
        if (model.hasHint) {
            Icon(
                painter = rememberPainter(Icons.info_circle_outline),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onHintClick),
                contentDescription = null,
                tint = style.color,
            )
        }
    }
}

@Composable
private fun CheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
) {
    // Draws one of two drawables, chosen by checked, at a fixed 20dp and keeps no state.
    Image(
        modifier = modifier
            .size(20.dp),
        painter = painterResource(id = if (checked) R.drawable.cosn_ic_checkbox_on else R.drawable.cosn_ic_checkbox_off),
        contentDescription = "Change check state"
    )
}
