/*
 * Selects which promo screen variant to show, and is parcelled by writing the constant's name and
 * reading it back by name.
 */
package ru.torbetra.wallet.solution.di.promo

import android.os.Parcel
import android.os.Parcelable

enum class PromoScreenConfig : Parcelable {
    FOR_TOP_UP,
    SHORT,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoScreenConfig> {
            override fun createFromParcel(parcel: Parcel): PromoScreenConfig =
                PromoScreenConfig.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<PromoScreenConfig?> = arrayOfNulls(size)
        }
    }
}
