/*
 * Renders a horizontally scrollable row of info badges, where each badge is one or more text parts
 * joined by a separator. ScrollableInfoBadgesRow walks the badges of an InfoBadgesUiState and
 * passes each InfoBadgeUiState to InfoBadge. InfoBadge first builds one annotated string from the
 * parts and then picks a container for it by badge type. The type also sets the colour of the
 * parts, while separators are always HalvaLight. The two previews render the same five badges once
 * per BadgeType.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.BadgeType
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoBadgeUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoBadgesUiState

/**
 * Separator glyph placed between text parts, always wrapped in NON_BREAKABLE_SPACE on both sides.
 */
private const val DOT_DELIMITER = '\u2e31'
/**
 * Used instead of a normal space around DOT_DELIMITER so that line wrapping does not break at the
 * spaces beside the separator.
 */
private const val NON_BREAKABLE_SPACE = '\u00a0'

/**
 * Places badges left to right with 4.dp gaps; horizontalScroll lets the row grow past its width
 * instead of wrapping, and rememberScrollState keeps the scroll offset across recompositions. Top
 * alignment lines up the tops of badges of different heights, such as a bare Direct15 text next to
 * a padded Direct12 one.
 */
@Composable
fun ScrollableInfoBadgesRow(modifier: Modifier = Modifier, state: InfoBadgesUiState) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        state.badges.forEach { badge -> InfoBadge(state = badge) }
    }
}

@Composable
fun InfoBadge(state: InfoBadgeUiState) {
    // Parts "054Ч" and "Гранд Экспресс" become "054Ч", then a space, DOT_DELIMITER and a space,
    // then "Гранд Экспресс"; a badge with one part gets no separator.
    val textToDraw = buildAnnotatedString {
        state.textParts.forEachIndexed { index, text ->
            if (index != 0) {
                withStyle(
                    style = SpanStyle(
                        color = TutuPalette.halvaLight
                    )
                ) {
                    append(
                        "$NON_BREAKABLE_SPACE$DOT_DELIMITER${NON_BREAKABLE_SPACE}"
                    )
                }
            }
            // PlainTextStyle parts use HalvaLight, the same colour as the separators. Every other
            // type uses BlackberryBase, so on background badges the separators look lighter than
            // the text.
            withStyle(
                style = SpanStyle(
                    color = if (state.type is BadgeType.PlainTextStyle) {
                        TutuPalette.halvaLight
                    } else {
                        TutuPalette.blackberryBase
                    }
                )
            ) {
                // resolve() turns each part into its displayed string while the composable runs.
                append(text.resolve())
            }
        }
    }

    // This branch uses the same type as the colour test inside the builder, so a new BadgeType has
    // to be handled in both places.
    when (state.type) {
        // Plain style is bare Direct15 text with no background or padding.
        BadgeType.PlainTextStyle -> {
            Text(
                modifier = Modifier.wrapContentSize(),
                text = textToDraw,
                style = TutuTextStyles.direct15
            )
        }
        BadgeType.TextOnBackgroundStyle -> {
            // The background is 20% alpha SashagreyLight with 8.dp rounded corners. It sits on the
            // Box, so it covers the Text together with its padding.
            Box(
                modifier = Modifier.background(
                    color = TutuPalette.sashagreyLight.copy(
                        alpha = 0.2f
                    ),
                    shape = RoundedCornerShape(8.dp)
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // Padding comes after wrapContentSize, so the 8.dp horizontal and 2.dp vertical
                // space lies inside the background drawn by the Box.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    text = textToDraw,
                    style = TutuTextStyles.direct12
                )
            }
        }
    }
}

/**
 * Shows the background style with five badges, including a three-part badge that has two
 * separators.
 */
@Preview
@Composable
private fun ScrollableInfoBadgesPreview() {
    ScrollableInfoBadgesRow(
        state = InfoBadgesUiState(
            badges = nonEmptyListOf(
                first = InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        first = PlainText("054Ч"),
                        PlainText("Гранд Экспресс")
                    ),
                    type = BadgeType.TextOnBackgroundStyle
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(first = PlainText("ГРАНД")),
                    type = BadgeType.TextOnBackgroundStyle
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        first = PlainText("Очень"),
                        PlainText("интересная"),
                        PlainText("информация")
                    ),
                    type = BadgeType.TextOnBackgroundStyle
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        PlainText("Невероятно")
                    ),
                    type = BadgeType.TextOnBackgroundStyle
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        PlainText("Важная")
                    ),
                    type = BadgeType.TextOnBackgroundStyle
                )
            )
        )
    )
}

/**
 * Shows the same five badges in PlainTextStyle, for a side-by-side comparison with the background
 * preview.
 */
@Preview
@Composable
private fun ScrollableInfoBadgesPlainTextPreview() {
    ScrollableInfoBadgesRow(
        state = InfoBadgesUiState(
            badges = nonEmptyListOf(
                first = InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        first = PlainText("054Ч"),
                        PlainText("Гранд Экспресс")
                    ),
                    type = BadgeType.PlainTextStyle
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(first = PlainText("ГРАНД")),
                    type = BadgeType.PlainTextStyle
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        first = PlainText("Очень"),
                        PlainText("интересная"),
                        PlainText("информация")
                    ),
                    type = BadgeType.PlainTextStyle
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        PlainText("Невероятно")
                    ),
                    type = BadgeType.PlainTextStyle
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        PlainText("Важная")
                    ),
                    type = BadgeType.PlainTextStyle
                )
            )
        )
    )
}
