/*
 * Carries the header text and the icon and text items for the chat auth onboarding so they can
 * travel inside a Parcel. The outer writer emits the header, then an item count, then each item
 * inline. The reader consumes the same fields in the same order, so both sides must change
 * together.
 */
package ru.torbetra.chat.solution

import android.os.Parcel
import android.os.Parcelable

class ChatAuthOnboardingConfig(
    val headerText: String,
    val items: List<Item>,
) : Parcelable {

    data class Item(
        val icon: String,
        val text: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<Item> {

            /**
             * Reads icon before text to mirror writeToParcel. A null string in either slot throws
             * at the !! check.
             */
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    icon = parcel.readString()!!,
                    text = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerText)
        // The count tells the reader how many inline items follow. An empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ChatAuthOnboardingConfig> {

        override fun createFromParcel(parcel: Parcel): ChatAuthOnboardingConfig {
            val headerText = parcel.readString()!!
            val items = buildList {
                repeat(parcel.readInt()) {
                    // Each item is read directly through Item's creator to match the inline writes
                    // above.
                    add(Item.createFromParcel(parcel))
                }
            }
            return ChatAuthOnboardingConfig(
                headerText = headerText,
                items = items,
            )
        }

        override fun newArray(size: Int): Array<ChatAuthOnboardingConfig?> = arrayOfNulls(size)
    }
}
