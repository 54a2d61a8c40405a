/*
 * Draws one full-width outlined pill button from a ReviewButtonUiModel and reports each click as
 * the model's resolutionId, so the caller learns which resolution was picked rather than just that
 * a click happened. A private preview renders it with sample text.
 */
package ru.torbetra.chat.ui.main.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.chat.ui.main.model.ReviewButtonUiModel
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve

/**
 * The caller's modifier applies to the outer Row only; the button's height and width are fixed
 * inside.
 */
@Composable
fun ReviewButton(
    model: ReviewButtonUiModel,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding of 12 dp start and 16 dp end takes 28 dp off the available width, plus 4 dp above
    // and below.
    Row(
        modifier = modifier.padding(
            start = 12.dp,
            end = 16.dp,
            top = 4.dp,
            bottom = 4.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A 40 dp height minus 10 dp vertical content padding on each side leaves 20 dp for the
        // label; the border and content color both use TutuTheme.colors.link, so outline and text
        // match.
        OutlinedButton(
            onClick = { onClick(model.resolutionId) },
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(30.dp),
            border = BorderStroke(1.dp, TutuTheme.colors.link),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = TutuTheme.colors.link,
            ),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
        ) {
            // The label comes from model.text while the click reports model.resolutionId, so the
            // shown text and the reported id can differ.
            Text(
                text = model.text.resolve(),
                style = TutuTextStyles.roboto15
            )
        }
    }
}

@Preview
@Composable
private fun ReviewButtonPreview() {
    ReviewButton(
        model = ReviewButtonUiModel(PlainText("Оценить"), "123"),
        onClick = {},
    )
}
