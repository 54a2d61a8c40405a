/*
 * Contract exposing the UserSpaceSolutionSharedIO that solution components share.
 */
package ru.torbetra.userspace.integration.di

interface UserSpaceSolutionSharedApi {

    val solutionSharedIO: UserSpaceSolutionSharedIO
}
