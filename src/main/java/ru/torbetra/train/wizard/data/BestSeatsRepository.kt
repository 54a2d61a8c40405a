/*
 * Contract for loading the best seats and for recording the car and seats the user picks.
 */
package ru.torbetra.train.wizard.data

import io.reactivex.Completable

/**
 * Репозиторий лучших мест.
 *
 */
interface BestSeatsRepository {

    fun loadBestSeats(): Completable

    fun selectBestSeats(carNumber: String, seats: List<String>)
}
