/*
 * User actions the loading screen sends to its view model: retrying the load and going back.
 */
package ru.torbetra.train.seats.presentation.loading

internal sealed interface TrainSeatsLoadingIntent {
    data object RefreshButtonClick : TrainSeatsLoadingIntent
    data object BackClick : TrainSeatsLoadingIntent
}
