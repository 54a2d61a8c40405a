/*
 * Wraps a file name string in a value class that parcels itself as one string. createFromParcel
 * asserts that this string is non-null, which holds because the wrapped value is never null.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmInline

@JvmInline
value class FileNameUiModel(val value: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<FileNameUiModel> {
        override fun createFromParcel(parcel: Parcel): FileNameUiModel = FileNameUiModel(parcel.readString()!!)
        override fun newArray(size: Int): Array<FileNameUiModel?> = arrayOfNulls(size)
    }
}
