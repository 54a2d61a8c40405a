/*
 * Keeps the hotel search parameters (hotel id, stay dates and voyagers) in a SavedStateHandle so
 * they survive recreation, and exposes them as a StateFlow of the domain model. The first value
 * comes from the flow config's search request, and set replaces it afterwards. Values are always
 * stored as a private Parcelable class, and extension functions convert between that class and the
 * domain and request models.
 */
package ru.torbetra.feed.details.hotels.data

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.LocalDate
import ru.torbetra.feed.details.hotels.data.mappers.VoyagersMapper
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.solution.foundation.extensions.mapState

/**
 * Uses [SavedStateHandle] to store [HotelDetailsSearchParams].
 *
 * Initial value is retrieved from [HotelDetailsFlowConfig].
 */
class HotelDetailsSearchParamsHolderImpl @Inject constructor(
    config: HotelDetailsFlowConfig,
    private val savedState: SavedStateHandle,
    private val voyagersMapper: VoyagersMapper,
) : HotelDetailsSearchParamsHolder {

    /**
     * getStateFlow returns any value already stored under the key, as after recreation, so the
     * config's params are used only when nothing is stored yet; each stored parcelable value is
     * then mapped to the domain model.
     */
    override val stateFlow: StateFlow<HotelDetailsSearchParams> = savedState
        .getStateFlow(
            key = SEARCH_PARAMS_KEY,
            initialValue = config.searchParams.mapParcelable(),
        )
        .mapState { parcelableParams -> parcelableParams.mapDomain() }

    override fun set(searchParams: HotelDetailsSearchParams) {
        // Writing under the same key updates the stateFlow above, and storing the parcelable form
        // keeps the value savable by the handle.
        savedState[SEARCH_PARAMS_KEY] = searchParams.mapParcelable()
    }

    private fun HotelDetailsSearchParams.mapParcelable(): ParcelableSearchParams = ParcelableSearchParams(
        hotelGeoId = this.hotelGeoId.value,
        checkInDate = this.checkInDate,
        checkOutDate = this.checkOutDate,
        voyagers = this.voyagers,
    )

    /**
     * The initial value is mapped from the config's request, where VoyagersMapper turns guest
     * rooms into voyagers; every other field is copied as it is.
     */
    private fun SearchInHotelRequestParams.mapParcelable(): ParcelableSearchParams = ParcelableSearchParams(
        hotelGeoId = this.hotelId.value.toString(),
        checkInDate = this.searchOptions.checkInDate,
        checkOutDate = this.searchOptions.checkOutDate,
        voyagers = voyagersMapper.map(this.searchOptions.guestsRoom),
    )

    private fun ParcelableSearchParams.mapDomain(): HotelDetailsSearchParams = HotelDetailsSearchParams(
        hotelGeoId = HotelGeoId(value = this.hotelGeoId),
        checkInDate = this.checkInDate,
        checkOutDate = this.checkOutDate,
        voyagers = this.voyagers,
    )

    /**
     * Parcelable form that is used only as the stored value, with the geo id wrapper reduced to
     * its String.
     */
    private class ParcelableSearchParams(
        val hotelGeoId: String,
        val checkInDate: LocalDate,
        val checkOutDate: LocalDate,
        val voyagers: List<Voyager>,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(hotelGeoId)
            parcel.writeSerializable(checkInDate)
            parcel.writeSerializable(checkOutDate)
            // The count goes before the items so createFromParcel knows how many to read; fields
            // must be read back in exactly this order.
            parcel.writeInt(voyagers.size)
            voyagers.map { parcel.writeSerializable(it) }
        }

        class Creator : Parcelable.Creator<ParcelableSearchParams> {

            override fun createFromParcel(parcel: Parcel): ParcelableSearchParams {
                val hotelGeoId = parcel.readString()!!
                val checkInDate = parcel.readSerializable() as LocalDate
                val checkOutDate = parcel.readSerializable() as LocalDate
                val voyagersSize = parcel.readInt()
                // The index runs from 0 until voyagersSize, so add(index, …) appends in order; a
                // size of 2 reads two voyagers into positions 0 and 1.
                val voyagers = buildList(voyagersSize) {
                    repeat(voyagersSize) { index ->
                        add(index, parcel.readSerializable() as Voyager)
                    }
                }
                return ParcelableSearchParams(
                    hotelGeoId = hotelGeoId,
                    checkInDate = checkInDate,
                    checkOutDate = checkOutDate,
                    voyagers = voyagers,
                )
            }

            override fun newArray(size: Int): Array<ParcelableSearchParams?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableSearchParams> = Creator()
        }
    }

    companion object {
        const val SEARCH_PARAMS_KEY = "hotel_search_params_key"
    }
}
