/*
 * Passenger gender; Empty stands for an unknown or unset value.
 */
package ru.torbetra.passengers.list.data.cache.models

/**
 * Пол пассажира
 */
enum class Gender {
    Male,
    Female,
    Empty
}
