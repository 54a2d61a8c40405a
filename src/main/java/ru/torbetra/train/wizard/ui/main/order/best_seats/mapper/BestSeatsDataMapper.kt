/*
 * Declares the contract that turns best-seat offers and the loaded cars into card view items, one
 * per offer.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.mapper

import ru.torbetra.train.core.api.best_seats.BestSeatsData
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem

interface BestSeatsDataMapper {

    fun map(data: List<BestSeatsData>, carDataList: List<CarData>): List<BestSeatsCardViewItem>
}
