/*
 * Immutable data model of a hotel stay: the hotel's name and id, check-in and check-out dates, an
 * image URL, who is travelling and the B2B section of the request. The nested Guests and B2BData
 * are data classes too, so equality, hashing and copy work on the whole tree.
 */
package ru.torbetra.hotels_history_core.domain.model

import org.threeten.bp.LocalDate

/**
 * Объект, содержащий в себе информацию об отеле
 * @param hotelId - id отеля
 * @param name - название отеля
 * @param checkInDate - дата чекина
 * @param checkOutDate - дата чекаута
 * @param imageUrl - ссылка на фото
 * @param guests - описание гостей
 * @param b2BData - Данные, относящиеся к секции B2B исходного запроса.
 */
public data class Hotel(
    val name: String,
    val hotelId: String,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val imageUrl: String,
    val guests: Guests,
    val b2BData: B2BData,
) {

    /**
     * Объект, содержащий в себе информацию о гостях
     * @param adultsCount - Количество взрослых
     * @param childrenByAges - лист возрастов детей
     */
    public data class Guests(
        val adultsCount: Int,
        val childrenByAges: List<Int>
    ) {

        /**
         * Computed on every read and never stored: 2 adults with childrenByAges [5, 9] give 4, and
         * an empty age list adds no children.
         */
        val allGuestsCount: Int
            get() = adultsCount + childrenByAges.size
    }

    /**
     * Данные, относящиеся к секции B2B исходного запроса.
     * @param isBusinessTrip - Признак "деловая поездка".
     * @param legalId - Ключ юридического лица.
     */
    public data class B2BData(
        val isBusinessTrip: Boolean,
        val legalId: String
    )
}
