/*
 * A Gson-mapped date-time that is Serializable and also Parcelable through a hand-written CREATOR.
 * writeToParcel and createFromParcel must keep the same field order: timestamp, timeZone,
 * displayDate, displayTime.
 */
package ru.torbetra.bus_core.api.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A date and time as the bus backend sends it: a unix timestamp in seconds, the time zone, and the
 * ready-to-show date ("dd.MM.yyyy") and time ("HH:mm").
 */
data class BusDateTime(
    @SerializedName("timestamp") val timestamp: Long = 0L,
    @SerializedName("timeZone") val timeZone: String? = null,
    @SerializedName("displayDate") val displayDate: String? = null,
    @SerializedName("displayTime") val displayTime: String? = null,
) : Parcelable, Serializable {

    class Creator : Parcelable.Creator<BusDateTime> {
        override fun createFromParcel(parcel: Parcel): BusDateTime {
            // Reads the fields in the exact order writeToParcel wrote them. Swapping two of the
            // readString calls would silently swap those strings.
            return BusDateTime(
                timestamp = parcel.readLong(),
                timeZone = parcel.readString(),
                displayDate = parcel.readString(),
                displayTime = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BusDateTime?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusDateTime> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        dest.writeString(timeZone)
        dest.writeString(displayDate)
        dest.writeString(displayTime)
    }
}
