/*
 * Implemented by the Application; read through Context.userSpaceSolutionSharedApi.
 */
package ru.torbetra.userspace.integration.di

interface UserSpaceSolutionSharedApiProvider {

    val userSpaceSolutionSharedApi: UserSpaceSolutionSharedApi
}
