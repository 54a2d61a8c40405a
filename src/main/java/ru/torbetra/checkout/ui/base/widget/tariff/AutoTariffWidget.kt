/*
 * Draws a tariff card with a mint background and 8dp rounded corners around the resolved
 * description text. The card accepts taps only when the model's hasHint flag is set.
 */
package ru.torbetra.checkout.ui.base.widget.tariff

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.ui.base.widget.TextWithInfoIcon
import ru.torbetra.checkout.ui.voyagers.model.item.TariffViewState
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Карточка с описанием тарифа; кликабельна, только если есть подсказка
 */
@Composable
internal fun AutoTariffWidget(modifier: Modifier = Modifier, model: TariffViewState.Simple, onClick: () -> Unit) {
    // Clipping comes before the background, so the mint fill stays inside the rounded corners; the
    // caller's modifier comes first, so it acts outside the card shape.
    val colorModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(TutuTheme.colors.mint)

    // The padding is added after the click handling, so the 16dp inset is part of the tappable
    // area.
    Box(
        modifier = (
            if (model.hasHint) {
                colorModifier
                    .clickable(onClick = onClick)
            } else {
                colorModifier
            }
            ).padding(
                16.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The same hasHint flag that decides clickability is passed to the text.
        TextWithInfoIcon(
            text = model.description,
            withInfoIcon = model.hasHint,
        )
    }
}
