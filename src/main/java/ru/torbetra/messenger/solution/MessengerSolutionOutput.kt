/*
 * Results the solution reports through onOutput; OnClosed is the only one.
 */
package ru.torbetra.messenger.solution

sealed interface MessengerSolutionOutput {

    data object OnClosed : MessengerSolutionOutput
}
