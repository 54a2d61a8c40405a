/*
 * Renders the luggage section of a bus order as a Compose column: a header from the model title,
 * then up to two text rows and a details button. Each optional part of BusLuggageUiModel is drawn
 * only when it is non-null. The button's click is passed straight to the caller's callback, so
 * opening any dialog is left to the caller. A preview builds a fully filled model to show every
 * part at once.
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
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.order.bus.model.BusLuggageUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralInfoField
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite

/**
 * When both luggagePlacesCount and handLuggage are null, only the header and an empty
 * LabelValueGroup remain; the title has no null check and is always resolved.
 */
@Composable
internal fun BusLuggageInfoBlock(
    model: BusLuggageUiModel,
    onHandLuggageInfoButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val title = model.title
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        GeneralHeaderKite(title.resolve())
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows keep a fixed order: the places count first, then the hand luggage description.
            LabelValueGroup {
                model.luggagePlacesCount?.also {
                    GeneralInfoField(
                        label = { Text(it.resolve()) },
                    )
                }
                model.handLuggage?.also {
                    GeneralInfoField(
                        label = { Text(it.description.resolve()) },
                    )
                }
            }
            // The button is shown only when there is hand luggage info to open
            model.handLuggage?.also {
                // The button never reads the dialog data in handLuggage.button; it only forwards
                // the click, so the caller must look that data up itself.
                FlexButton(
                    onClick = onHandLuggageInfoButtonClick,
                    size = FlexButtonSize._500,
                    content = {
                        Text("Подробнее")
                    },
                )
            }
        }
    }
}

@UiModePreviews
@Composable
private fun BusLuggageInfoBlockPreview() {
    // Every optional field is filled so that both rows and the button render, and the click
    // callback does nothing.
    BusLuggageInfoBlock(
        model = BusLuggageUiModel(
            title = PlainText("Багаж"),
            luggagePlacesCount = PlainText("2 места"),
            handLuggage = BusLuggageUiModel.HandLuggageInfoUiModel(
                description = PlainText("Ручная кладь — бесплатно. Возможно, потребуется доплата за багаж большого размера"),
                dialogInfo = BusLuggageUiModel.HandLuggageInfoUiModel.Dialog(
                    title = PlainText("Ручная кладь"),
                    description = PlainText(
                        """Вы можете бесплатно провезти с собой ручную кладь 
                            размером не больше 120 см по сумме трёх измерений.\n\n
                            Также можно провести без оплаты одну пару лыж в чехле, 
                            детские санки, детскую коляску.\n\n
                            Чтобы оформить провоз платного багажа, 
                            обратитесь в кассу на станции или к перевозчику."""
                    ),
                )
            )
        ),
        onHandLuggageInfoButtonClick = {}
    )
}
