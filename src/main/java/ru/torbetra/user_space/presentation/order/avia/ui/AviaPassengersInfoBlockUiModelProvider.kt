/*
 * Supplies sample data for Compose previews of the avia passengers info block. The `values` getter
 * builds one `AviaPassengersInfoUiModel` holding three passengers. Their documents cover each case
 * the block can show: both an itinerary ticket and a voucher, only a voucher, or only an itinerary
 * ticket. Every passenger starts expanded, so each preview shows the full details of every card.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.presentation.order.avia.model.AviaPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.GeneralPassengerInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import ru.torbetra.user_space.ui.R

/**
 * Preview tooling reads `values` and renders one preview per element of the sequence, so this
 * provider yields a single preview.
 */
internal class AviaPassengersInfoBlockUiModelProvider :
    PreviewParameterProvider<AviaPassengersInfoUiModel> {

    /**
     * Because this is a getter around `sequenceOf`, every read builds fresh model instances rather
     * than reusing a stored sequence. The plural count of 3 is passed both as the quantity and as
     * the format argument, matching the three passengers listed below. The second passenger has
     * `doc = null` and the third has `voucher = null`, which exercises the layout when one of the
     * two download links is missing.
     */
    override val values: Sequence<AviaPassengersInfoUiModel>
        get() = sequenceOf(
            AviaPassengersInfoUiModel(
                passengersNumberFullTitle = PluralTextResource(R.plurals.ussn_avia_order_passengers_count, 3, 3),
                passengers = persistentListOf(
                    AviaPassengersInfoUiModel.PassengerUiModel(
                        generalPassengerInfo = GeneralPassengerInfoUiModel(
                            name = PlainText("Ivan Ivanov"),
                            birthDateInfo = PlainText("17 сен 1998, 25 лет"),
                            documentInfo = PlainText("Паспорт РФ 0000 000001"),
                            isActive = true
                        ),
                        itineraryTickets = SingleDocumentUiModel(
                            model = DownloadFileLinkTextUiModel(
                                text = PlainText("Маршрутная квитанция"),
                                url = UrlUiModel("https://www.travel.example/fiscal_registrar/receipt/RECEIPT_ID/?download=1&mail=user@mail.example"),
                                fileName = FileNameUiModel("Маршрутная квитанция.pdf"),
                                type = AviaDocumentType.ITINERARY_TICKET
                            )
                        ),
                        vouchers = SingleDocumentUiModel(
                            model = DownloadFileLinkTextUiModel(
                                text = PlainText("Ваучер"),
                                url = UrlUiModel("https://www.travel.example/fiscal_registrar/receipt/RECEIPT_ID/?download=1&mail=user@mail.example"),
                                fileName = FileNameUiModel("Ваучер.pdf"),
                                type = AviaDocumentType.VOUCHER
                            )
                        )
                    ),
                    AviaPassengersInfoUiModel.PassengerUiModel(
                        generalPassengerInfo = GeneralPassengerInfoUiModel(
                            name = PlainText("Maria Petrova"),
                            birthDateInfo = PlainText("1 янв 1998, 26 лет"),
                            documentInfo = PlainText("Паспорт РФ 0000 000002"),
                            isActive = true
                        ),
                        itineraryTickets = null,
                        vouchers = SingleDocumentUiModel(
                            model = DownloadFileLinkTextUiModel(
                                text = PlainText("Ваучер"),
                                url = UrlUiModel("https://www.travel.example/fiscal_registrar/receipt/RECEIPT_ID/?download=1&mail=user@mail.example"),
                                fileName = FileNameUiModel("Ваучер.pdf"),
                                type = AviaDocumentType.VOUCHER
                            )
                        )
                    ),
                    AviaPassengersInfoUiModel.PassengerUiModel(
                        generalPassengerInfo = GeneralPassengerInfoUiModel(
                            name = PlainText("Olga Petrova"),
                            birthDateInfo = PlainText("8 апр 2020, 2 года"),
                            documentInfo = PlainText("Паспорт РФ0000 000003"),
                            isActive = true
                        ),
                        itineraryTickets = SingleDocumentUiModel(
                            model = DownloadFileLinkTextUiModel(
                                text = PlainText("Маршрутная квитанция"),
                                url = UrlUiModel("https://www.travel.example/fiscal_registrar/receipt/RECEIPT_ID/?download=1&mail=user@mail.example"),
                                fileName = FileNameUiModel("Маршрутная квитанция.pdf"),
                                type = AviaDocumentType.ITINERARY_TICKET
                            )
                        ),
                        vouchers = null
                    )
                )
            )
        )
}
