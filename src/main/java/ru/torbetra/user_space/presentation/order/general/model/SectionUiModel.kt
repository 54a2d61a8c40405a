/*
 * Holds an optional subtitle and a list of text blocks, and moves both through a Parcel as
 * Java-serialized values.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.foundation.presentation.model.TextUiModel

data class SectionUiModel(
    val subtitle: TextUiModel? = null,
    val textBlocks: List<TextUiModel>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionUiModel> = object : Parcelable.Creator<SectionUiModel> {
            // Reads in write order: the subtitle, then the count, then that many blocks, so a
            // count of 3 builds a list of three.
            override fun createFromParcel(parcel: Parcel): SectionUiModel = with(parcel) {
                SectionUiModel(
                    subtitle = readSerializable() as TextUiModel?,
                    textBlocks = MutableList(readInt()) {
                        readSerializable() as TextUiModel
                    },
                )
            }

            override fun newArray(size: Int): Array<SectionUiModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null subtitle also goes through writeSerializable, which is why the read side casts to
        // the nullable type.
        parcel.writeSerializable(subtitle)
        parcel.writeInt(textBlocks.size)
        textBlocks.forEach { textBlock ->
            parcel.writeSerializable(textBlock)
        }
    }
}
