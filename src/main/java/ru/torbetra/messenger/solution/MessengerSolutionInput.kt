/*
 * Sealed root type for messenger solution input, with no subtypes declared.
 */
package ru.torbetra.messenger.solution

sealed interface MessengerSolutionInput
