/*
 * Looks up cars and car metadata by key, classifies berths by seat-number parity, and draws a
 * car's seat map into a CarSchemeLayout. bindScheme clears the layout and sizes it from
 * SchemeParameters. It then adds one FrameLayout per seat and per table, each with only a
 * background, so it can be rebound on every filter change. A null scheme just hides the wrapper.
 */
package ru.torbetra.train.wizard.util

import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.design.core.R
import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.core.api.details.car.CarInfo
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeParameters
import ru.torbetra.train.wizard.ui.CarSchemeLayout

/**
 * Returns the first car whose number matches exactly, or null when none matches or the list is
 * empty.
 */
fun List<CarInfo>.getCarInfo(carNumber: String): CarInfo? {
    return firstOrNull { it.number == carNumber }
}

/**
 * A null metadata list yields null, as does a list with no matching code.
 */
fun List<CarMetadata>?.getCarMetadataByCode(metadataKey: String): CarMetadata? {
    return this?.firstOrNull { it.code == metadataKey }
}

/**
 * Odd seat numbers count as bottom berths, so seat 3 is bottom and seat 4 is top; topSeatPredicate
 * is the exact complement.
 */
fun bottomSeatPredicate(seat: Int): Boolean = seat % 2 != 0

fun topSeatPredicate(seat: Int): Boolean = seat % 2 == 0

fun View.bindScheme(
    schemeParameters: SchemeParameters?,
    carSchemeWrap: FrameLayout,
    carSchemeLayout: CarSchemeLayout,
    isTopLevelSelected: Boolean,
    isBottomLevelSelected: Boolean,
    schemeConfig: SchemeConfig,
    selectedSeats: List<String> = emptyList()
) {
    // All four shapes are loaded before the null check, so they are fetched even when the scheme
    // ends up hidden.
    val selectedShape = ContextCompat.getDrawable(context, R.drawable.car_seat_available)
    val filteredShape = ContextCompat.getDrawable(context, R.drawable.car_seat_available_filtered)
    val disableShape = ContextCompat.getDrawable(context, R.drawable.car_seat)
    val tableShape = ContextCompat.getDrawable(context, R.drawable.car_table)

    val isSchemeVisible = schemeParameters != null
    if (schemeParameters != null) {
        // Mini and full schemes read spacing, table spacing and margin from separate SchemeConfig
        // values, all chosen by isMiniScheme.
        val seatSpacing = if (schemeParameters.isMiniScheme) {
            schemeConfig.miniSchemeSeatSpace
        } else {
            schemeConfig.seatSpace
        }
        val tableSpacing = if (schemeParameters.isMiniScheme) {
            schemeConfig.miniSchemeTableSpace
        } else {
            schemeConfig.tableSpace
        }
        val schemeMargin = if (schemeParameters.isMiniScheme) {
            schemeConfig.miniSchemeMargin
        } else {
            schemeConfig.schemeMargin
        }

        // Clearing first keeps repeated binds from stacking new seat views on top of old ones.
        carSchemeLayout.removeAllViews()
        val params = carSchemeLayout.layoutParams as FrameLayout.LayoutParams
        params.width = schemeParameters.width
        params.height = schemeParameters.height
        params.setMargins(schemeMargin, schemeMargin, schemeMargin, schemeMargin)
        schemeParameters.seats.forEach { scheme ->
            val seat = FrameLayout(context).apply {
                // Spacing shrinks the size while left and top stay put, so the gap falls on the
                // right and bottom edges: a 40x60 seat with spacing 4 becomes 36x56 at the same
                // origin.
                layoutParams = CarSchemeLayout.LayoutParams(
                    scheme.width - seatSpacing,
                    scheme.height - seatSpacing
                ).apply {
                    left = scheme.left
                    top = scheme.top
                }
            }
            // No level filter is active when neither or both levels are selected
            val isSquare = (!isBottomLevelSelected && !isTopLevelSelected)
                || (isBottomLevelSelected && isTopLevelSelected)

            // Order matters: seats in selectedSeats are highlighted even when unavailable, and
            // unavailability beats any level filter. With only the top level selected, an
            // available TOP seat gets filteredShape and an available BOTTOM seat falls through to
            // the plain shape.
            val shapeSeats = when {
                selectedSeats.contains(scheme.seatNumber) -> filteredShape
                isSquare && scheme.available -> selectedShape
                !scheme.available -> disableShape
                scheme.levelType == LevelType.TOP && !isBottomLevelSelected && isTopLevelSelected -> filteredShape
                scheme.levelType == LevelType.BOTTOM && isBottomLevelSelected && !isTopLevelSelected -> filteredShape
                else -> selectedShape
            }

            seat.background = shapeSeats
            carSchemeLayout.addView(seat)
        }
        schemeParameters.tables?.forEach { scheme ->
            val table = FrameLayout(context).apply {
                layoutParams = CarSchemeLayout.LayoutParams(
                    scheme.width - tableSpacing,
                    scheme.height - tableSpacing
                ).apply {
                    left = scheme.left
                    top = scheme.top
                }
            }
            table.background = tableShape
            carSchemeLayout.addView(table)
        }
    }
    // Visibility is set on every call, so a later bind with a non-null scheme shows the wrapper
    // again.
    carSchemeWrap.isVisible = isSchemeVisible
}
