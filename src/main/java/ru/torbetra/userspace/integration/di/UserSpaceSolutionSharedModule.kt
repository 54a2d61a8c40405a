/*
 * Provides the two UserSpaceSolutionIO instances under the qualifiers that
 * UserSpaceSolutionSharedIO injects. Each is a singleton within UserSpaceSolutionSharedComponent,
 * so every solution component created with that shared API sees the same pair.
 */
package ru.torbetra.userspace.integration.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedIO.Companion.APP_FLOW_NAMED
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedIO.Companion.FEED_FLOW_NAMED

@Module
class UserSpaceSolutionSharedModule {

    @Provides
    @Named(APP_FLOW_NAMED)
    @Singleton
    fun provideAppFlowIO(): UserSpaceSolutionIO = UserSpaceSolutionIO()

    @Provides
    @Named(FEED_FLOW_NAMED)
    @Singleton
    fun provideFeedFlowIO(): UserSpaceSolutionIO = UserSpaceSolutionIO()
}
