package ru.torbetra.user_space

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderStatusMapper_Factory
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus

/** An avia order's status from the server is shown as user space's own status, through its Dagger factory. */
class AviaOrderStatusMapperTest {

    private val mapper = AviaOrderStatusMapper_Factory.create().get()

    @Test
    fun mapsServerStatusAndFallsBackToUnknown() {
        assertEquals(AviaOrderStatus.CONFIRMED, mapper.map("confirmed"))
        assertEquals(AviaOrderStatus.AWAITS_PAYMENT, mapper.map("awaits_payment"))
        assertEquals(AviaOrderStatus.UNKNOWN, mapper.map("something_new"))
    }
}
