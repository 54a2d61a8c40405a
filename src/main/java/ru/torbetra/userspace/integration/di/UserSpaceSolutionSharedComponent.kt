/*
 * Dagger graph for objects shared by user-space solution components. Because it implements
 * UserSpaceSolutionSharedApi, it can be passed directly as the sharedSolutionApi dependency.
 */
package ru.torbetra.userspace.integration.di

import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [UserSpaceSolutionSharedModule::class],
)
@Singleton
interface UserSpaceSolutionSharedComponent : UserSpaceSolutionSharedApi {

    @Component.Factory
    interface Factory {

        fun create(): UserSpaceSolutionSharedComponent
    }

    companion object {

        fun create(): UserSpaceSolutionSharedComponent {
            return DaggerUserSpaceSolutionSharedComponent.factory().create()
        }
    }
}
