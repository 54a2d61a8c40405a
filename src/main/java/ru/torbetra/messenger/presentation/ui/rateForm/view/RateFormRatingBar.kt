/*
 * Renders a rating question as its resolved text above a row of five tappable star icons, and
 * reports a tapped star back through a callback. Each star's tint compares its position with the
 * model's current rating, so the filled stars form a prefix of the row. The bar keeps no rating of
 * its own: it draws what the model holds and leaves updates to the caller.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormViewState
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormViewState.RateUiModel
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormViewState.RateUiModel.StarRating

@Composable
fun RateFormRatingBar(
	model: RateFormViewState.RateUiModel,
	onStarClick: (questionId: String, rate: RateFormViewState.RateUiModel.StarRating) -> Unit,
	modifier: Modifier = Modifier,
) {
	Column(
		modifier = modifier,
	) {
		val questionText = model.description.resolve()

		Text(
			text = questionText,
			style = TutuTextStyles.directBold17
		)

		Spacer(modifier = Modifier.height(10.dp))

		Row(
			horizontalArrangement = Arrangement.spacedBy(16.dp),
			verticalAlignment = Alignment.Top,
		) {
			// Indices 0..4 give stars numbered 1..5; with a rating of 3, stars 1 to 3 use
			// lemonDark and stars 4 and 5 use sashagrey.
			for (i in 0..4) {
				val number = remember { i + 1 }

				val interactionSource = remember {
					MutableInteractionSource()
				}

				val painter = rememberPainter(Icons.star)

				val tint =
					if (number <= model.starRating.starCount) TutuPalette.lemonDark
					else TutuTheme.colors.sashagrey

				// Keyed on the question text and callback, so a new question or callback rebuilds
				// the lambda while each star's number stays fixed.
				val onClick = remember(questionText, onStarClick) {
					{
						val rate = StarRating.createOrNull(number)

						// When createOrNull returns null, the tap does nothing.
						if (rate != null) {
							// The resolved description text is what goes into the questionId
							// parameter.
							onStarClick(questionText, rate)
						}
					}
				}

				Icon(
					painter = painter,
					contentDescription = null,
					modifier = Modifier
						.size(40.dp)
						.clickable(
							interactionSource = interactionSource,
							indication = null,
							onClick = onClick,
						),
					tint = tint,
				)
			}
		}
	}
}

@Composable
private fun RateFormRatingBarPreview() {
	Box(
		modifier = Modifier
			.background(TutuTheme.colors.icecream),
		contentAlignment = Alignment.TopStart,
	) {
		RateFormRatingBar(
			model = RateUiModel(
				type = RateUiModel.Type.STAR_RATING,
				description = PlainText("\u041e\u0446\u0435\u043d\u0438\u0442\u0435 \u043d\u0430\u0448 \u0441\u0435\u0440\u0432\u0438\u0441"),
				starRating = StarRating.createOrNull(3)!!,
			),
			onStarClick = { _, _ ->
			},
		)
	}
}
