/*
 * Makes a ContactCodeScreenFlow parcelable: writeToParcel stores it as one nested Parcelable, and
 * CREATOR reads it back in the same order.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class SuccessScreenData(val screenFlow: ContactCodeScreenFlow)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(screenFlow, flags)
    }

    companion object CREATOR : Parcelable.Creator<SuccessScreenData> {
        override fun createFromParcel(parcel: Parcel): SuccessScreenData {
            // Throws a null-pointer error if the parcel holds no flow.
            return SuccessScreenData(parcel.readParcelable(SuccessScreenData::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SuccessScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
