/*
 * Renders a hotel's rating summary as a tappable card. The rating block from HotelRatings sits on
 * top, followed by either a no-reviews banner or a full-width button showing how many reviews
 * there are. The same onClick callback is wired to both the card panel and the button, so tapping
 * either one triggers the same action. A preview builds a sample model with one rating item and
 * ten reviews.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingsUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelRatingItem
import ru.torbetra.feed.hotel_reviews.presentation.model.items.ProviderRatingItem
import ru.torbetra.feed.hotel_reviews.presentation.ui.widget.HotelNoReviewsBanner
import ru.torbetra.feed.hotel_reviews.presentation.ui.widget.HotelRatings
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.progressbar.ProgressBarStyle
import ru.torbetra.kite.text.Text

@Composable
internal fun HotelInfoReviews(
    model: HotelRatingsUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Providing Style.OnGrey through LocalStyle makes the nested kite components inside the panel
    // draw with their on-grey variant.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        Panel(
            onClick = onClick,
            color = KiteTheme.colors.backgroundNeutral,
            shape = PanelSize._500.shape(),
        ) {
            // The caller's modifier goes on the inner Column rather than the Panel, so any size or
            // padding it carries applies inside the card background. The top inset is 8dp, while
            // the other sides are 20dp.
            Column(
                modifier = modifier.padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = 20.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HotelRatings(
                    model = model,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Only an exact zero shows the banner; any other count, including a negative one,
                // takes the button branch.
                if (model.reviewsCount == 0) {
                    HotelNoReviewsBanner()
                } else {
                    SecondaryButton(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The review count is passed as the format argument of the string
                        // resource, so reviewsCount = 10 yields the label formatted with 10.
                        PrimaryLabelValue({
                            Text(
                                text = stringResource(
                                    R.string.fddh_hotel_details_reviews_read_new,
                                    model.reviewsCount,
                                )
                            )
                        })
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun HotelInfoReviewsPreview() {
    // Because reviewsCount is 10, this preview shows only the button branch and never the
    // no-reviews banner.
    HotelInfoReviews(
        model = HotelRatingsUiModel(
            ratingCriteriaItems = persistentListOf(
                HotelRatingItem(
                    name = PlainText("Оценка 1"),
                    value = 0.9f,
                    valueText = PlainText("0,9"),
                    progressBarStyle = ProgressBarStyle.Positive,
                )
            ),
            generalRatingText = PlainText("8,9"),
            generalRatingTextColor = PlainColor("#FFFFFF"),
            generalRatingTitle = PlainText("Отлично"),
            generalRatingSubtitle = PlainText("Общий рейтинг · 15 оценок"),
            generalRatingColor = PlainColor("#FF4CC121"),
            providersRatings = persistentListOf<ProviderRatingItem>(),
            reviewsCount = 10,
        ),
        onClick = { },
        modifier = Modifier,
    )
}
