/*
 * Copies a carrier's rating from the shared references record into the route model's
 * CarrierRating, field by field.
 */
package ru.torbetra.bus_core.data.carrier.mapper

import ru.torbetra.bus_core.api.common.references.BusCarrierRating
import ru.torbetra.bus_core.api.route.CarrierRating
import ru.torbetra.bus_core.api.route.Mapper

class CarrierRatingDtoToDomain : Mapper<BusCarrierRating, CarrierRating>() {
    /**
     * The overall average, the total and the separate bus and driver scores keep their values
     * unchanged.
     */
    override fun map(from: BusCarrierRating): CarrierRating =
        CarrierRating(average = from.average, total = from.total, bus = from.bus, driver = from.driver)
}
