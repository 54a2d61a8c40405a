/*
 * Carries the image URI into the viewer fragment's arguments by hand-written Parcelable code.
 * writeToParcel writes the single Uri, and CREATOR reads it back in the same order.
 */
package ru.torbetra.chat.ui.viewer

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ImageViewerScreenConfig(
    val imageUri: Uri
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(imageUri, flags)
    }

    class Creator : Parcelable.Creator<ImageViewerScreenConfig> {
        /**
         * The !! throws if the parcel held a null Uri.
         */
        override fun createFromParcel(parcel: Parcel) = ImageViewerScreenConfig(
            imageUri = parcel.readParcelable<Uri>(ImageViewerScreenConfig::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ImageViewerScreenConfig?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageViewerScreenConfig> = Creator()
    }
}
