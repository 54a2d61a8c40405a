/*
 * Provides the ratings screen's data layer: the three transports' review APIs on their back
 * ends, the response mappers, the repository and the interactors.
 */
package ru.torbetra.feed.ratings.di

import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.feed.ratings.data.api.avia.AviaReviewsApi
import ru.torbetra.feed.ratings.data.api.bus.BusReviewsApi
import ru.torbetra.feed.ratings.data.api.train.TrainReviewsApi
import ru.torbetra.feed.ratings.data.mappers.ReviewDateParser
import ru.torbetra.feed.ratings.data.mappers.ReviewDateParserImpl
import ru.torbetra.feed.ratings.data.mappers.ReviewRatingMapper
import ru.torbetra.feed.ratings.data.mappers.ReviewRatingMapperImpl
import ru.torbetra.feed.ratings.data.mappers.ReviewResponseMapper
import ru.torbetra.feed.ratings.data.mappers.ReviewResponseMapperImpl
import ru.torbetra.feed.ratings.data.repo.ReviewsRepoImpl
import ru.torbetra.feed.ratings.domain.interactor.AviaRatingsInteractor
import ru.torbetra.feed.ratings.domain.interactor.AviaRatingsInteractorImpl
import ru.torbetra.feed.ratings.domain.interactor.BusRatingsInteractor
import ru.torbetra.feed.ratings.domain.interactor.BusRatingsInteractorImpl
import ru.torbetra.feed.ratings.domain.interactor.ReviewsInteractor
import ru.torbetra.feed.ratings.domain.interactor.ReviewsInteractorImpl
import ru.torbetra.feed.ratings.domain.interactor.TrainRatingsInteractor
import ru.torbetra.feed.ratings.domain.interactor.TrainRatingsInteractorImpl
import ru.torbetra.feed.ratings.domain.repo.ReviewsRepo
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * Every binding and provider here carries ScreenScope. Within one component, each mapper, the
 * repo, each interactor, Gson, the converter factory and each API are therefore created at most
 * once and then shared by everything that asks for them.
 */
@Module
internal interface ReviewsDataModule {

    /**
     * Binds adds no code. Asking for ReviewRatingMapper yields the ReviewRatingMapperImpl
     * instance, which Dagger itself must be able to construct.
     */
    @Binds @ScreenScope fun bindReviewRatingMapper(impl: ReviewRatingMapperImpl): ReviewRatingMapper

    @Binds @ScreenScope fun bindReviewDateParser(impl: ReviewDateParserImpl): ReviewDateParser

    @Binds @ScreenScope fun bindReviewResponseMapper(impl: ReviewResponseMapperImpl): ReviewResponseMapper

    /**
     * The repo is built once per component, so every interactor that takes a ReviewsRepo gets this
     * same instance.
     */
    @Binds @ScreenScope fun bindReviewsRepo(impl: ReviewsRepoImpl): ReviewsRepo

    @Binds @ScreenScope fun bindAviaRatingsInteractor(impl: AviaRatingsInteractorImpl): AviaRatingsInteractor

    @Binds @ScreenScope fun bindTrainRatingsInteractor(impl: TrainRatingsInteractorImpl): TrainRatingsInteractor

    @Binds @ScreenScope fun bindBusRatingsInteractor(impl: BusRatingsInteractorImpl): BusRatingsInteractor

    /**
     * ReviewsInteractor resolves to ReviewsInteractorImpl, whose dependencies are also resolved
     * from this component.
     */
    @Binds @ScreenScope fun bindInteractor(impl: ReviewsInteractorImpl): ReviewsInteractor

    companion object {

        /**
         * A single default Gson per component. Through the one converter factory below, its
         * settings decide how response bodies are parsed for all three APIs.
         */
        @Provides @ScreenScope
        fun provideGson(): Gson = Gson()

        /**
         * One converter factory wraps the shared Gson and is handed to each Retrofit built below.
         */
        @Provides @ScreenScope
        fun provideConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

        /**
         * The avia base URL is read once, when the API is first requested in a component, and the
         * scoped result is reused afterwards. Retrofit.create returns a proxy that turns calls on
         * AviaReviewsApi into HTTP requests sent through the shared OkHttpClient.
         */
        @Provides @ScreenScope
        fun provideAviaReviewsApi(
            serverTypeProvider: ServerTypeProvider,
            okHttpClient: OkHttpClient,
            converterFactory: Converter.Factory,
        ): AviaReviewsApi = retrofit(serverTypeProvider.aviaServerUrl, okHttpClient, converterFactory).create(AviaReviewsApi::class.java)

        /**
         * Same steps as the avia API but with the train URL. Each API gets its own Retrofit, while
         * the HTTP client and converter are shared.
         */
        @Provides @ScreenScope
        fun provideTrainReviewsApi(
            serverTypeProvider: ServerTypeProvider,
            okHttpClient: OkHttpClient,
            converterFactory: Converter.Factory,
        ): TrainReviewsApi = retrofit(serverTypeProvider.trainServerUrl, okHttpClient, converterFactory).create(TrainReviewsApi::class.java)

        /**
         * Built like the other two APIs, from the bus base URL.
         */
        @Provides @ScreenScope
        fun provideBusReviewsApi(
            serverTypeProvider: ServerTypeProvider,
            okHttpClient: OkHttpClient,
            converterFactory: Converter.Factory,
        ): BusReviewsApi = retrofit(serverTypeProvider.busServerUrl, okHttpClient, converterFactory).create(BusReviewsApi::class.java)

        /**
         * Provided directly rather than bound, so CommonErrorMapperImpl is made with its
         * no-argument constructor.
         */
        @Provides @ScreenScope
        fun provideCommonErrorMapper(): CommonErrorMapper = CommonErrorMapperImpl()

        /**
         * Builds a new Retrofit on every call. baseUrl throws IllegalArgumentException if the
         * string is not a valid http or https URL, or if its path does not end in a slash, such as
         * one ending in /api instead of /api/.
         */
        private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, converterFactory: Converter.Factory): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .build()
    }
}
