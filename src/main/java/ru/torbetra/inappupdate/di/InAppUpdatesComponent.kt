/*
 * Dagger component that builds InAppUpdatesApi from the InAppUpdatesModule bindings and from the
 * values exposed by InAppUpdates.Dependencies, which its factory takes as the only input.
 */
package ru.torbetra.inappupdate.di

import dagger.Component

import javax.inject.Singleton

@Component(dependencies = [InAppUpdates.Dependencies::class], modules = [InAppUpdatesModule::class])
@Singleton
interface InAppUpdatesComponent {

    fun getApi(): InAppUpdatesApi

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: InAppUpdates.Dependencies
        ): InAppUpdatesComponent
    }
}
