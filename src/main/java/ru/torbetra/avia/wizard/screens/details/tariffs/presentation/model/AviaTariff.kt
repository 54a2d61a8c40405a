/*
 * Holds one fare option for a searched flight, with optional checked and cabin baggage, and passes
 * it between Android components as a hand-written Parcelable. Each writeToParcel must write fields
 * in exactly the order its CREATOR reads them. BaggageTariff values are written inline, so the
 * outer creator calls the inner one at the matching point in the stream.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.avia.core.logic.model.SearchedTicket

data class AviaTariff(
    val id: String,
    val price: Double,
    val seatsCount: Int,
    val fareName: String,
    val baggage: BaggageTariff?,
    val cabinBaggage: BaggageTariff?,
    val isRefundable: Boolean,
    val isChangeable: Boolean,
    val searchedTicket: SearchedTicket
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeDouble(price)
        dest.writeInt(seatsCount)
        dest.writeString(fareName)
        // Each nullable field gets a presence flag: 0 alone for null, or 1 followed by the value.
        // A null baggage writes just 0, so the next int read is cabinBaggage's flag.
        if (baggage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            baggage.writeToParcel(dest, flags)
        }
        if (cabinBaggage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cabinBaggage.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isRefundable) 1 else 0)
        dest.writeInt(if (isChangeable) 1 else 0)
        // Written last through Java serialization to match the final readSerializable cast in
        // createFromParcel, so SearchedTicket must stay Serializable.
        dest.writeSerializable(searchedTicket)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class BaggageTariff(
        val valueKg: Int?,
        val places: Int,
        val size: String?,
        val isSmallSize: Boolean?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (valueKg == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(valueKg)
            }
            dest.writeInt(places)
            // No flag is needed because Parcel.writeString accepts null and readString gives it
            // back as null.
            dest.writeString(size)
            if (isSmallSize == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isSmallSize) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BaggageTariff> {
            override fun createFromParcel(parcel: Parcel): BaggageTariff {
                // Named arguments are evaluated in order, which here equals the write order. Any
                // nonzero small-size int reads back as true.
                return BaggageTariff(
                    valueKg = if (parcel.readInt() == 0) null else parcel.readInt(),
                    places = parcel.readInt(),
                    size = parcel.readString(),
                    isSmallSize = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BaggageTariff?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AviaTariff> {
        override fun createFromParcel(parcel: Parcel): AviaTariff {
            return AviaTariff(
                id = parcel.readString()!!,
                price = parcel.readDouble(),
                seatsCount = parcel.readInt(),
                fareName = parcel.readString()!!,
                baggage = if (parcel.readInt() == 0) null else BaggageTariff.CREATOR.createFromParcel(parcel),
                cabinBaggage = if (parcel.readInt() == 0) null else BaggageTariff.CREATOR.createFromParcel(parcel),
                isRefundable = parcel.readInt() != 0,
                isChangeable = parcel.readInt() != 0,
                searchedTicket = parcel.readSerializable() as SearchedTicket
            )
        }

        override fun newArray(size: Int): Array<AviaTariff?> {
            return arrayOfNulls(size)
        }
    }
}
