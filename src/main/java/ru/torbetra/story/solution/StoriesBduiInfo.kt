/*
 * Carries an area name, an optional area UUID and a block UUID through an Android Parcel, and the
 * Creator rebuilds it by reading those three values in exactly the order writeToParcel wrote them.
 */
package ru.torbetra.story.solution

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class StoriesBduiInfo(
    val areaName: String,
    val areaUuid: UUID?,
    val blockUuidElement: UUID
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaName)
        // UUID is Serializable, so a null area UUID is written as a null serializable and read
        // back as null.
        dest.writeSerializable(areaUuid)
        dest.writeSerializable(blockUuidElement)
    }

    class Creator: Parcelable.Creator<StoriesBduiInfo> {
        /**
         * The non-null assertion on the name and the cast to a non-null UUID throw if the parcel
         * holds null where the constructor needs values.
         */
        override fun createFromParcel(source: Parcel): StoriesBduiInfo = StoriesBduiInfo(
            source.readString()!!,
            source.readSerializable() as UUID?,
            source.readSerializable() as UUID
        )

        override fun newArray(size: Int): Array<out StoriesBduiInfo?> {
            val array = arrayOfNulls<StoriesBduiInfo>(size)
            return array
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesBduiInfo> = StoriesBduiInfo.Creator()
    }
}
