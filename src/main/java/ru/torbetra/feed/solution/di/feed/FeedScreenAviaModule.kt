/*
 * Maps the avia feed interactor and avia filter interactor interfaces to their implementations as
 * @ScreenScope aliases, so every injection point inside one screen component receives the same two
 * interactor instances.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Binds
import dagger.Module
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractorImpl
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractorImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface FeedScreenAviaModule {

    @Binds
    @ScreenScope
    fun bindAviaFeedInteractor(impl: AviaFeedInteractorImpl): AviaFeedInteractor

    @Binds
    @ScreenScope
    fun bindAviaFilterInteractor(impl: AviaFeedFilterInteractorImpl): AviaFeedFilterInteractor
}
