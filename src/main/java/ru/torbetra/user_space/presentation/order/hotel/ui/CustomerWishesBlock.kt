/*
 * Renders the customer's wishes for a hotel order as a titled block. The header is a fixed string
 * resource passed to GeneralHeaderWithContent, and the content is an 8 dp gap followed by the
 * caller's text.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralHeaderWithContent
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.ui.R

@Composable
internal fun CustomerWishesBlock(
    customerWishes: TextUiModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the header wrapper, so padding or width applies to the header
    // and the content together.
    GeneralHeaderWithContent(
        generalHeader = TextResource(R.string.ussn_customer_wishes_title_text),
        modifier = modifier,
        content = {
            Spacer(modifier = Modifier.height(8.dp))
            GeneralContentText(text = customerWishes)
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun CustomerWishesBlockPreview() {
    // The non-breaking spaces in the sample text keep short words attached to their neighbours
    // when the preview wraps lines.
    CustomerWishesBlock(
        customerWishes = PlainText(
            "Заезд с\u00a014\u00a0до\u00a015. Можно нам\u00a0номер подальше от\u00a0лифта и\u00a0для\u00a0некурящих, спасибо!",
        ),
        modifier = Modifier.padding(start = 20.dp, end = 16.dp),
    )
}
