/*
 * Draws a one-line row with an optional reviews label and an optional rating badge, both read from
 * a UserRatingUiModel. Texts and the badge colour are resolved from the model during composition,
 * and the row reacts to taps only when the model allows it.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Shared by the row clip and the badge background, so the press ripple and the badge have matching
 * 6dp corners.
 */
private val roundedRectShape = RoundedCornerShape(6.dp)

@Composable
public fun UserRating(
    uiModel: UserRatingUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping before clickable keeps the ripple inside the rounded shape; when isClickable is
    // false the row still draws but ignores taps.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .clip(roundedRectShape)
            .clickable(enabled = uiModel.isClickable(), onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label colour depends on whether reviews are Absent or Present; softWrap false with
        // maxLines 1 keeps the label on one line.
        uiModel.reviews?.let { reviews: UserRatingUiModel.Reviews ->
            Text(
                text = reviews.text.resolve(),
                color = when (reviews) {
                    is UserRatingUiModel.Reviews.Absent -> TutuTheme.colors.halva
                    is UserRatingUiModel.Reviews.Present -> TutuTheme.colors.curacao
                },
                softWrap = false,
                maxLines = 1,
                style = TutuTextStyles.roboto13,
            )
        }
        // The 8dp spacer is inside the let, so it appears only when there is a badge.
        uiModel.rating?.let { rating: UserRatingUiModel.Rating ->
            Spacer(modifier = Modifier.size(8.dp))
            // requiredHeight keeps the badge at 24dp even under smaller parent constraints, and
            // the background comes before padding so it also covers the 6dp side gutters.
            Box(
                modifier = Modifier
                    .requiredHeight(24.dp)
                    .background(
                        color = rating.colorGradation.color.resolve(),
                        shape = roundedRectShape,
                    )
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = rating.text.resolve(),
                    color = TutuTheme.colors.icecream,
                    style = TutuTextStyles.roboto13,
                )
            }
        }
    }
}

@Composable
private fun Preview(
    @PreviewParameter(PreviewParamsProvider::class)
    uiModel: UserRatingUiModel,
) {
    UserRating(
        uiModel = uiModel,
        onClick = {}
    )
}

/**
 * The rating states the preview shows: a rating with reviews, a rating without reviews, and
 * reviews alone.
 */
private class PreviewParamsProvider : PreviewParameterProvider<UserRatingUiModel> {
    override val values: Sequence<UserRatingUiModel> = sequenceOf(
        UserRatingUiModel(
            rating = UserRatingUiModel.Rating(PlainText("8,4"), UserRatingUiModel.Rating.ColorGradation.PERFECT),
            reviews = UserRatingUiModel.Reviews.Present(PlainText("128 отзывов")),
        ),
        UserRatingUiModel(
            rating = UserRatingUiModel.Rating(PlainText("5,2"), UserRatingUiModel.Rating.ColorGradation.AVERAGE),
            reviews = UserRatingUiModel.Reviews.Absent(),
        ),
        UserRatingUiModel(
            rating = null,
            reviews = UserRatingUiModel.Reviews.Present(PlainText("3 отзыва")),
        ),
    )
}
