/*
 * Input type for the loading screen; it declares no input variants.
 */
package ru.torbetra.train.seats.presentation.loading

public sealed interface TrainSeatsLoadingScreenInput {
}
