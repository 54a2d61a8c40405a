/*
 * Draws the checkout footer buttons for a FooterItem.ButtonsState: either one pay button, or a
 * book button with a full-pay button below it. Each button model supplies a resolved title and a
 * progress flag, while the state's single isEnabled flag enables or disables every button at once.
 * MainButton and SecondButton differ only in the design-system button and color set they use. Both
 * pass their colors into ButtonContent, so the spinner is tinted from the same palette as its
 * button, and each click callback goes straight to onClick.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuButtonSize
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Виджет "Кнопки"
 *
 * @param state состояние блока
 * @param modifier модификатор для View
 * @param onPayClicked обработчик кнопки оплаты
 * @param onFullPayClicked обработчик кнопки полной оплаты при бронировании
 * @param onBookClicked обработчик бронирования заказа
 *
 */
@Composable
internal fun FooterButtonsWidget(
    state: FooterItem.ButtonsState,
    modifier: Modifier = Modifier,
    onPayClicked: () -> Unit,
    onFullPayClicked: () -> Unit,
    onBookClicked: () -> Unit,
) {
    // The 12 dp spacing only matters in the book-and-pay case, because the pay-only state emits a
    // single child.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each testTag call returns a new modifier chain, so both buttons can build on this one
        // base without affecting each other.
        val modifierFillMaxWidth = Modifier.fillMaxWidth()
        // Only the pay-only state uses the extra-large size, while the two-button state shares a
        // smaller size.
        when (state) {
            is FooterItem.ButtonsState.PayButton -> MainButton(
                modifier = modifierFillMaxWidth.testTag("ProceedButton.Main"),
                title = state.payButton.title.resolve(),
                inProgress = state.payButton.inProgress,
                enabled = state.isEnabled,
                size = TutuButtonDefaults.extraLargeSize(),
                onClick = onPayClicked,
            )

            is FooterItem.ButtonsState.BookAndPayButtons -> {
                // A single size value keeps the paired buttons the same height.
                val buttonSize = TutuButtonDefaults.largeSize()

                // Booking is the primary action in this state, and it reuses the
                // "ProceedButton.Main" tag so tests find the main button whichever state is shown.
                MainButton(
                    modifier = modifierFillMaxWidth.testTag("ProceedButton.Main"),
                    title = state.bookButton.title.resolve(),
                    inProgress = state.bookButton.inProgress,
                    enabled = state.isEnabled,
                    size = buttonSize,
                    onClick = onBookClicked,
                )

                SecondButton(
                    modifier = modifierFillMaxWidth.testTag("ProceedButton.Second"),
                    title = state.fullPayButton.title.resolve(),
                    inProgress = state.fullPayButton.inProgress,
                    enabled = state.isEnabled,
                    size = buttonSize,
                    onClick = onFullPayClicked,
                )
            }
        }
    }
}

/**
 * Основная (primary) кнопка
 */
@Composable
private fun MainButton(
    modifier: Modifier = Modifier,
    title: String,
    inProgress: Boolean,
    enabled: Boolean,
    size: TutuButtonSize,
    onClick: () -> Unit,
) {
    // The colors are read once and given both to the button and to its content, so the spinner
    // matches this palette.
    val colors = TutuButtonDefaults.brandButtonColors()
    TutuBrandButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        size = size,
        colors = colors,
    ) {
        ButtonContent(
            text = title,
            inProgress = inProgress,
            color = colors,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Дополнительная (secondary) кнопка
 */
@Composable
private fun SecondButton(
    modifier: Modifier = Modifier,
    title: String,
    inProgress: Boolean,
    enabled: Boolean,
    size: TutuButtonSize,
    onClick: () -> Unit,
) {
    // The filled palette is shared with ButtonContent in the same way as in MainButton.
    val colors = TutuButtonDefaults.filledButtonColors()
    TutuFilledButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        size = size,
        colors = colors,
    ) {
        ButtonContent(
            text = title,
            inProgress = inProgress,
            color = colors,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Содержимое кнопки
 */
@Composable
private fun ButtonContent(
    text: String,
    inProgress: Boolean,
    color: ButtonColors,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The color is chosen from loading, not from the button's enabled flag: while inProgress
        // is true the spinner takes the palette's disabled content color, otherwise its enabled
        // one.
        val contentColor by color.contentColor(enabled = !inProgress)
        // One size serves both the spinner and the trailing box. With the 8 dp gap this gives 20 +
        // 8 dp on the left and 8 + 20 dp on the right, so the label stays centered.
        val indicatorModifier = Modifier.size(20.dp)

        // The spinner appears beside the title instead of replacing it, so the label stays
        // readable while loading.
        if (inProgress) {
            CircularProgressIndicator(
                modifier = indicatorModifier.testTag("CircularProgressIndicator"),
                color = contentColor,
                strokeWidth = 2.dp,
            )
        }

        // The "Text" tag is the same for every button, so tests tell buttons apart by the parent's
        // ProceedButton tag.
        Text(
            text = text,
            modifier = Modifier.testTag("Text"),
            style = TutuTextStyles.directBold17,
        )

        // Spacer of the indicator's size keeps the text centered
        if (inProgress) Box(modifier = indicatorModifier)
    }
}
