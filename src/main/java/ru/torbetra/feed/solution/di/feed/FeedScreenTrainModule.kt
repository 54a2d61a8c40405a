/*
 * Binds the train feed interactor and the train filter interactor interfaces to their
 * implementations in the screen scope. Each screen component therefore holds one instance of each,
 * built through the implementation's injectable constructor.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Binds
import dagger.Module
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractorImpl
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractorImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface FeedScreenTrainModule {

    @Binds
    @ScreenScope
    fun bindTrainFeedInteractor(impl: TrainFeedInteractorImpl): TrainFeedInteractor

    @Binds
    @ScreenScope
    fun bindTrainFilterInteractor(impl: TrainFeedFilterInteractorImpl): TrainFeedFilterInteractor
}
