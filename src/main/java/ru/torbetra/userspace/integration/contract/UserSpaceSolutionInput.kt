/*
 * Commands sent into the user space. ReloadOrder carries no data.
 */
package ru.torbetra.userspace.integration.contract

sealed interface UserSpaceSolutionInput {

    object ReloadOrder : UserSpaceSolutionInput
}
