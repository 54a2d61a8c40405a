/*
 * Maps the bus feed interactor and bus filter interactor interfaces to their implementations as
 * @ScreenScope aliases, giving each screen component one shared instance of each. The
 * implementations themselves must be injectable by Dagger.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Binds
import dagger.Module
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractorImpl
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractorImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface FeedScreenBusModule {

    @Binds
    @ScreenScope
    fun bindBusFeedInteractor(impl: BusFeedInteractorImpl): BusFeedInteractor

    @Binds
    @ScreenScope
    fun bindBusFilterInteractor(impl: BusFeedFilterInteractorImpl): BusFeedFilterInteractor
}
