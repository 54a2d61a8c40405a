/*
 * Marker type for one-off loading screen effects; it declares no members.
 */
package ru.torbetra.train.seats.presentation.loading

internal interface TrainSeatsLoadingEffect {
}
