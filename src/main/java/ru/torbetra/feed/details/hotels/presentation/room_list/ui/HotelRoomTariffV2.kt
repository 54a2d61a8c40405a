/*
 * Renders one hotel room tariff as a bordered card with a list of tariff conditions, the price
 * with an optional discount, and a full-width checkout button. TariffCard resolves the model's
 * texts during composition and passes the condition list to TariffConditions. Taps on a condition
 * are reported by that row's position in model.conditions, so the caller maps the index back to a
 * condition. Only rows whose hasInfo is true show an info icon and react to taps, and two
 * highlight flags per row choose the colours. A preview shows the card with sample data under the
 * white Kite style.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomTariffUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.TariffConditionUiModel
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.PriceWithDiscount
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconColor
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens

/**
 * Both callbacks default to no-ops, so the card also works as a display-only view;
 * onConditionClick receives the index of the tapped condition in model.conditions.
 */
@Composable
fun TariffCard(
    model: HotelRoomTariffUiModel,
    modifier: Modifier = Modifier,
    onCheckoutClick: () -> Unit = {},
    onConditionClick: (Int) -> Unit = {},
) {
    // The panel draws a 1dp border in the theme's tertiary neutral border colour around the whole
    // card.
    Panel(
        modifier = modifier,
        border = BorderStroke(1.dp, KiteTheme.colors.borderNeutralTertriary)
    ) {
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TariffConditions(
                conditions = model.conditions,
                onConditionClick = onConditionClick,
            )

            // The weighted spacer takes any leftover height in the Column, which keeps the price
            // and button at the bottom of the card when the card is taller than its content.
            Spacer(modifier = Modifier.weight(1f))

            // The safe-call chains give null for both discount arguments when model.discount is
            // null, so a tariff with no discount shows only the price.
            PriceWithDiscount(
                priceLabel = model.price.resolve(),
                discountLabel = model.discount?.label?.resolve(),
                discountPriceLabel = model.discount?.originalPrice?.resolve(),
            )

            // The button forwards onCheckoutClick without passing any tariff data, so the caller
            // must already know which tariff the card belongs to.
            PrimaryButton(
                onClick = onCheckoutClick,
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize._400,
            ) {
                Text(text = "Ok")
            }
        }
    }
}

@Composable
private fun TariffConditions(
    conditions: ImmutableList<TariffConditionUiModel>,
    onConditionClick: (Int) -> Unit = {},
) {
    LabelValueGroup(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The index is the row's position in the list and is the value sent to onConditionClick,
        // so rows must keep the same order as the caller's list.
        conditions.forEachIndexed { index, condition ->
            val iconTintColor = if (condition.isIconHighlighted) {
                RichIconColor.Positive.tint
            } else {
                RichIconColor.Primary.tint
            }

            // The same colour goes to the Text and to LabelValue's labelColor, so highlighted rows
            // show positive text throughout.
            val textColor = if (condition.isTextHighlighted) {
                KiteTheme.colors.contentPositivePrimary
            } else {
                KiteTheme.colors.contentNeutralPrimary
            }

            // The row is clickable only when hasInfo is true and shows no ripple. The click lambda
            // is remembered per (onConditionClick, index), so a new lambda is built only when one
            // of them changes. For example, in the preview tapping the first row calls
            // onConditionClick(0), while the second row ignores taps.
            LabelValue(
                leftIcon = {
                    Icon(
                        painter = rememberPainter(condition.icon),
                        contentDescription = null,
                        tint = iconTintColor
                    )
                },
                label = {
                    Text(
                        text = condition.text.resolve(),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = TypographyTokens.text500,
                        color = textColor,
                    )
                },
                rightIcon = if (condition.hasInfo) {
                    {
                        // This info icon appears under the same hasInfo flag that enables the
                        // click, so a row is tappable exactly when it shows this icon.
                        Icon(
                            icon = Icons.info_circle_outline,
                            contentDescription = null,
                            tint = iconTintColor
                        )
                    }
                } else {
                    // With null, LabelValue gets no trailing icon slot at all.
                    null
                },
                labelColor = textColor,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = condition.hasInfo,
                    onClick = remember(onConditionClick, index) { { onConditionClick(index) } },
                ),
            )
        }
    }
}

@Preview
@Composable
private fun TariffCardPreview() {
    // The preview places the card on the icecream background with 16dp of padding.
    Box(
        modifier = Modifier
            .background(TutuTheme.colors.icecream)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Kite components inside read LocalStyle, so providing Style.OnWhite renders the card as
        // it would appear on a white surface.
        CompositionLocalProvider(LocalStyle provides Style.OnWhite) {
            TariffCard(
                model = HotelRoomTariffUiModel(
                    conditions = persistentListOf(
                        TariffConditionUiModel(
                            icon = Image.Icon(Icons.calendar_outline),
                            text = PlainText("Бесплатная отмена бронирования"),
                            isIconHighlighted = false,
                            isTextHighlighted = false,
                            hasInfo = true
                        ),
                        TariffConditionUiModel(
                            icon = Image.Icon(Icons.shield_checkmark),
                            text = PlainText("Без предоплаты"),
                            isIconHighlighted = false,
                            isTextHighlighted = false,
                            hasInfo = false
                        ),
                        TariffConditionUiModel(
                            icon = Image.Icon(Icons.cup_vapor),
                            text = PlainText("Завтрак включен"),
                            isIconHighlighted = true,
                            isTextHighlighted = true,
                            hasInfo = false
                        )
                    ),
                    additionalTaxesText = null,
                    searchParamsText = PlainText("за 1 ночь, 2 гостя"),
                    price = PlainText("от 35 300 ₽"),
                    discount = HotelRoomTariffUiModel.Discount(
                        label = PlainText("82 %"),
                        originalPrice = PlainText("3 050 ₽")
                    )
                )
            )
        }
    }
}
