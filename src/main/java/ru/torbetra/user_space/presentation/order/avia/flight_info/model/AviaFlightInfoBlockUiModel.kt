package ru.torbetra.user_space.presentation.order.avia.flight_info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextUiModel

/** The flight details of one route: its name, a summary line and one split per flight segment. */
@Parcelize
data class AviaFlightInfoBlockUiModel(
    val routeName: TextUiModel,
    val routeDescription: TextUiModel,
    val splits: List<Split>,
) : Parcelable {

    /** One flight: its badges, a description line, both points and the transfer that follows it. */
    @Parcelize
    data class Split(
        val badges: List<Badge>,
        val description: TextUiModel,
        val departurePoint: Point,
        val arrivalPoint: Point,
        val transferInfo: TransferInfo?,
    ) : Parcelable {

        sealed interface Badge : Parcelable {
            val text: TextUiModel

            @Parcelize
            data class Carrier(override val text: TextUiModel, val logoUrl: NonEmptyString?) : Badge

            @Parcelize
            data class Charter(override val text: TextUiModel) : Badge

            @Parcelize
            data class Warning(override val text: TextUiModel) : Badge
        }

        /** [arrivalDatePlusDaysCount] marks an arrival on a later day, e.g. "+ 1". */
        @Parcelize
        data class Point(
            val time: TextUiModel,
            val date: TextUiModel?,
            val city: TextUiModel,
            val airport: TextUiModel,
            val arrivalDatePlusDaysCount: TextUiModel?,
        ) : Parcelable

        /** The transfer after a flight: its duration text and its warning tags, if any. */
        @Parcelize
        data class TransferInfo(
            val text: TextUiModel,
            val types: Set<Type>?,
        ) : Parcelable {

            sealed interface Type : Parcelable {
                val text: TextUiModel

                @Parcelize
                data class LongTransfer(override val text: TextUiModel) : Type

                @Parcelize
                data class AirportChange(override val text: TextUiModel) : Type

                @Parcelize
                data class NightTransfer(override val text: TextUiModel) : Type

                @Parcelize
                data class ReCheckIn(override val text: TextUiModel) : Type

                @Parcelize
                data class BaggageRecheck(override val text: TextUiModel) : Type
            }
        }
    }
}
