/*
 * Builds the singleton-scoped component from the core module and an external dependencies holder.
 */
package ru.torbetra.user_space.core.di

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [UserSpaceCoreModule::class],
    dependencies = [UserSpaceCoreDependencies::class],
)
interface UserSpaceCoreComponent : UserSpaceCoreApi {

    companion object {

        /**
         * Each call creates a new component, so singleton-scoped objects are shared within one
         * returned instance but not across calls.
         */
        fun build(dependencies: UserSpaceCoreDependencies): UserSpaceCoreComponent {
            return DaggerUserSpaceCoreComponent.builder()
                .userSpaceCoreDependencies(dependencies)
                .build()
        }
    }
}
