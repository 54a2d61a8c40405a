/*
 * Renders a bus order's summary as a column: a header from the model's title, then a label-value
 * group of resolved text fields. The optional additional-info row appears only when the model
 * provides it. A private preview feeds the block sample plain-text values.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.order.bus.model.BusOrderInfoUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralInfoField
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite

@Composable
fun BusOrderInfoBlock(
    model: BusOrderInfoUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        GeneralHeaderKite(text = model.title.resolve())
        LabelValueGroup {
            GeneralInfoField({ Text(text = model.orderNumberText.resolve()) })
            GeneralInfoField({ Text(text = model.creationInfo.resolve()) })
            // A null additionalInfoText emits no field at all, so the group then holds two rows
            // instead of three.
            model.additionalInfoText?.let {
                GeneralInfoField({ Text(text = it.resolve()) })
            }
        }
    }
}

@Composable
private fun BusOrderInfoBlockPreview() {
    // Every text field is set, including additionalInfoText, so the preview shows all three rows.
    BusOrderInfoBlock(model = BusOrderInfoUiModel(
        title = PlainText("О заказе"),
        orderNumberText = PlainText("Заказ в Экзампл A123456"),
        creationInfo = PlainText("Создан 16 июня 2022, 12:34"),
        additionalInfoText = PlainText("Отменён 23 июня 2022, 20:13"),
        null,
        null,
    ))
}
