/*
 * Outcome the seats screen hands back: start a new search, or open the order with a non-empty
 * hash.
 */
package ru.torbetra.train.seats.contract

import java.io.Serializable

import ru.torbetra.foundation.models.NonEmptyString

sealed interface TrainSeatsActivityResult : Serializable {

    data object ToNewSearch : TrainSeatsActivityResult

    @JvmInline
    value class ToTrainOrderDetails(val orderHash: NonEmptyString) : TrainSeatsActivityResult
}
