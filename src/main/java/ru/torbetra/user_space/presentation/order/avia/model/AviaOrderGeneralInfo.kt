/*
 * Flattens an air order's status, number, pack id and offline flag into a Android Parcel and
 * rebuilds them. writeToParcel and CREATOR.createFromParcel must handle the four fields in the
 * same order and form, so a new field needs a matching line in both.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import android.os.Parcel
import android.os.Parcelable

import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus

data class AviaOrderGeneralInfo(
    val status: AviaOrderStatus,
    val orderNumber: String,
    val orderPackId: String,
    val isOfflineMode: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum travels as its constant name and is rebuilt with valueOf, which throws if
        // AviaOrderStatus no longer has that name.
        parcel.writeString(status.name)
        parcel.writeString(orderNumber)
        parcel.writeString(orderPackId)
        // True is written as 1; any nonzero int reads back as true.
        parcel.writeInt(if (isOfflineMode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AviaOrderGeneralInfo> = object : Parcelable.Creator<AviaOrderGeneralInfo> {
            override fun createFromParcel(parcel: Parcel): AviaOrderGeneralInfo {
                return AviaOrderGeneralInfo(
                    status = AviaOrderStatus.valueOf(parcel.readString()!!),
                    orderNumber = parcel.readString()!!,
                    orderPackId = parcel.readString()!!,
                    isOfflineMode = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AviaOrderGeneralInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
