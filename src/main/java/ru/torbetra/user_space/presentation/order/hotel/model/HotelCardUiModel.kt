/*
 * Holds the ready-to-display state of a hotel order card. Text is kept as TextUiModel values, and
 * check-in and check-out appear twice: as raw LocalDateTime and as preformatted subtitle blocks.
 * Two nested groups feed the contacts and room dialogs. Only the nested types are Parcelable
 * through Parcelize, so they alone can be placed in a Bundle by themselves.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.presentation.base.ui.CoordinatesUiModel
import ru.torbetra.user_space.presentation.order.general.model.ActionButtonsUiModel
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.SubtitleWithContentUiModel

/**
 * Nullable fields mark parts that may be absent, such as the image, star rating, meal type,
 * voucher and room dialog, while contacts dialog data is always present.
 */
data class HotelCardUiModel(
    val geoId: HotelCard.GeoId,
    val address: TextUiModel,
    val image: Image?,
    val coordinates: CoordinatesUiModel,
    val checkInDateTime: LocalDateTime,
    val checkOutDateTime: LocalDateTime,
    val allVoyagersCount: Int,
    val accommodationType: TextUiModel,
    val title: TextUiModel,
    val description: TextUiModel,
    val starRating: Int?,
    val checkIn: SubtitleWithContentUiModel,
    val checkOut: SubtitleWithContentUiModel,
    val daysAndGuests: SubtitleWithContentUiModel,
    val mealType: TextUiModel?,
    val actionButtons: ActionButtonsUiModel<Button.HotelButton>,
    val contactsDialogInfo: ContactsDialogInfo,
    val voucher: SingleDocumentUiModel?,
    val roomDialogInfo: RoomDialogInfo?
) {
    /**
     * Pairs a small preview URL with its full-size counterpart.
     */
    @Parcelize
    data class Image(
        val thumbnailUrl: String,
        val fullSizeUrl: String
    ) : Parcelable

    /**
     * Hotel contacts may be null, but support contacts are always required.
     */
    @Parcelize
    data class ContactsDialogInfo(
        val hotelContacts: ContactsUiModel?,
        val supportContacts: ContactsUiModel,
        val creationInfo: TextUiModel,
        val bookingOrderNumberText: TextUiModel,
        val tutuSupportText: TextUiModel
    ) : Parcelable

    /**
     * Images, description and amenities are each nullable, so a null list is distinct from an
     * empty one.
     */
    @Parcelize
    data class RoomDialogInfo(
        val title: TextUiModel,
        val images: List<Image>?,
        val description: TextUiModel?,
        val amenities: List<TextUiModel>?
    ) : Parcelable
}
