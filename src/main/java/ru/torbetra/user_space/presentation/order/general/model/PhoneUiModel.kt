/*
 * Describes a phone contact with a number for display, a separate number for dialing and an
 * optional description. Because it overrides the Parcelable members through EmailPhoneUiModel, it
 * parcels each field as a Serializable.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.torbetra.foundation.presentation.model.TextUiModel

data class PhoneUiModel(
    val numberForShow: TextUiModel,
    val numberForCall: TextUiModel,
    val description: TextUiModel?,
) : EmailPhoneUiModel {

    /**
     * Reads the three fields in the order writeToParcel wrote them. A null description round-trips
     * as null.
     */
    constructor(
        parcel: Parcel,
    ) : this(
        numberForShow = parcel.readSerializable() as TextUiModel,
        numberForCall = parcel.readSerializable() as TextUiModel,
        description = parcel.readSerializable() as TextUiModel?,
    )

    /**
     * The fields are written as numberForShow, numberForCall, then description. The constructor
     * relies on this order, and each cast requires a Serializable TextUiModel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(numberForShow as Serializable)
        parcel.writeSerializable(numberForCall as Serializable)
        parcel.writeSerializable(description as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it. newArray returns an all-null array of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<PhoneUiModel> {
        override fun createFromParcel(parcel: Parcel): PhoneUiModel {
            return PhoneUiModel(parcel)
        }

        override fun newArray(size: Int): Array<PhoneUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
