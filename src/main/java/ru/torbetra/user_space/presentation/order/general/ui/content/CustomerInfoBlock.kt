/*
 * Renders the customer section of an order screen as a titled block in two layouts, each built
 * from a shared title string resource and a CustomerUiModel. CustomerInfoBlock hands the title to
 * GeneralHeaderWithContent and places the customer details inside it. CustomerInfoBlockKite stacks
 * GeneralHeaderKite and CustomerInfoKite in a Column. Previews feed both with the same sample
 * model.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite
import ru.torbetra.user_space.ui.R

@Composable
fun CustomerInfoBlock(
    customerInfo: CustomerUiModel,
    modifier: Modifier = Modifier,
) {
    GeneralHeaderWithContent(
        generalHeader = TextResource(R.string.ussn_hotel_order_customer_title),
        modifier = modifier,
    ) {
        // Puts 8dp between the header title and the customer details, since the details are placed
        // directly inside the header's content slot.
        Spacer(modifier = Modifier.height(8.dp))

        CustomerInfo(
            model = customerInfo,
            lineSpacing = 4.dp,
        )
    }
}

/**
 * Marked non-restartable, so Compose reruns this function only when its caller recomposes, not on
 * its own.
 */
@NonRestartableComposable
@Composable
fun CustomerInfoBlockKite(
    customerInfo: CustomerUiModel,
    modifier: Modifier = Modifier,
) {
    // Keeps one TextResource across recompositions; it is still resolved to text on every
    // composition below.
    val title = remember { TextResource(R.string.ussn_hotel_order_customer_title) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        GeneralHeaderKite(
            text = title.resolve(),
        )

        CustomerInfoKite(
            model = customerInfo,
        )
    }
}

@Preview
@Composable
private fun CustomerInfoBlockPreview() {
    // The padding here is preview-only; callers supply their own modifier.
    CustomerInfoBlock(
        customerInfo = CustomerUiModel(
            PlainText("Иванов Иван Иванович"),
            PlainText("email@mail.example"),
            PlainText("+7 000 000-00-00"),
        ),
        modifier = Modifier.padding(start = 20.dp, end = 16.dp),
    )
}

@Preview
@Composable
private fun CustomerInfoBlockKitePreview() {
    CustomerInfoBlockKite(
        customerInfo = CustomerUiModel(
            PlainText("Иванов Иван Иванович"),
            PlainText("email@mail.example"),
            PlainText("+7 000 000-00-00"),
        ),
    )
}
