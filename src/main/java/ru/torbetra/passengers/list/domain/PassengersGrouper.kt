package ru.torbetra.passengers.list.domain

import ru.torbetra.passengers.list.data.Passenger

/**
 * Разбивает список пассажиров на строки меню
 */
interface PassengersGrouper<T> {

    fun group(items: List<Passenger>): List<T>
}
