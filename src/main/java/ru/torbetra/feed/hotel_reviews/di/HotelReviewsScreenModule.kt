/*
 * Supplies the screen-level dependencies of the hotel reviews screen, including formatters, the
 * interactor, analytics and the price formatter. Every binding is marked ScreenScope, so each
 * screen component creates one instance and shares it among all of its consumers.
 */
package ru.torbetra.feed.hotel_reviews.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.torbetra.feed.hotel_reviews.analytics.HotelReviewsAnalytics
import ru.torbetra.feed.hotel_reviews.analytics.HotelReviewsAnalyticsImpl
import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsInteractor
import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsInteractorImpl
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingValueFormatter
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingValueFormatterImpl
import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounter
import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounterImpl
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider

@Module
interface HotelReviewsScreenModule {

    @ScreenScope
    @Binds
    fun bindRatingValueFormatter(impl: RatingValueFormatterImpl): RatingValueFormatter

    @ScreenScope
    @Binds
    fun bindTextLineCounter(impl: TextLineCounterImpl): TextLineCounter


    /**
     * Scoping matters most here, because the interactor keeps the reviews data and the filter
     * state between calls. Without the scope, each consumer would see its own separate state.
     */
    @ScreenScope
    @Binds
    fun bindInteractor(impl: HotelReviewsInteractorImpl): HotelReviewsInteractor

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: HotelReviewsAnalyticsImpl): HotelReviewsAnalytics

    companion object {

        /**
         * The formatter is built from the locale provider when it is first requested, then reused
         * for the whole lifetime of the screen.
         */
        @ScreenScope
        @Provides
        fun providePriceFormatter(
            localeProvider: LocaleProvider,
        ) = PriceFormatter(localeProvider)
    }
}
