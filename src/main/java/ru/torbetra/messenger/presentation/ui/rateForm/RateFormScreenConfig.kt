/*
 * Carries the resolution id that a rate-form screen is opened for, serializable through
 * kotlinx.serialization and parcelable by hand for Android.
 */
package ru.torbetra.messenger.presentation.ui.rateForm

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class RateFormScreenConfig(val resolutionId: String) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Writes only the id, and createFromParcel reads it back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(resolutionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateFormScreenConfig> =
            object : Parcelable.Creator<RateFormScreenConfig> {
                // The !! throws if the parcel holds null at this position.
                override fun createFromParcel(parcel: Parcel) = RateFormScreenConfig(
                    resolutionId = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<RateFormScreenConfig?> = arrayOfNulls(size)
            }
    }
}
