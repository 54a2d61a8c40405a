/*
 * Contract for turning a product-independent geo point into the calendar's location for a chosen
 * product. The result is nullable, so callers have to handle a point that has no usable id for
 * that product.
 */
package ru.torbetra.new_search.domain.mapper

import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.newcalendar.CalendarConfig

interface NewSearchGeoPointMapper {

    /**
     * Мапит [NewSearchGeoPoint] в [CalendarConfig.Location] в нужном продукте.
     *
     * @param geoPoint [NewSearchGeoPoint] - обобщение точки для разных продуктов.
     * @param type [NewSearchProductType] - тип поиска для нужного продукта (например, AVIA).
     */
    fun mapToCalendarConfigLocation(
        geoPoint: NewSearchGeoPoint,
        type: NewSearchProductType
    ): CalendarConfig.Location?
}
