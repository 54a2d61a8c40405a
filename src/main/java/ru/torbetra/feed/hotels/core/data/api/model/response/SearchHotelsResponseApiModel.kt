/*
 * Decodes one hotel search response page and derives views over it. Offers are the elements that
 * carry an offer, and summary figures come from one metadata selection; every getter yields null
 * when that selection is absent.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelElementApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SearchSummaryApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersApiModel

@Serializable
internal class SearchHotelsResponseApiModel(
    @SerialName("elements")
    val elements: List<HotelElementApiModel>,
    @SerialName("filters")
    val filters: FiltersApiModel?,
    @SerialName("search_hash")
    val searchHash: String,
    @SerialName("next_page_token")
    val nextPageToken: String?,
    @SerialName("meta")
    val metaData: List<HotelElementsMetadataApiModel>,
) {

    /**
     * Keeps element order and drops entries without an offer; computed once on first access.
     */
    val offers: List<HotelElementApiModel> by lazy {
        elements.filter { it.offer != null }
    }

    val selectionsInfo: List<HotelSelectionInfoApiModel> by lazy {
        // Metadata entries lacking selection info are skipped, so this list can be shorter than
        // meta.
        metaData.mapNotNull { it.selectionInfo }
    }

    // The selection named "main" provides the summary values below
    private val mainSelectionInfo: HotelSelectionInfoApiModel? by lazy {
        // If several selections are named "main", the first one wins.
        selectionsInfo.firstOrNull { it.selectionName == "main" }
    }

    /**
     * With empty meta or no main selection, this and every getter below return null.
     */
    val geoCenter: LocationApiModel?
        get() = mainSelectionInfo?.geoCenter

    val orderBy
        get() = mainSelectionInfo?.orderBy

    val totalSize: Int?
        get() = mainSelectionInfo?.totalSize

    val minPrice: PriceApiModel?
        get() = mainSelectionInfo?.minPrice

    val nightCount: Int?
        get() = mainSelectionInfo?.nightCount

    val summary: SearchSummaryApiModel?
        get() = mainSelectionInfo?.summary

    val offersCountBeforeFiltering: Int?
        get() = mainSelectionInfo?.offersCountBeforeFiltering
}
