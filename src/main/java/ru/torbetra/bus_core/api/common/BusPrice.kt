/*
 * A price that is parcelled by hand. A nullable Double can't go straight into a Parcel, so amount
 * is written as a presence flag followed by the value.
 */
package ru.torbetra.bus_core.api.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A price from the bus backend: the amount and the currency code (e.g. "RUB"). */
data class BusPrice(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null,
) : Parcelable, Serializable {

    class Creator : Parcelable.Creator<BusPrice> {
        override fun createFromParcel(parcel: Parcel): BusPrice =
            BusPrice(
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                currency = parcel.readString(),
            )

        override fun newArray(size: Int): Array<BusPrice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusPrice> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 and then the amount, or just 0 when it is null. For example, a null amount with
        // "RUB" writes 0 then "RUB"; createFromParcel reads the 0, skips readDouble and then reads
        // the currency.
        amount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        dest.writeString(currency)
    }
}
