/*
 * Wires the ratings layers together. The presenter gets the interactor, the interactor gets the
 * repository, and the repository gets the avia and bus APIs and mappers.
 */
package ru.torbetra.ratings

import dagger.Module
import dagger.Provides
import ru.torbetra.ratings.data.ReviewsRepo
import ru.torbetra.ratings.data.ReviewsRepoImpl
import ru.torbetra.ratings.data.api.AviaReviewApi
import ru.torbetra.ratings.data.api.BusReviewApi
import ru.torbetra.ratings.data.mappers.AviaReviewMapper
import ru.torbetra.ratings.data.mappers.BusReviewMapper
import ru.torbetra.ratings.domain.RatingsInteractor
import ru.torbetra.ratings.domain.RatingsInteractorImpl
import ru.torbetra.ratings.presentation.RatingsPresenter
import ru.torbetra.ratings.presentation.RatingsView

@Module
internal object RatingsModule {

    /**
     * The view comes from the component factory. Since this provider is scoped, one component
     * holds exactly one presenter.
     */
    @Provides
    @RatingsScope
    fun providePresenter(view: RatingsView, interactor: RatingsInteractor) =
        RatingsPresenter(view, interactor)

    @Provides
    @RatingsScope
    fun provideInteractor(repo: ReviewsRepo): RatingsInteractor =
        RatingsInteractorImpl(repo)

    /**
     * The repository gets both transport APIs and both mappers here, so the interactor only ever
     * deals with domain Review objects.
     */
    @Provides
    @RatingsScope
    fun provideRepo(
        aviaApi: AviaReviewApi,
        aviaMapper: AviaReviewMapper,
        busApi: BusReviewApi,
        busMapper: BusReviewMapper
    ): ReviewsRepo =
        ReviewsRepoImpl(aviaApi, aviaMapper, busApi, busMapper)
}
