package ru.torbetra.bus_core.api.details

import com.google.gson.annotations.SerializedName
import ru.torbetra.bus_core.api.Warning
import ru.torbetra.bus_core.api.common.references.BusReferences
import ru.torbetra.bus_core.api.schedule.BusTripOffer

/**
 * The details of one offer: the offer, the offer pack to book, the next step of the wizard, the
 * accepted document types, the seat scheme, and the references that the offer names by id.
 */
data class BusDetailsResponse(
    @SerializedName("offer") val offer: BusTripOffer,
    @SerializedName("references") val references: BusReferences,
    @SerializedName("offerPackHash") val offerPackHash: String? = null,
    @SerializedName("actionType") val actionType: BusDetailActionType,
    @SerializedName("documentTypes") val documentTypesList: List<DocumentType> = emptyList(),
    @SerializedName("insurancePossible") val isInsurancePossible: Boolean = false,
    @SerializedName("appWarning") val appWarning: Warning? = null,
    @SerializedName("scheme") val scheme: List<List<SchemeSeat>>? = null,
) {
    /** A place of the seat scheme, line by line: its number and type (FREE, BUSY, ...). */
    data class SchemeSeat(
        @SerializedName("number") val number: String? = null,
        @SerializedName("type") val type: String? = null,
    )

    /** A document type that a passenger may travel with, by its backend name (e.g. "PASSPORT"). */
    data class DocumentType(
        @SerializedName("name") val name: String,
    )
}
