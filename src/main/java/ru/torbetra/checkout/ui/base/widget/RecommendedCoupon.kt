/*
 * Draws a recommended coupon as a two-tile horizontal strip. The left tile shows the coupon code
 * with a tilted amount badge, and the right tile shows the action label. Both tiles share
 * container and content colors chosen from isEnabled, and the whole row takes clicks only when
 * enabled. The right tile's minimum width comes from measuring every action label variant, so the
 * tile keeps its size when the label switches.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.ui.base.model.state.footer.RecommendedCouponUiModel
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

/**
 * A negative angle turns the badge counterclockwise by five degrees.
 */
private const val BADGE_ROTATION_ANGLE = -5f
/**
 * Used only for an active badge; an inactive badge falls back to the theme color halva.
 */
private val BADGE_ACTIVE_COLOR = Color(0xFF83E760)

@Composable
fun RecommendedCoupon(
    uiModel: RecommendedCouponUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The one isEnabled flag picks both color pairs, so both tiles and the click handling always
    // agree on the enabled state.
    val containerColor = if (uiModel.isEnabled) TutuTheme.colors.mint
    else TutuTheme.colors.cloud
    val contentColor = if (uiModel.isEnabled) TutuTheme.colors.blackberry
    else TutuTheme.colors.halva
    val cornerRadius = 8.dp
    // IntrinsicSize.Min gives the row a definite height, the taller tile's minimum, so each
    // fillMaxHeight surface stretches to it and both tiles match. Clipping comes before clickable,
    // so the press indication stays inside the rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable(
                enabled = uiModel.isEnabled,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the code tile take whatever width is left after the action tile has
        // been measured at its own width.
        Surface(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            shape = CouponShape(cornerRadius, clipFromStart = false),
            color = containerColor,
            border = BorderStroke(0.dp, containerColor),
            elevation = 0.dp
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = uiModel.couponCode.resolve(),
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                    color = contentColor,
                    textAlign = TextAlign.Start,
                    style = TutuTextStyles.roboto13,
                )
                // Placed in the Box's top-end corner, so the badge overlaps the code text area
                // instead of sitting beside it.
                Badge(
                    model = uiModel.couponAmount,
                    isActive = uiModel.isEnabled,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .rotate(BADGE_ROTATION_ANGLE)
                )
            }
        }

        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current
        // Width of the widest action label, so the button keeps its size when the label changes
        val minWidth = uiModel.action.variants.maxOf { button ->
            with(density) {
                // Each variant is measured in the same roboto13 style as the label and converted
                // to dp. For example, 90 px at density 2 gives 45.dp. The variants list must not
                // be empty, because maxOf throws on an empty collection.
                textMeasurer.measure(button.resolve(), TutuTextStyles.roboto13).size.width.toDp()
            }
        }
        Surface(
            modifier = Modifier
                .fillMaxHeight(),
            shape = CouponShape(cornerRadius, clipFromStart = true),
            color = containerColor,
            border = BorderStroke(0.dp, containerColor),
            elevation = 0.dp
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                // Padding comes before widthIn, so minWidth applies to the text alone and the
                // 16.dp plus 12.dp padding is added outside it. This matches the unpadded
                // measurement above.
                Text(
                    text = uiModel.action.text.resolve(),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 12.dp)
                        .widthIn(min = minWidth),
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    style = TutuTextStyles.roboto13,
                )
            }
        }
    }
}

/**
 * A small rounded label whose colors follow isActive independently of the coupon tiles.
 */
@Composable
private fun Badge(
    model: TextUiModel,
    isActive: Boolean,
    modifier: Modifier = Modifier,
) {
    val containerColor = if (isActive) BADGE_ACTIVE_COLOR
    else TutuTheme.colors.halva
    val contentColor = if (isActive) TutuTheme.colors.blackberry
    else TutuTheme.colors.icecream
    // The background is set before the padding, so the colored rounded rectangle also covers the
    // 4.dp inset around the text.
    Text(
        text = model.resolve(),
        modifier = modifier
            .background(
                color = containerColor,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(4.dp),
        color = contentColor,
        fontWeight = FontWeight.W600,
        style = TutuTextStyles.roboto13,
    )
}

@Preview
@Composable
private fun Preview() {
    val amount = PlainText("\u2212\u2009500\u2009\u20BD")
    val code = PlainText("HOTEL-500-VESNA")
    // Two variants of different length let the preview show the action tile sized to the longer
    // one.
    val button = RecommendedCouponUiModel.Action(
        text = PlainText("Использовать"),
        variants = listOf(
            PlainText("Использовать"),
            PlainText("Использован"),
        )
    )
    // Only the enabled state is previewed.
    RecommendedCoupon(
        RecommendedCouponUiModel(
            couponCode = code,
            couponAmount = amount,
            action = button,
            isEnabled = true,
        )
    )
}
