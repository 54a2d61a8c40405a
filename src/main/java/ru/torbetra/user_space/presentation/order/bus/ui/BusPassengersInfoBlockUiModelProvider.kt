/*
 * Supplies preview data for the bus passenger block as a single model whose header is a plural
 * text resource and whose list holds three passengers. Two are adults and one has isAdult false,
 * so both kinds of base info are rendered. Every passenger carries seat text, so the seat field is
 * always drawn in this preview, and the null-seat case is not shown.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.user_space.presentation.order.bus.model.BusPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.GeneralPassengerInfoUiModel
import ru.torbetra.user_space.ui.R

/**
 * Compose tooling reads values and renders the annotated preview once for each model the sequence
 * yields.
 */
internal class BusPassengersInfoBlockUiModelProvider :
    PreviewParameterProvider<BusPassengersInfoUiModel> {

    /**
     * This is a getter, so each read builds a new sequence and new model objects. The sequence
     * yields one model, so one preview is produced. In that model, quantity selects the plural
     * form and formatArgs supplies the number placed into the text, and both are 2 here.
     */
    override val values: Sequence<BusPassengersInfoUiModel>
        get() = sequenceOf(
            BusPassengersInfoUiModel(
                passengersNumberFullTitle = PluralTextResource(
                    id = R.plurals.ussn_avia_order_passengers_count,
                    quantity = 2,
                    args = *arrayOf(2),
                ),
                passengers = persistentListOf(
                    BusPassengersInfoUiModel.PassengerUiModel(
                        basePassengerInfo = GeneralPassengerInfoUiModel(
                            name = PlainText("Ivan Petrov"),
                            birthDateInfo = PlainText("17 сен 1998, 25 лет"),
                            documentInfo = PlainText("Паспорт РФ 3789 309093"),
                            isActive = true,
                        ),
                        seatsInfo = PlainText("Свободная рассадка"),
                    ),
                    BusPassengersInfoUiModel.PassengerUiModel(
                        basePassengerInfo = GeneralPassengerInfoUiModel(
                            name = PlainText("Maria Sidorova"),
                            birthDateInfo = PlainText("1 янв 1998, 26 лет"),
                            documentInfo = PlainText("Паспорт РФ 8790 555910"),
                            isActive = true,
                        ),
                        seatsInfo = PlainText("Места 19 → 34"),
                    ),
                    BusPassengersInfoUiModel.PassengerUiModel(
                        basePassengerInfo = GeneralPassengerInfoUiModel(
                            name = PlainText("Olga Sidorova"),
                            birthDateInfo = PlainText("8 апр 2020, 2 года"),
                            documentInfo = PlainText("Паспорт РФ1180 1183559"),
                            isActive = false,
                        ),
                        seatsInfo = PlainText("Свободная рассадка → 20"),
                    ),
                ),
            ),
        )
}
