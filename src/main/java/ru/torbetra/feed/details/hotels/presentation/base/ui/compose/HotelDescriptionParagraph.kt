/*
 * Draws one hotel description paragraph: an optional bold title with an optional info icon, then a
 * two-column text table, stacked text lines or nothing. The public composable picks the title and
 * content branch, and private helpers resolve each TextUiModel to a string before drawing it. The
 * preview runs the public composable inside TutuTheme for each model from its provider.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

@Composable
fun HotelDescriptionParagraph(
    model: HotelDescriptionParagraphUiModel,
    modifier: Modifier = Modifier,
) {
    // These local copies let the null check and the when branches below smart-cast title and
    // content to their non-null and concrete types.
    val title = model.title
    val content = model.content
    Column(
        modifier = modifier,
    ) {
        if (title != null) {
            HotelDescriptionParagraphTitle(title = title)
            // The 2dp gap is added only with a title, so a paragraph without one starts its
            // content at the very top.
            Spacer(modifier = Modifier.height(2.dp))
        }

        when (content) {
            is HotelDescriptionParagraphUiModel.Content.Table -> {
                HotelDescriptionParagraphContentTable(table = content)
            }
            is HotelDescriptionParagraphUiModel.Content.Text -> {
                HotelDescriptionParagraphContentText(value = content.value)
            }
            // Null content draws nothing, so the paragraph may be just its title, or empty if the
            // title is also null.
            null -> {}
        }
    }
}

@Composable
private fun HotelDescriptionParagraphTitle(
    title: HotelDescriptionParagraphUiModel.Title,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title.text.resolve(),
            style = TutuTextStyles.directBold15,
        )
        // The icon is added only when hasInfo is set; it has no content description and no click
        // handler here.
        if (title.hasInfo) {
            Spacer(modifier = Modifier.width(2.dp))
            Image(
                painter = rememberPainter(Icons.info_circle_outline),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                colorFilter = ColorFilter.tint(color = TutuTheme.colors.blackberry_0d7),
            )
        }
    }
}

@Composable
private fun HotelDescriptionParagraphContentTable(
    table: HotelDescriptionParagraphUiModel.Content.Table,
) {
    // The header pair and each body pair are resolved to strings, and rows keep their original
    // order.
    TextTable(
        header = table.header.first.resolve() to table.header.second.resolve(),
        body = table.body.map { (first, second) -> first.resolve() to second.resolve() }
            .toImmutableList(),
    )
}

@Composable
private fun HotelDescriptionParagraphContentText(
    value: ImmutableList<TextUiModel>,
) {
    // For example, three lines give three Text rows and two 4dp spacers, and a single line gets no
    // spacer.
    value.forEachIndexed { index, it ->
        Text(
            text = it.resolve(),
            style = TutuTextStyles.roboto15,
        )
        // Spacing only between lines, not after the last one
        if (index != value.lastIndex) {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}


/**
 * Draws one preview per model from HotelDescriptionParagraphUiModelProvider without a background.
 */
@Preview(showBackground = false)
@Composable
private fun HotelDescriptionParagraphPreview(
    @PreviewParameter(HotelDescriptionParagraphUiModelProvider::class) model: HotelDescriptionParagraphUiModel,
) {
    TutuTheme {
        HotelDescriptionParagraph(model = model)
    }
}
