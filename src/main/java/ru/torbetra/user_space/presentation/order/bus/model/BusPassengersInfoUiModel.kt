/*
 * Pairs a passenger-count title with an immutable list of passengers. Each passenger is
 * Parcelable: it writes its general passenger info first and then its seats text as a
 * Serializable.
 */
package ru.torbetra.user_space.presentation.order.bus.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.GeneralPassengerInfoUiModel
import kotlinx.parcelize.parcelableCreator

class BusPassengersInfoUiModel(
    val passengersNumberFullTitle: TextUiModel,
    val passengers: ImmutableList<PassengerUiModel>,
) {
    data class PassengerUiModel(
        val basePassengerInfo: GeneralPassengerInfoUiModel,
        val seatsInfo: TextUiModel?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order must match createFromParcel (general info, then seats), or reading
         * breaks.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            basePassengerInfo.writeToParcel(out, flags)
            // The cast throws unless the actual TextUiModel is Serializable; a null value passes
            // through.
            out.writeSerializable(seatsInfo as Serializable?)
        }

        class Creator : Parcelable.Creator<PassengerUiModel> {
            override fun createFromParcel(parcel: Parcel): PassengerUiModel = PassengerUiModel(
                basePassengerInfo = parcelableCreator<GeneralPassengerInfoUiModel>().createFromParcel(parcel),
                seatsInfo = parcel.readSerializable() as TextUiModel?,
            )

            override fun newArray(size: Int): Array<PassengerUiModel?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<PassengerUiModel> = Creator()
        }
    }
}
