/*
 * Builds the passenger section of the avia order screen from a passenger list. build counts the
 * active passengers for a plural heading, then maps every passenger, active or not, into a card
 * whose common fields come from the shared GeneralPassengerInfoUiModelBuilder with three-letter
 * month names. Each card gets itinerary ticket and voucher download models from
 * buildDocumentTypeUiModel. That method returns a single link for one document, a category dialog
 * for any other count, and null when the passenger has no documents of that kind.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaPassengerInfo
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.presentation.order.avia.model.AviaPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPassengerInfoUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.DocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectCategoryDocumentDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import ru.torbetra.user_space.ui.R

/**
 * Depends only on the shared passenger builder and keeps no state between calls.
 */
@ScreenScope
class AviaPassengersInfoUiModelBuilder @Inject constructor(
    private val generalPassengerInfoUiModelBuilder: GeneralPassengerInfoUiModelBuilder
) {

    fun build(passengers: NonEmptyList<AviaPassengerInfo>): AviaPassengersInfoUiModel {
        // Only active passengers count toward the heading: with three passengers of which two are
        // active, the heading uses quantity 2 while the info list still holds three entries.
        val activePassengersCount = passengers.count { it.isActive }
        // The count is passed twice, once to pick the plural form and once as the format argument
        // shown in the text.
        return AviaPassengersInfoUiModel(
            passengersNumberFullTitle = PluralTextResource(
                R.plurals.ussn_avia_order_passengers_count,
                activePassengersCount,
                activePassengersCount
            ),
            passengers = passengers.mapTo(immutableListBuilder()) { passengerInfo ->
                AviaPassengersInfoUiModel.PassengerUiModel(
                    generalPassengerInfo = generalPassengerInfoUiModelBuilder.build(
                        passengerName = passengerInfo.passengerName,
                        birthDateInfo = passengerInfo.birthDateInfo,
                        documentInfo = passengerInfo.documentInfo,
                        isActive = passengerInfo.isActive,
                        birthDateMonthFormat = GeneralPassengerInfoUiModelBuilder.MonthFormat.THREE_LETTER
                    ),
                    itineraryTickets = buildDocumentTypeUiModel(
                        titleForSingle = TextResource(R.string.ussn_avia_itinerary_ticket),
                        titleForMultiple = TextResource(R.string.ussn_avia_multiple_itinerary_tickets),
                        orderDocuments = passengerInfo.itineraryTickets
                    ),
                    vouchers = buildDocumentTypeUiModel(
                        titleForSingle = TextResource(R.string.ussn_avia_voucher),
                        titleForMultiple = TextResource(R.string.ussn_avia_multiple_vouchers),
                        orderDocuments = passengerInfo.vouchers
                    )
                )
            }.build()
        )
    }

    /**
     * Both title variants come from the caller, so the wording is set per document kind. A null
     * list means there are no documents of that kind and yields null, which leaves that section
     * without a download model.
     */
    private fun buildDocumentTypeUiModel(
        titleForSingle: TextUiModel,
        titleForMultiple: TextUiModel,
        orderDocuments: NonEmptyList<OrderDocument<AviaDocumentType>>?
    ): DocumentsUiModel? = orderDocuments?.let {
        if (orderDocuments.size == 1) {
            // For exactly one document, the generic single title is used instead of the document's
            // own name, and the link carries its url, downloaded file name and type.
            SingleDocumentUiModel(
                model = DownloadFileLinkTextUiModel(
                    titleForSingle,
                    UrlUiModel(orderDocuments[0].url),
                    FileNameUiModel(orderDocuments[0].downloadedFileName),
                    type = orderDocuments[0].type
                )
            )
        } else {
            // Any other size gives a dialog that uses the plural title for both the dialog and its
            // entry point. The dialog holds one category in which each document is listed under
            // its own name, in list order.
            SelectCategoryDocumentDialogUiModel(
                dialogTitle = titleForMultiple,
                linkTitle = titleForMultiple,
                categories = listOf(
                    SelectCategoryDocumentDialogUiModel.Category(
                        documents = orderDocuments.map { singleDocument ->
                            DownloadFileLinkTextUiModel(
                                PlainText(singleDocument.name),
                                UrlUiModel(singleDocument.url),
                                FileNameUiModel(singleDocument.downloadedFileName),
                                type = singleDocument.type
                            )
                        }
                    )
                )
            )
        }
    }

}
