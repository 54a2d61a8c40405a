/*
 * Declares the inputs the flow accepts; ReloadOrder is currently the only one.
 */
package ru.torbetra.user_space.solution

sealed interface UserSpaceSolutionInput {
    data object ReloadOrder : UserSpaceSolutionInput
}
