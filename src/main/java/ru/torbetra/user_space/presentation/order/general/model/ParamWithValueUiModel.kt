/*
 * Holds a label with an optional value, both as TextUiModel, and makes the pair Parcelable by
 * writing each field as a Serializable and reading the fields back in the same order.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.torbetra.foundation.presentation.model.TextUiModel

data class ParamWithValueUiModel(
    val param: TextUiModel,
    val value: TextUiModel?,
) : Parcelable {

    /**
     * Reads param, then value, in the order writeToParcel wrote them. A null value comes back as
     * null, which the nullable cast accepts.
     */
    constructor(
        parcel: Parcel,
    ) : this(
        param = parcel.readSerializable() as TextUiModel,
        value = parcel.readSerializable() as TextUiModel?,
    )

    /**
     * The parcel stores no field names, so this order must match the constructor above. Both casts
     * require each runtime TextUiModel to be Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(param as Serializable)
        parcel.writeSerializable(value as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's parcel machinery finds this object by the name CREATOR and rebuilds instances
     * through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ParamWithValueUiModel> {
        override fun createFromParcel(parcel: Parcel): ParamWithValueUiModel {
            return ParamWithValueUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ParamWithValueUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
