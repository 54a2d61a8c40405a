/*
 * Shows hotel booking reviews as Compose content inside a RecyclerView adapter delegate. The
 * delegate factory binds each HotelBookingReviewItem.Data and passes it, with the read-full and
 * collapse callbacks, to HotelBookingReview. HotelBookingReview wraps the review body in a
 * full-width panel that animates its size. HotelBookingPartReview and
 * HotelBookingShowFullOrHideReview are internal building blocks: the first shows one text part of
 * a review next to an icon chosen by review type, and the second shows a brand-coloured toggle
 * label. None of these composables hold local state, so expansion is read from the item's view
 * state on every bind.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewContentData
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewContentViewState
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.presentation.model.OfferRatingFormattingResult
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.listItemAdapterDelegate
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.text.TypographyStyle

/**
 * Both callbacks get the bound item itself, so the caller can tell which review was clicked
 * without tracking adapter positions.
 */
fun hotelBookingReviewDataItemDelegate(
    onReadFullClicked: (HotelBookingReviewItem.Data) -> Unit,
    onCollapseClicked: (HotelBookingReviewItem.Data) -> Unit,
): AdapterDelegate<List<ListItem>> {
    // The type argument limits this delegate to HotelBookingReviewItem.Data entries of the shared
    // ListItem list; other item types go to other delegates.
    return listItemAdapterDelegate<HotelBookingReviewItem.Data> {
        bind {
            // Content is set again on every bind, so a recycled holder always shows the currently
            // bound item and never the previous one.
            setContent {
                HotelBookingReview(
                    item = item,
                    onReadFullClicked = onReadFullClicked,
                    onCollapseClicked = onCollapseClicked,
                )
            }
        }
    }
}

@Composable
fun HotelBookingReview(
    item: HotelBookingReviewItem.Data,
    onReadFullClicked: (HotelBookingReviewItem.Data) -> Unit,
    onCollapseClicked: (HotelBookingReviewItem.Data) -> Unit,
) {
    // The view state is pulled out once and passed beside the item, so the content reads expansion
    // and the review parts from a single snapshot.
    val viewState = item.contentData.viewState
    // LocalStyle is set to onGrey for everything inside the panel, matching the neutral background
    // below.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        // animateContentSize makes the height change smooth when a new view state expands or
        // collapses the text.
        Panel(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            shape = PanelSize._500.shape(),
            color = KiteTheme.colors.backgroundNeutral,
        ) {
            HotelBookingReviewContent(
                item = item,
                viewState = viewState,
                onReadFullClicked = onReadFullClicked,
                onCollapseClicked = onCollapseClicked,
            )
        }
    }
}

@Composable
internal fun HotelBookingPartReview(
    text: String,
    labelMaxLines: Int,
    type: HotelBookingReviewType,
) {
    // The small cell sizes keep each review part compact; the addon slot holds the type icon.
    Cell(
        size = CellSize.Small,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small,
        leftAddon =  {
            HotelBookingReviewIcon(type)
        },
    ) {
        // The caller passes labelMaxLines from the part's state (the previews use 10), which is
        // how collapsed text is cut short.
        PrimaryLabelValue(
            label = {
                HotelBookingPartReviewText(text)()
            },
            color = KiteTheme.colors.contentNeutralPrimary,
            labelMaxLines = labelMaxLines,
        )
    }
}

@Composable
private fun HotelBookingReviewIcon(
    type: HotelBookingReviewType
) {
    // High contrast applies only to the icon, so the overlay colour and glyph stay readable on the
    // neutral panel.
    CompositionLocalProvider(LocalContrast provides Contrast.High) {
        // Both when blocks cover the three review types exhaustively. A new type has to be added
        // to each of them, or the code will not compile.
        val background = when (type) {
            HotelBookingReviewType.POSITIVE -> KiteTheme.colors.overlayPositive
            HotelBookingReviewType.NEGATIVE -> KiteTheme.colors.overlayNegative
            HotelBookingReviewType.NEUTRAL -> KiteTheme.colors.overlayNeutral
        }

        val icon = when (type) {
            HotelBookingReviewType.POSITIVE -> Icons.thumb_up
            HotelBookingReviewType.NEGATIVE -> Icons.thumb_down
            HotelBookingReviewType.NEUTRAL -> Icons.bubble_dot_3_horizontal
        }

        // Passing bottomEnd = false to RoundedCorners leaves that one corner unrounded, while the
        // other corners use the _300 panel shape.
        val shape = PanelSize._300.shape(RoundedCorners(bottomEnd = false))

        RichIcon(
            icon = {
                HotelBookingReviewIconGlyph(icon)
            },
            shape = shape,
            backgroundColor = background,
        )
    }
}

/**
 * No addon is given, so the text and the icon both sit inside the label content.
 */
@Composable
internal fun HotelBookingShowFullOrHideReview(
    text: String,
    icon: Icon,
) {
    Cell(
        size = CellSize.Small,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small,
    ) {
        // The brand colour and normal typography set this toggle apart from the review text above
        // it.
        PrimaryLabelValue(
            color = KiteTheme.colors.contentBrandPrimary,
            typographyStyle = TypographyStyle.Normal,
            label = {
                HotelBookingShowFullOrHideReviewContent(
                    text = text,
                    icon = icon,
                )
            }
        )
    }
}

@Preview
@Composable
private fun HotelBookingReviewPreview() {
    // The preview uses the EXPANDED state with only a positive part. The positional nulls leave
    // the other optional parts and fields empty.
    HotelBookingReview(
        item = HotelBookingReviewItem.Data(
            reviewId = "123",
            reviewerName = "Анна",
            reviewDate = "20 февраля 2024",
            OfferRatingFormattingResult(
                PlainText("10"),
                ColorResource(
                    ru.torbetra.design.R.color.tutu_icecream
                ),
                ColorResource(ru.torbetra.design.R.color.tutu_ratings_dark_green)
            ),
            reviewSource = "Туту",
            contentData = HotelBookingReviewContentData(
                title = "Отдых · Компания · C детьми · Номер люкс " +
                        "премиум с 1 двуспальной кроватью",
                null,
                null,
                null,
                viewState = HotelBookingReviewContentViewState(
                    null,
                    positive = HotelBookingReviewContentViewState.ReviewPart(
                        content = "Выбрали из-за близкого расположения к ВДНХ, посещали выставку. " +
                                "Заселили раньше обозначенного времени, что очень обрадовало",
                        maxLines =  10
                    ),
                    null,
                    expandState = HotelBookingReviewContentViewState.ExpandState.EXPANDED,
                )
            ),
            rating = RatingValue.max,
            0
        ),
        onReadFullClicked = {},
        onCollapseClicked = {},
    )
}

@Preview
@Composable
private fun HotelBookingPartReviewPreview() {
    // Previews one positive part on its own, without the panel or the surrounding style.
    HotelBookingPartReview(
        text = "Выбрали из-за близкого расположения к ВДНХ, посещали выставку. Заселили раньше " +
                "обозначенного времени, что очень обрадовало",
        labelMaxLines = 10,
        type = HotelBookingReviewType.POSITIVE
    )
}

@Preview
@Composable
private fun HotelBookingShowFullOrHideReviewPreview() {
    // Previews the toggle with the collapse string and the up-arrow icon, as it appears when a
    // review is expanded.
    HotelBookingShowFullOrHideReview(
        text = stringResource(ru.torbetra.feed.ratings.R.string.fdrt_rating_collapse),
        icon = Icons.angle_arrow_small_up_outline
    )
}
