/*
 * Holds what the UI needs to offer a downloadable document link: a file name, the link text with
 * its URL, a document category and an optional analytics label. The secondary constructor builds
 * the link model from text and URL, and turns a domain DocumentType from the avia, bus or hotel
 * groups into the shared Type. Parcelling is written by hand. writeToParcel writes the four parts
 * one after another with no markers, and CREATOR reads them back in that same order, so both sides
 * must change together.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.DocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import kotlinx.parcelize.parcelableCreator

data class DownloadFileLinkTextUiModel(
    val fileName: FileNameUiModel,
    val linkTextUiModel: LinkTextUiModel,
    val type: Type,
    val analyticsDocumentType: String? = null
) : Parcelable {

    /**
     * Convenience constructor. When urlText is omitted, the link text is reused as the URL text,
     * giving LinkTextUiModel(text, url, text). The type is converted through asType before the
     * primary constructor runs.
     */
    constructor(
        text: TextUiModel,
        url: UrlUiModel,
        fileName: FileNameUiModel,
        urlText: TextUiModel = text,
        type: DocumentType,
        analyticsDocumentType: String? = null
    ) : this(fileName, LinkTextUiModel(text, url, urlText), type.asType(), analyticsDocumentType)

    enum class Type : Parcelable {
        INVOICE,
        INVOICE_REFUND,
        UTD2,
        VOUCHER,
        ITINERARY_TICKET,
        UPSALE_DOCUMENT,
        UNKNOWN;

        override fun describeContents(): Int = 0

        // Stores the constant by name rather than by ordinal, so reordering the constants keeps
        // parcels readable. Renaming one makes valueOf in createFromParcel throw
        // IllegalArgumentException.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Type> {
            override fun createFromParcel(source: Parcel): Type = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each part writes its own fields directly, without the class name or null marker that
        // writeParcelable would add. That is why createFromParcel calls each part's CREATOR
        // directly.
        fileName.writeToParcel(dest, flags)
        linkTextUiModel.writeToParcel(dest, flags)
        type.writeToParcel(dest, flags)
        dest.writeString(analyticsDocumentType)
    }

    companion object CREATOR : Parcelable.Creator<DownloadFileLinkTextUiModel> {
        override fun createFromParcel(source: Parcel): DownloadFileLinkTextUiModel = DownloadFileLinkTextUiModel(
            fileName = FileNameUiModel.CREATOR.createFromParcel(source),
            linkTextUiModel = parcelableCreator<LinkTextUiModel>().createFromParcel(source),
            type = Type.CREATOR.createFromParcel(source),
            analyticsDocumentType = source.readString(),
        )
        override fun newArray(size: Int): Array<DownloadFileLinkTextUiModel?> = arrayOfNulls(size)

        // Maps a domain document type to its UI type; any other document type becomes UNKNOWN.
        private fun DocumentType.asType(): Type = when (this) {
            // avia
            AviaDocumentType.INVOICE -> Type.INVOICE
            AviaDocumentType.INVOICE_REFUND -> Type.INVOICE_REFUND
            AviaDocumentType.UTD2 -> Type.UTD2
            AviaDocumentType.VOUCHER -> Type.VOUCHER
            AviaDocumentType.ITINERARY_TICKET -> Type.ITINERARY_TICKET
            AviaDocumentType.UPSALE_DOCUMENT -> Type.UPSALE_DOCUMENT
            AviaDocumentType.UNKNOWN -> Type.UNKNOWN
            // bus
            BusDocumentType.INVOICE -> Type.INVOICE
            BusDocumentType.INVOICE_REFUND -> Type.INVOICE_REFUND
            BusDocumentType.UTD2 -> Type.UTD2
            BusDocumentType.VOUCHER -> Type.VOUCHER
            BusDocumentType.UNKNOWN -> Type.UNKNOWN
            // hotel
            HotelDocumentType.INVOICE -> Type.INVOICE
            HotelDocumentType.INVOICE_REFUND -> Type.INVOICE_REFUND
            HotelDocumentType.UTD2 -> Type.UTD2
            HotelDocumentType.VOUCHER -> Type.VOUCHER
            HotelDocumentType.UNKNOWN -> Type.UNKNOWN
            // else
            else -> Type.UNKNOWN
        }
    }
}
