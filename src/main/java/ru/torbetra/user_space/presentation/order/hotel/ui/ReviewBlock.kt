/*
 * Renders a rounded card from a ReviewUiModel: a header title, an HTML-formatted description with
 * clickable links, and an optional full-width brand button. The model's text and colour values are
 * resolved while composing. A link tap goes from ClickableText through findUrl and
 * NonEmptyString.createOrNull to onUrlClick. The button reports only through onActionClick. A
 * private preview composes the card with sample text and a button that has no icon.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonColors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.R
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.foundation.ext.findUrl
import ru.torbetra.foundation.ext.toHtmlAnnotatedString
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.user_space.presentation.order.hotel.model.ReviewUiModel

@Composable
fun ReviewBlock(
    model: ReviewUiModel,
    modifier: Modifier = Modifier,
    colors: ButtonColors = TutuButtonDefaults.brandButtonColors(),
    onUrlClick: (NonEmptyString) -> Unit = {},
    onActionClick: () -> Unit = {},
) {
    // The background comes before the padding, so the 12dp rounded fill covers the 16dp horizontal
    // and 20dp vertical inset as well as the content.
    Column(
        modifier = modifier
            .background(model.backgroundColor.resolve(), RoundedCornerShape(12.dp))
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.title.resolve(),
            style = TutuTextStyles.headerS,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Link spans take the theme link colour. The click handler below reads this same annotated
        // string, so tap offsets line up with its characters.
        val string = model.description.resolve().toHtmlAnnotatedString(
            linkColor = TutuTheme.colors.link
        )
        // A tap reaches onUrlClick only when findUrl returns a URL at that offset and createOrNull
        // turns it into a non-null NonEmptyString. Otherwise the tap does nothing.
        ClickableText(
            text = string,
            onClick = { offset ->
                string.findUrl(offset)
                    ?.let(NonEmptyString::createOrNull)
                    ?.let(onUrlClick)
            }
        )
        // Without actionButton the block ends at the description, and the 12dp spacer is skipped
        // as well.
        model.actionButton?.let { button ->
            Spacer(modifier = Modifier.height(12.dp))
            TutuBrandButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onActionClick,
                colors = colors,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon is tinted with LocalContentColor, so it takes the same content
                    // colour as the label. The 4dp gap appears only when an icon is present.
                    button.icon?.let { icon ->
                        Image(
                            painter = icon.rememberPainter(),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(LocalContentColor.current)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    Text(text = button.text.resolve())
                }
            }
        }

    }
}

/**
 * Shows the card with a text-only button, default button colours and a no-op action.
 */
@Preview
@Composable
private fun ReviewBlockPreview() {
    ReviewBlock(
        model = ReviewUiModel(
            title = PlainText("Как вам отель?"),
            description = PlainText("Поделитесь впечатлениями: ваш отзыв поможет другим путешественникам сделать выбор"),
            backgroundColor = ru.torbetra.foundation.presentation.model.ColorResource(R.color.tutu_light_fog),
            actionButton = ReviewUiModel.ActionButton(
                text = PlainText("Написать отзыв")
            )
        ),
        onActionClick = { },
    )
}
