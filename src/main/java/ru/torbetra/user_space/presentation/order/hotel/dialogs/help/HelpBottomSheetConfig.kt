/*
 * Holds the order number and contact details that the help sheet shows, and flattens them into a
 * Parcel so they can travel in fragment arguments. The private parcel constructor reads the fields
 * back in the same order that writeToParcel writes them.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import kotlinx.parcelize.parcelableCreator

internal class HelpBottomSheetConfig(
    val orderNumber: String,
    val contacts: ContactsUiModel
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        orderNumber = parcel.readString()!!,
        contacts = parcelableCreator<ContactsUiModel>().createFromParcel(parcel)
    )

    override fun describeContents() = 0

    /**
     * The string goes first and the contacts follow, written by their own parcelable code;
     * swapping the order would shift every read in the parcel constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNumber)
        contacts.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<HelpBottomSheetConfig> {
        override fun createFromParcel(parcel: Parcel) = HelpBottomSheetConfig(parcel)
        override fun newArray(size: Int) = arrayOfNulls<HelpBottomSheetConfig?>(size)
    }
}
