/*
 * Holds the product type and back-button flag for the help screen and makes them Parcelable by
 * hand.
 */
package ru.torbetra.support.help

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.support.core.SupportProductType

class HelpScreenConfig(
    val productType: SupportProductType,
    val showBackButton: Boolean = false,
) : Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them. The product is restored by enum
     * name, so renaming a constant makes valueOf throw on older parcels.
     */
    private constructor(source: Parcel) : this(
        SupportProductType.valueOf(source.readString()!!),
        source.readInt() != 0,
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productType.name)
        // The flag is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (showBackButton) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpScreenConfig> = object :
            Parcelable.Creator<HelpScreenConfig> {
            override fun createFromParcel(source: Parcel): HelpScreenConfig = HelpScreenConfig(source)
            override fun newArray(size: Int): Array<HelpScreenConfig?> = arrayOfNulls(size)
        }
    }
}
