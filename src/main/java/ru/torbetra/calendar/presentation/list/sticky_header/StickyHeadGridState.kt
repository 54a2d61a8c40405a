/*
 * Keeps a layout manager's pending scroll position and pixel offset as a Parcelable. Only the two
 * ints go through the parcel, so the parcel constructor leaves superState null.
 */
package ru.torbetra.calendar.presentation.list.sticky_header

import android.os.Parcel
import android.os.Parcelable

data class StickyHeadGridState(
    var superState: Parcelable? = null,
    var pendingScrollPosition: Int = 0,
    var pendingScrollOffset: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        with(parcel) {
            // The reads must match the order in writeToParcel: position first, then offset.
            pendingScrollPosition = readInt()
            pendingScrollOffset = readInt()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(pendingScrollPosition)
            writeInt(pendingScrollOffset)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<StickyHeadGridState> {

        override fun createFromParcel(parcel: Parcel) = StickyHeadGridState(parcel)

        override fun newArray(size: Int) = arrayOfNulls<StickyHeadGridState>(size)
    }
}
