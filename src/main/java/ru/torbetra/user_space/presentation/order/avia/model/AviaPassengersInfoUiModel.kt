/*
 * Holds display data for a passenger list: a count title, the passengers and an optional selected
 * one. Only the nested PassengerUiModel is Parcelable. It writes its general info inline and its
 * two optional document sets as nested parcelables, and its CREATOR reads them back in that same
 * order.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.DocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.model.GeneralPassengerInfoUiModel
import kotlinx.parcelize.parcelableCreator

data class AviaPassengersInfoUiModel(
    val passengersNumberFullTitle: TextUiModel,
    val passengers: ImmutableList<PassengerUiModel>,
    val selectedPassenger: PassengerUiModel? = null
) {
    data class PassengerUiModel(
        val generalPassengerInfo: GeneralPassengerInfoUiModel,
        val itineraryTickets: DocumentsUiModel?,
        val vouchers: DocumentsUiModel?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // General info is written inline with no class name, so createFromParcel must read it
            // first, through GeneralPassengerInfoUiModel.CREATOR directly.
            generalPassengerInfo.writeToParcel(parcel, flags)
            // A null document set is written as a null marker, which readParcelable returns as
            // null.
            parcel.writeParcelable(itineraryTickets as Parcelable?, flags)
            parcel.writeParcelable(vouchers as Parcelable?, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PassengerUiModel> = object : Parcelable.Creator<PassengerUiModel> {
                override fun createFromParcel(parcel: Parcel): PassengerUiModel {
                    return PassengerUiModel(
                        generalPassengerInfo = parcelableCreator<GeneralPassengerInfoUiModel>().createFromParcel(parcel),
                        itineraryTickets = parcel.readParcelable<Parcelable>(PassengerUiModel::class.java.classLoader) as DocumentsUiModel?,
                        vouchers = parcel.readParcelable<Parcelable>(PassengerUiModel::class.java.classLoader) as DocumentsUiModel?
                    )
                }

                override fun newArray(size: Int): Array<PassengerUiModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
