/*
 * Holds one bookable bus trip offer: its identity, sale flags, route segments, prices, departure
 * and arrival times, points and cities, seat counts and labels. Gson fills it from JSON using the
 * `SerializedName` keys, or the property name where no key is given. The same object crosses
 * Android component boundaries as a `Parcelable` through `writeToParcel` and
 * `Creator.createFromParcel`. These two methods must read and write the same fields in the same
 * order. Each nullable nested object is preceded by an int flag, 0 for null and 1 for present.
 */
package ru.torbetra.bus_core.api.schedule

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.torbetra.bus_core.api.common.BusDateTime
import ru.torbetra.bus_core.api.common.BusPrice

/**
 * Properties without `SerializedName` are matched by Gson under their Kotlin names, for example
 * `externalId` and `totalSeatCount`.
 */
data class BusTripOffer(
    @SerializedName("hash") val id: String? = null,
    @SerializedName("canSale") val canSale: Boolean = false,
    @SerializedName("hasScheme") val isHasScheme: Boolean = false,
    @SerializedName("segments") val segments: List<BusTripSegment>? = null,
    @SerializedName("gds") val gds: String? = null,
    @SerializedName("passengerPageUrl") val passengerPageUrl: String? = null,
    @SerializedName("price") val price: BusPrice? = null,
    @SerializedName("priceOriginal") val originalPrice: BusPrice? = null,
    @SerializedName("markup") val feePrice: BusPrice? = null,
    @SerializedName("departureDateTime") val departureDateTime: BusDateTime? = null,
    @SerializedName("arrivalDateTime") val arrivalDateTime: BusDateTime? = null,
    @SerializedName("durationTimestamp") val duration: Long = 0L,
    @SerializedName("departurePoint") val departurePoint: Long = 0L,
    @SerializedName("arrivalPoint") val arrivalPoint: Long = 0L,
    @SerializedName("departureCityId") val departureCityId: Long = 0L,
    @SerializedName("arrivalCityId") val arrivalCityId: Long = 0L,
    @SerializedName("viewType") private val viewType: BusScheduleViewType? = null,
    @SerializedName("freeSeatCount") val freeSeatCount: Int = 0,
    @SerializedName("busModel") val busModel: String? = null,
    @SerializedName("labels") val labels: List<String>? = null,
    val externalId: String? = null,
    val priceOld: BusPrice? = null,
    val totalSeatCount: Int = 0,
    val refundableOnline: Boolean = false,
    val withCarrierDiscount: Boolean = false
) : Parcelable {
    companion object {
        /**
         * `JvmField` exposes `CREATOR` as a plain static field, the form Android looks up when it
         * rebuilds a `Parcelable`.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BusTripOffer> = Creator()
    }

    class Creator : Parcelable.Creator<BusTripOffer> {
        override fun createFromParcel(parcel: Parcel): BusTripOffer {
            // Every read here consumes the parcel in the exact order `writeToParcel` produced it.
            // A missing, extra or swapped read shifts every later value and corrupts the whole
            // object.
            return BusTripOffer(id=parcel.readString(),
                canSale=parcel.readInt() != 0,
                isHasScheme=parcel.readInt() != 0,
                segments=if (parcel.readInt() == 0) {
                    null
                    } else {
                        /* start of array deserialization */
                        val segmentCount = parcel.readInt()
                        // The list is presized to the written count, and each segment reads its
                        // own fields from the shared parcel position in turn.
                        val segmentList = ArrayList<BusTripSegment>(segmentCount).apply { repeat(segmentCount) {
                            add(BusTripSegment.CREATOR.createFromParcel(parcel))
                            } }
                        /* end of array deserialization */
                    segmentList
                },
                gds=parcel.readString(),
                passengerPageUrl=parcel.readString(),
                price=if (parcel.readInt() == 0) {
                        null
                    } else {
                        BusPrice.CREATOR.createFromParcel(parcel)
                    },
                originalPrice=if (parcel.readInt() == 0) {
                        null
                    } else {
                        BusPrice.CREATOR.createFromParcel(parcel)
                    },
                feePrice=if (parcel.readInt() == 0) {
                        null
                    } else {
                        BusPrice.CREATOR.createFromParcel(parcel)
                    },
                departureDateTime=if (parcel.readInt() == 0) {
                        null
                    } else {
                        BusDateTime.CREATOR.createFromParcel(parcel)
                    },
                arrivalDateTime=if (parcel.readInt() == 0) {
                        null
                    } else {
                        BusDateTime.CREATOR.createFromParcel(parcel)
                    },
                duration=parcel.readLong(),
                departurePoint=parcel.readLong(),
                arrivalPoint=parcel.readLong(),
                departureCityId=parcel.readLong(),
                arrivalCityId=parcel.readLong(),
                viewType=if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The enum comes back by its constant name, so renaming a constant breaks
                        // parcels already written. An unknown name makes `valueOf` throw.
                        BusScheduleViewType.valueOf(parcel.readString()!!)
                    },
                freeSeatCount=parcel.readInt(),
                busModel=parcel.readString(),
                labels=parcel.createStringArrayList(),
                externalId=parcel.readString(),
                priceOld=if (parcel.readInt() == 0) {
                        null
                    } else {
                        BusPrice.CREATOR.createFromParcel(parcel)
                    },
                totalSeatCount=parcel.readInt(),
                refundableOnline=parcel.readInt() != 0,
                withCarrierDiscount=parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BusTripOffer?> {
            // Android uses this to allocate typed arrays when a parcel holds several offers.
            return arrayOfNulls<BusTripOffer>(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Booleans travel as 1 or 0 and are restored with `!= 0`.
        dest.writeInt(if (canSale) { 1 } else { 0 })
        dest.writeInt(if (isHasScheme) { 1 } else { 0 })
        if (segments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the presence flag so the reader knows how many segments to rebuild.
            dest.writeInt(segments.size)
            segments.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(gds)
        dest.writeString(passengerPageUrl)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // `price` is smart-cast to non-null here because it is a `val` already checked in the
            // `if`.
            price.writeToParcel(dest, flags)
        }
        if (originalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            originalPrice.writeToParcel(dest, flags)
        }
        if (feePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feePrice.writeToParcel(dest, flags)
        }
        if (departureDateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            departureDateTime.writeToParcel(dest, flags)
        }
        if (arrivalDateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            arrivalDateTime.writeToParcel(dest, flags)
        }
        dest.writeLong(duration)
        dest.writeLong(departurePoint)
        dest.writeLong(arrivalPoint)
        dest.writeLong(departureCityId)
        dest.writeLong(arrivalCityId)
        if (viewType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The name is written rather than the ordinal, so reordering enum constants does not
            // change the decoded value.
            dest.writeString(viewType.name)
        }
        dest.writeInt(freeSeatCount)
        dest.writeString(busModel)
        // `writeStringList` accepts a null list and writes a marker that `createStringArrayList`
        // turns back into null.
        dest.writeStringList(labels)
        dest.writeString(externalId)
        if (priceOld == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            priceOld.writeToParcel(dest, flags)
        }
        dest.writeInt(totalSeatCount)
        dest.writeInt(if (refundableOnline) { 1 } else { 0 })
        // This is the last field written and must stay the last one read in `createFromParcel`.
        dest.writeInt(if (withCarrierDiscount) { 1 } else { 0 })
    }

}
