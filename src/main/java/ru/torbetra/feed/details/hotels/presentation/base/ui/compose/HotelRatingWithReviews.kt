/*
 * Draws a vertically centred row with an optional rating badge followed by an optional review
 * count. Either part is left out when its model is null. The badge always calls onRatingClick when
 * tapped. isReviewsCountClickable picks how the count looks: either tappable text with a rounded
 * ripple in the theme's curacao colour, or plain text in the model's own countTextColor.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotel_reviews.presentation.ui.Rating
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve

@Composable
public fun HotelRatingWithReviews(
    rating: HotelRatingUiModel?,
    reviewsCount: ReviewsCountUiModel?,
    isReviewsCountClickable: Boolean,
    onRatingClick: () -> Unit,
    onReviewsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null rating draws no badge, so the row can begin directly with the spacer below.
        rating?.let {
            Rating(
                rating.text.resolve(),
                rating.backgroundColor.resolve(),
                Modifier.clickable(onClick = onRatingClick),
                TutuTextStyles.roboto13,
                rating.textColor.resolve(),
            )
        }

        if (reviewsCount != null) {
            // The 6 dp gap is emitted only together with the count, so a count without a rating is
            // preceded by an empty 6 dp gap.
            Spacer(modifier = Modifier.width(6.dp))

            if (isReviewsCountClickable) {
                // clip comes before clickable so the ripple stays inside the 4 dp rounded corners.
                // The interaction source is remembered so it survives recomposition.
                val textModifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = onReviewsClick,
                    )

                // Padding is added after clickable, so the padded area is part of the tap target
                // and ripple. The visible text therefore starts 10 dp (6 gap + 4 padding) after
                // the badge. In this branch countTextColor is not used.
                Text(
                    text = reviewsCount.countText.resolve(),
                    modifier = textModifier.padding(
                        horizontal = 4.dp,
                        vertical = 2.dp,
                    ),
                    color = TutuTheme.colors.curacao,
                    style = TutuTextStyles.roboto13,
                )
            } else {
                // Without padding this text sits only 6 dp after the badge. It takes its colour
                // from the model instead of the theme.
                Text(
                    text = reviewsCount.countText.resolve(),
                    color = reviewsCount.countTextColor.resolve(),
                    style = TutuTextStyles.roboto13
                )
            }
        }
    }
}

@Composable
@Preview
private fun HotelRatingWithReviewsPreview() {
    // The preview fills both models and sets the count clickable, so it shows the clipped-ripple
    // branch.
    HotelRatingWithReviews(
        rating = HotelRatingUiModel(
            text = PlainText("9,8"),
            textColor = PlainColor("#FFFFFFFF"),
            backgroundColor = PlainColor("#FF4CC121")
        ),
        reviewsCount = ReviewsCountUiModel(
            countText = PlainText("68 отзывов"),
            countTextColor = PlainColor("#FF938BFD")
        ),
        isReviewsCountClickable = true,
        onRatingClick = {},
        onReviewsClick = {}
    )
}
