/*
 * Lists the train car classes a review can record, held by Review.Train.
 */
package ru.torbetra.feed.ratings.domain.models

enum class TrainCarType {
    COMMON, SEDENTARY, PLAZCARD, COUPE, LUX, SOFT
}
