/*
 * Carries a refund fee description and an expiry flag across Android parcels; writeToParcel puts
 * the nested description first and the flag after it, and CREATOR reads them back in that same
 * order.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcel
import android.os.Parcelable

data class RefundFeeUiModel(
    val description: ParamWithValueUiModel,
    val isExpired: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundFeeUiModel> = object : Parcelable.Creator<RefundFeeUiModel> {
            override fun createFromParcel(parcel: Parcel): RefundFeeUiModel {
                return RefundFeeUiModel(
                    description = ParamWithValueUiModel.CREATOR.createFromParcel(parcel),
                    isExpired = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RefundFeeUiModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        description.writeToParcel(parcel, flags)
        // Stored as an int: true becomes 1, and on read any nonzero value gives true.
        parcel.writeInt(if (isExpired) 1 else 0)
    }

}
