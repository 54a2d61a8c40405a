/*
 * Describes which part of an avia order screen is currently selected, as a sealed Parcelable
 * hierarchy so the selection can be saved in a Bundle and restored. A selection is one passenger,
 * the voucher and itinerary-ticket documents of a card, or a SelectedUpsale shown either as a
 * document-category dialog or as a titled markdown text.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.DocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectCategoryDocumentDialogUiModel

sealed interface AviaSelectedScreenPartInfo : Parcelable {

    @Parcelize
    @JvmInline
    value class SelectedPassenger(
        val value: AviaPassengersInfoUiModel.PassengerUiModel
    ) : AviaSelectedScreenPartInfo

    /**
     * Either list may be null, so a card can carry vouchers, itinerary tickets, both or neither.
     */
    @Parcelize
    data class SelectedCardDocs(
        val vouchers: DocumentsUiModel?,
        val itineraryTickets: DocumentsUiModel?
    ) : AviaSelectedScreenPartInfo

    /**
     * The nested sealed interface lets callers treat both upsale forms as one type.
     */
    sealed interface SelectedUpsale : AviaSelectedScreenPartInfo {

        @Parcelize
        @JvmInline
        value class DocumentList(
            val selectCategoryDocumentDialog: SelectCategoryDocumentDialogUiModel
        ) : SelectedUpsale

        @Parcelize
        data class StaticText(
            val title: TextUiModel,
            val text: MarkdownTextUiModel
        ) : SelectedUpsale
    }
}
