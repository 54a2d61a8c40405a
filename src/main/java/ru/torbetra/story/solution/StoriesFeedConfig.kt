/*
 * Parcelable feed configuration holding a feed name and an optional StoriesBduiInfo, which is
 * written behind a presence flag so the optional part can be restored.
 */
package ru.torbetra.story.solution

import android.os.Parcel
import android.os.Parcelable

class StoriesFeedConfig(
    val feed: String,
    val storiesBduiInfo: StoriesBduiInfo? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feed)
        // An int flag comes before the nested info: 0 means it is absent, and 1 means its fields
        // follow inline, written by its own writeToParcel.
        if (storiesBduiInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            storiesBduiInfo.writeToParcel(dest, flags)
        }
    }

    class Creator: Parcelable.Creator<StoriesFeedConfig> {
        /**
         * Mirrors writeToParcel: any nonzero flag makes it read the nested info through
         * StoriesBduiInfo.CREATOR from the same parcel position.
         */
        override fun createFromParcel(source: Parcel): StoriesFeedConfig = StoriesFeedConfig(
            source.readString()!!,
            if (source.readInt() == 0) {
                null
            } else {
                StoriesBduiInfo.CREATOR.createFromParcel(source)
            }
        )

        override fun newArray(size: Int): Array<out StoriesFeedConfig?> {
            // Returns an array of nulls of the requested size; for example, size 3 gives three
            // empty slots.
            val array = arrayOfNulls<StoriesFeedConfig>(size)
            return array
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesFeedConfig> = StoriesFeedConfig.Creator()
    }
}
