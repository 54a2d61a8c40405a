/*
 * Draws one review criterion as a bold description line above a row of five tappable stars,
 * highlighted up to the model's current rating. A tap does not change the model here: each star
 * turns its 1-based position into a ReviewStarRating and passes it to onStarClick. The highlight
 * moves only when the caller supplies a model with the new rate.
 */
package ru.torbetra.chat.ui.reviews.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.chat.core.domain.model.ReviewStarRating
import ru.torbetra.chat.ui.reviews.model.ReviewCriterionUiModel
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
internal fun ReviewsRatingBar(
    model: ReviewCriterionUiModel,
    onStarClick: (ReviewStarRating) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = model.descriptionUiModel.resolve(),
            style = TutuTextStyles.directBold17,
        )
        Spacer(Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // index runs from 0 to 4, so starRatingValue covers 1 to 5 and is remembered per star
            // slot.
            repeat(5) { index ->
                val starRatingValue = remember { index + 1 }
                val interactionSource = remember { MutableInteractionSource() }

                val painter = rememberPainter(Icons.star)
                // Stars at or below the rating are highlighted. For example, with rate 3, stars 1
                // to 3 get lemonDark and stars 4 and 5 get halva.
                val tint = if (starRatingValue <= model.rate.starCount) {
                    TutuPalette.lemonDark
                } else {
                    TutuTheme.colors.halva
                }

                // The click lambda is keyed on onStarClick, so it is rebuilt only when the
                // callback changes. If createOrNull yields null for a value, the tap does nothing.
                val onClick: () -> Unit = remember(onStarClick) {
                    {
                        ReviewStarRating.createOrNull(starRatingValue)?.let(onStarClick)
                    }
                }
                Icon(
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                        ),
                    painter = painter,
                    contentDescription = null,
                    tint = tint,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ReviewsRatingBarPreview() {
    ReviewsRatingBar(
        model = ReviewCriterionUiModel(
            descriptionUiModel = PlainText("Какая-то оценка"),
            criterionName = "Какая-то оценка",
            rate = ReviewStarRating.createOrNull(3)!!,
        ),
        onStarClick = {}
    )
}
