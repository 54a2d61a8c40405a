/*
 * Carries the tariff list, the selected index and an exchange flag between Android components as a
 * Parcelable. writeToParcel writes the flag as an int, then the list size, each tariff and the
 * index. CREATOR reads them back in exactly that order, so both sides must change together.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class AviaTariffInputModel(
    val changeEnabled: Boolean = false,
    val allTariffs: List<AviaTariff> = emptyList(),
    val indexOfSelected: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (changeEnabled) 1 else 0)
        dest.writeInt(allTariffs.size)
        allTariffs.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(indexOfSelected)

    }

    companion object CREATOR : Parcelable.Creator<AviaTariffInputModel> {
        override fun createFromParcel(parcel: Parcel): AviaTariffInputModel =
            AviaTariffInputModel(
                parcel.readInt() != 0,
                List(parcel.readInt()) { AviaTariff.createFromParcel(parcel) },
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<AviaTariffInputModel?> = arrayOfNulls(size)
    }
}
