/*
 * Holds one leg of a bus trip, parsed from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel flattens the fields into a fixed
 * sequence of primitives, and the nested Creator rebuilds the object by reading that same sequence
 * back. Nested times, prices, stops and refund conditions delegate to their own writeToParcel and
 * CREATOR. Any change to the field list must be made in the same position in both methods, or
 * every later field is read from the wrong bytes.
 */
package ru.torbetra.bus_core.api.schedule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.torbetra.bus_core.api.common.BusDateTime
import ru.torbetra.bus_core.api.common.BusPrice
import ru.torbetra.bus_core.api.common.BusRouteStop

/**
 * refundConditions and refundConditionsFormatted have no default values, so every constructor call
 * must pass both, even as null.
 */
data class BusTripSegment(
    @SerializedName("departureDateTime") val departureDateTime: BusDateTime? = null,
    @SerializedName("arrivalDateTime") val arrivalDateTime: BusDateTime? = null,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("carrier") val carrierName: String? = null,
    @SerializedName("carrierId") val carrierId: Long = 0,
    @SerializedName("order") val segmentNumber: Long = 0,
    @SerializedName("departurePoint") val departurePoint: Long = 0,
    @SerializedName("arrivalPoint") val arrivalPoint: Long = 0,
    @SerializedName("freeSeatCount") val freeSeatCount: Long = 0,
    @SerializedName("maxPassengerCount") val maxPassengerCount: Int = 0,
    @SerializedName("hasScheme") val hasScheme: Boolean = false,
    @SerializedName("busModel") val busModel: String? = null,
    @SerializedName("stops") val stops: List<BusRouteStop>? = null,
    @SerializedName("eticketAvailable") val isETicketAvailable: Boolean? = null,
    @SerializedName("refundConditions") val refundConditions: String?,
    @SerializedName("refundConditionsFormatted") val refundConditionsFormatted: List<RefundConditions>?,
    val refundableOnline: Boolean = false,
    val contractorHash: String? = null,
    val price: BusPrice? = null,
    val priceOriginal: BusPrice? = null,
    val priceOld: BusPrice? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<BusTripSegment> {
        // Fields are read in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): BusTripSegment {
            // For a nullable list, the flag is read first, and the element count is read only when
            // the flag is 1; a stops list of two entries arrives as 1, 2 followed by two stop
            // records.
            return BusTripSegment(
                departureDateTime = if (parcel.readInt() == 0) null else BusDateTime.CREATOR.createFromParcel(parcel),
                arrivalDateTime = if (parcel.readInt() == 0) null else BusDateTime.CREATOR.createFromParcel(parcel),
                duration = if (parcel.readInt() == 0) null else parcel.readLong(),
                carrierName = parcel.readString(),
                carrierId = parcel.readLong(),
                segmentNumber = parcel.readLong(),
                departurePoint = parcel.readLong(),
                arrivalPoint = parcel.readLong(),
                freeSeatCount = parcel.readLong(),
                maxPassengerCount = parcel.readInt(),
                hasScheme = parcel.readInt() != 0,
                busModel = parcel.readString(),
                stops = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { BusRouteStop.CREATOR.createFromParcel(parcel) },
                isETicketAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                refundConditions = parcel.readString(),
                refundConditionsFormatted = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    // Each element is rebuilt by RefundConditions' own CREATOR, so this read must
                    // match the element writes in writeToParcel.
                    RefundConditions.CREATOR.createFromParcel(
                        parcel
                    )
                },
                refundableOnline = parcel.readInt() != 0,
                contractorHash = parcel.readString(),
                price = if (parcel.readInt() == 0) null else BusPrice.CREATOR.createFromParcel(parcel),
                priceOriginal = if (parcel.readInt() == 0) null else BusPrice.CREATOR.createFromParcel(parcel),
                priceOld = if (parcel.readInt() == 0) null else BusPrice.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BusTripSegment?> {
            // Returns an array filled with nulls, which the framework fills in when it unparcels a
            // typed array.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * up the Creator for a Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BusTripSegment> = Creator()
    }

    override fun describeContents(): Int {
        // Returns 0 because no field carries a file descriptor.
        return 0
    }

    // Nullable values are prefixed with a presence flag: 1 if present, 0 if null
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The elvis branch runs only when the value is null, because the let block ends in a
        // Unit-returning call rather than null.
        departureDateTime?.let {
            dest.writeInt(1)
            departureDateTime.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        arrivalDateTime?.let {
            dest.writeInt(1)
            arrivalDateTime.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        duration?.let {
            dest.writeInt(1)
            dest.writeLong(duration)
        } ?: dest.writeInt(0)
        // writeString encodes null itself, so nullable strings need no separate presence flag.
        dest.writeString(carrierName)
        dest.writeLong(carrierId)
        dest.writeLong(segmentNumber)
        dest.writeLong(departurePoint)
        dest.writeLong(arrivalPoint)
        dest.writeLong(freeSeatCount)
        dest.writeInt(maxPassengerCount)
        // Booleans are written as 1 or 0 and read back by testing for a non-zero value.
        dest.writeInt(if (hasScheme) 1 else 0)
        dest.writeString(busModel)
        stops?.let {
            dest.writeInt(1)
            // The size goes between the flag and the elements, so an empty list is written as 1, 0
            // and comes back as an empty list rather than null.
            dest.writeInt(it.size)
            it.forEach { stop -> stop.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        // A nullable Boolean uses two ints: false becomes 1, 0; true becomes 1, 1; null becomes a
        // single 0.
        isETicketAvailable?.let {
            dest.run {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        } ?: dest.writeInt(0)
        dest.writeString(refundConditions)
        refundConditionsFormatted?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { conditions -> conditions.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        // refundableOnline is not nullable, so it is written without a flag.
        dest.writeInt(if (refundableOnline) 1 else 0)
        dest.writeString(contractorHash)
        // Each of the three prices is flagged on its own, so any combination of them can be
        // absent.
        price?.let {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        priceOriginal?.let {
            dest.writeInt(1)
            priceOriginal.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        priceOld?.let {
            dest.writeInt(1)
            priceOld.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

}
