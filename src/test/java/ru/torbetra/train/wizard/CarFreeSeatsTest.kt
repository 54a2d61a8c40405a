/*
 * Checks CarSelectionConverter's count of free seats by level, read from a car's metadata seat
 * info built with Gson.
 */
package ru.torbetra.train.wizard

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeConverterImpl
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionConverter
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig

/** The free top and bottom seats that a car card shows. */
@RunWith(RobolectricTestRunner::class)
class CarFreeSeatsTest {

    @Test
    fun freeSeatsAreCountedByLevelExceptInSedentaryCars() {
        val converter = CarSelectionConverter(
            TextUtils(RuntimeEnvironment.getApplication()),
            SchemeConfig(desiredWidth = 300, seatSpace = 2, miniSchemeMargin = 1, miniSchemeTableSpace = 1, miniSchemeSeatSpace = 1),
            CarSchemeConverterImpl()
        )
        // Seat 1 is bottom, 2 is top, 3 has no level, and 5 is listed but not free; seat 4 is free
        // but has no entry at all.
        val seatsInfo = Gson().fromJson(
            """{"code":"m","seatsInfo":{"1":{"level":"BOTTOM"},"2":{"level":"TOP"},"3":{},"5":{"level":"TOP"}}}""",
            CarMetadata::class.java
        ).seatsInfo
        val free = listOf("1", "2", "3", "4")

        // In a coupe the four free seats count into the pair 1 and 2.
        assertEquals(1 to 2, converter.getAvailableSeatsCount(WagonType.COUPE, free, seatsInfo))
        // A sedentary car gets 0 and 0 for the same seats.
        assertEquals(0 to 0, converter.getAvailableSeatsCount(WagonType.SEDENTARY, free, seatsInfo))
        // With no seat info there is nothing to count, so the result is 0 and 0.
        assertEquals(0 to 0, converter.getAvailableSeatsCount(WagonType.PLAZCARD, free, null))
    }
}
