/*
 * Renders a hotel's rating block as a Compose column. A header cell shows the overall score in a
 * colored rich icon beside a title and subtitle. Below it come an optional list of per-provider
 * scores and an optional grid of per-criterion progress cells. All content comes from one
 * HotelRatingsUiModel, whose PlainText and PlainColor fields are resolved during composition. Each
 * optional section is drawn only when its list is non-empty and is preceded by spacing and a
 * horizontal separator, so an empty list leaves no stray divider.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingsUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelRatingItem
import ru.torbetra.feed.hotel_reviews.presentation.model.items.ProviderRatingItem
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.progressbar.ProgressBarStyle
import ru.torbetra.kite.progresscell.ProgressCell
import ru.torbetra.kite.progresscell.ProgressCellBarPosition
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TextColors
import ru.torbetra.kite.text.TypographyStyle

/**
 * The caller's modifier is applied only to the outer Column, not to any inner cell. showRightAddon
 * defaults to false, so the trailing arrow appears only when a caller asks for it.
 */
@Composable
fun HotelRatings(
    model: HotelRatingsUiModel,
    modifier: Modifier = Modifier,
    showRightAddon: Boolean = false,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        // The header's left addon wraps generalRatingText in a size _500 RichIcon that takes both
        // its background and text colors from the model. The content slot stacks the title in
        // accent style over the subtitle in the secondary neutral color.
        Cell(
            contrast = CellContrast.Small,
            leftAddon = {
                RichIcon(
                    icon = {
                        Text(
                            text = model.generalRatingText.resolve(),
                        )
                    },
                    size = RichIconSize._500,
                    backgroundColor = model.generalRatingColor.resolve(),
                    tint = model.generalRatingTextColor.resolve(),
                )
            },
            rightAddon = {
                if (showRightAddon) {
                    // The arrow is sized from RichIconSize._200.iconSize rather than a literal dp
                    // value. Its null contentDescription leaves it without an accessibility label.
                    // When showRightAddon is false, the rightAddon lambda emits nothing.
                    Icon(
                        icon = Icons.angle_arrow_small_right_outline,
                        contentDescription = null,
                        modifier = Modifier
                            .size(RichIconSize._200.iconSize),
                        tint = KiteTheme.colors.contentNeutralSecondary,
                    )
                }
            },
        ) {
            PrimaryLabelValue(
                label = {
                    Text(
                        text = model.generalRatingTitle.resolve(),
                    )
                },
                typographyStyle = TypographyStyle.Accent,
            )
            SecondaryLabelValue(
                label = {
                    Text(
                        text = model.generalRatingSubtitle.resolve(),
                    )
                },
                labelColor = KiteTheme.colors.contentNeutralSecondary,
            )
        }
        // The provider section has 8dp of space on each side of the separator before the rows. It
        // is skipped entirely when providersRatings is empty.
        if (model.providersRatings.isNotEmpty()) {
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            HorizontalSeparator()
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            ProvidersRating(
                providersRatings = model.providersRatings,
            )
        }
        // The spacer below this separator is only 4dp, but the first row of cells adds its own 8dp
        // top padding. The visible gap under the separator therefore totals 12dp.
        if (model.ratingCriteriaItems.isNotEmpty()) {
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            HorizontalSeparator()
            Spacer(
                modifier = Modifier
                    .height(4.dp)
            )
            // The column count is remembered with the item count as its key, so it is recomputed
            // only when the number of criteria changes. For example, a single criterion gives 1
            // column, while the preview's five criteria give 2. A count of zero never reaches this
            // point because of the isNotEmpty guard above.
            val columns = remember(
                key1 = model.ratingCriteriaItems.size,
            ) {
                when {
                    model.ratingCriteriaItems.size <= 1 -> 1
                    else -> 2
                }
            }
            // Grid receives a count and an index-based itemContent. Each index is read back from
            // model.ratingCriteriaItems, so size and lookups stay consistent because both come
            // from the same list. Columns are spaced 12dp apart, and each ProgressCell carries 8dp
            // of vertical padding.
            Grid(
                columns = columns,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                size = model.ratingCriteriaItems.size,
                itemContent = { index ->
                    val item = model.ratingCriteriaItems[index]
                    ProgressCell(
                        progress = item.value,
                        barPosition = ProgressCellBarPosition.Bottom,
                        progressBarStyle = item.progressBarStyle,
                        modifier = Modifier
                            .padding(
                                vertical = 8.dp,
                            ),
                    ) {
                        // The bar is driven by item.value, while the number shown comes from the
                        // separate item.valueText. The two are independent model fields: in the
                        // preview a value of 0.9f is paired with the text "9". Dp.Unspecified
                        // leaves the value text without a fixed width.
                        PrimaryLabelValue(
                            label = {
                                Text(
                                    text = item.name.resolve(),
                                )
                            },
                            valueTypographyStyle = TypographyStyle.NumericAccent,
                            labelColor = KiteTheme.colors.contentNeutralPrimary,
                            valueColor = TextColors.primary,
                            value = {
                                Text(
                                    text = item.valueText.resolve(),
                                )
                            },
                        )
                    }
                },
            )
        }
    }
}

/**
 * Draws one small Cell per provider, in list order. Each cell has a badge showing the provider's
 * rating on the provider's own color, with static light text. The title is set in accent style,
 * and the subtitle appears as the secondary-colored value.
 */
@Composable
private fun ProvidersRating(
    providersRatings: ImmutableList<ProviderRatingItem>,
) {
    // A null subtitle is turned into empty text through orEmpty, so the value slot is still
    // composed rather than left out.
    providersRatings.forEachIndexed { index, rating ->
        Cell(
            contrast = CellContrast.Small,
            size = CellSize.Small,
            addonSize = CellAddonSize.Small,
            leftAddon = {
                Badge(
                    size = BadgeSize._300,
                    backgroundColor = rating.color.resolve(),
                    contentColor = KiteTheme.colors.contentStaticLightPrimary,
                    label = {
                        Text(
                            text = rating.rating.resolve(),
                        )
                    },
                )
            },
            content = {
                PrimaryLabelValue(
                    label = {
                        Text(
                            text = rating.title.resolve(),
                        )
                    },
                    typographyStyle = TypographyStyle.Accent,
                    value = {
                        Text(
                            text = rating.subtitle?.resolve().orEmpty(),
                        )
                    },
                    valueColor = KiteTheme.colors.contentNeutralSecondary,
                )
            },
        )
        // The 4dp gap is added only between rows, never after the last one. With three providers,
        // indices 0 and 1 get a spacer and index 2 (the lastIndex) does not. With a single
        // provider there is no spacer at all.
        if (index != providersRatings.lastIndex) {
            Spacer(
                modifier = Modifier
                    .height(4.dp)
            )
        }
    }
}

/**
 * The preview uses an empty providersRatings list, so the provider section and its separator are
 * skipped. Its five criteria give a two-column grid, and showRightAddon set to true shows the
 * arrow.
 */
@Preview
@Composable
private fun HotelRatingsPreview() {
    HotelRatings(
        model = HotelRatingsUiModel(
            generalRatingText = PlainText("8.3"),
            generalRatingColor = PlainColor("#FF4CC121"),
            generalRatingTextColor = PlainColor("#FFFFFF"),
            generalRatingTitle = PlainText("Отлично"),
            generalRatingSubtitle = PlainText("Общий рейтинг · 15 оценок"),
            providersRatings = persistentListOf(),
            ratingCriteriaItems = persistentListOf(
                HotelRatingItem(
                    name = PlainText("Оценка 1"),
                    value = 0.9f,
                    valueText = PlainText("9"),
                    progressBarStyle = ProgressBarStyle.Positive
                ),
                HotelRatingItem(
                    name = PlainText("Оценка 2"),
                    value = 0.8f,
                    valueText = PlainText("8"),
                    progressBarStyle = ProgressBarStyle.PositiveLow
                ),
                HotelRatingItem(
                    name = PlainText("Оценка 3"),
                    value = 0.6f,
                    valueText = PlainText("6"),
                    progressBarStyle = ProgressBarStyle.Warning
                ),
                HotelRatingItem(
                    name = PlainText("Оценка 4"),
                    value = 0.4f,
                    valueText = PlainText("4"),
                    progressBarStyle = ProgressBarStyle.NegativeLow
                ),
                HotelRatingItem(
                    name = PlainText("Оценка 5"),
                    value = 0.2f,
                    valueText = PlainText("2"),
                    progressBarStyle = ProgressBarStyle.Negative
                ),
            ),
        ),
        showRightAddon = true,
    )
}
