/*
 * Arguments of the booking parameter info sheet: the parameter's info (title, disclaimers and
 * content).
 */
package ru.torbetra.feed.details.hotels.presentation.info.booking_param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam

@Parcelize
data class BookingParamInfoScreenConfig(
    val info: BookingParam.Info,
) : Parcelable
