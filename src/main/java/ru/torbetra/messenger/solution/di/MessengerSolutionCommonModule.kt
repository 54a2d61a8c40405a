/*
 * Dagger module of the messenger solution component: binds the messenger's repositories, interactor
 * and helpers to their interfaces and provides the attachments API, the shared Json, the scopes and
 * the solution Flow.
 */
package ru.torbetra.messenger.solution.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.solution.ComposableNavGraphBuilderDecorator
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider
import ru.torbetra.messenger.analytics.base.AnalyticParamsProviderImpl
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.messenger.core.data.api.CookieHeaderInterceptor
import ru.torbetra.messenger.core.data.api.MessengerAttachmentsApi
import ru.torbetra.messenger.core.data.repo.AttachmentsFilesHelper
import ru.torbetra.messenger.core.data.repo.AttachmentsFilesHelperImpl
import ru.torbetra.messenger.core.data.repo.AttachmentsRepoImpl
import ru.torbetra.messenger.core.data.repo.ConnectionManagerImpl
import ru.torbetra.messenger.core.data.repo.MessengerRepoImpl
import ru.torbetra.messenger.core.data.repo.RateFormRepoImpl
import ru.torbetra.messenger.core.data.source.BaseUrlProvider
import ru.torbetra.messenger.core.data.source.BaseUrlProviderImpl
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor
import ru.torbetra.messenger.core.domain.interactor.ChatInteractorImpl
import ru.torbetra.messenger.core.domain.provider.CurrentZonedDateTimeProvider
import ru.torbetra.messenger.core.domain.provider.CurrentZonedDateTimeProviderImpl
import ru.torbetra.messenger.core.domain.repo.AttachmentsRepo
import ru.torbetra.messenger.core.domain.repo.ConnectionManager
import ru.torbetra.messenger.core.domain.repo.MessengerRepo
import ru.torbetra.messenger.core.domain.repo.RateFormRepo
import ru.torbetra.messenger.solution.MessengerComposableFactory
import ru.torbetra.messenger.solution.MessengerSolutionCoordinator
import ru.torbetra.messenger.solution.MessengerSolutionIO
import ru.torbetra.messenger.solution.MessengerSolutionInput
import ru.torbetra.messenger.solution.MessengerSolutionOutput
import ru.torbetra.messenger.solution.navigation.MessengerSolutionNavigationBuilderProvider
import ru.torbetra.messenger.utils.ConnectionCoroutineScope

@Module
internal interface MessengerSolutionCommonModule {

    @SolutionScope
    @Binds
    fun bindBaseUrlProvider(impl: BaseUrlProviderImpl): BaseUrlProvider

    /**
     * Scoped, so every consumer inside the component shares one MessengerRepoImpl and whatever
     * state it keeps.
     */
    @SolutionScope
    @Binds
    fun bindMessengerRepo(impl: MessengerRepoImpl): MessengerRepo

    @SolutionScope
    @Binds
    fun bindAttachmentsFilesHelper(impl: AttachmentsFilesHelperImpl): AttachmentsFilesHelper

    /**
     * Scoped like the other repositories, so one AttachmentsRepoImpl serves the whole component.
     */
    @SolutionScope
    @Binds
    fun bindAttachmentsRepo(impl: AttachmentsRepoImpl): AttachmentsRepo

    @SolutionScope
    @Binds
    fun bindChatInteractor(impl: ChatInteractorImpl): ChatInteractor

    /**
     * Scoped, so every injection point inside the component gets the same ConnectionManagerImpl.
     */
    @SolutionScope
    @Binds
    fun bindConnectionManager(impl: ConnectionManagerImpl): ConnectionManager

    /**
     * The scoped provider bound here is also the one passed to provideUserWayAnalyticsTracker
     * below.
     */
    @SolutionScope
    @Binds
    fun bindAnalyticParamsProvider(impl: AnalyticParamsProviderImpl): AnalyticParamsProvider

    @SolutionScope
    @Binds
    fun bindRateFormRepo(impl: RateFormRepoImpl): RateFormRepo

    /**
     * No scope annotation, so Dagger creates a new CurrentZonedDateTimeProviderImpl for each
     * injection point.
     */
    @Binds
    fun bindCurrentZonedDateTimeProvider(impl: CurrentZonedDateTimeProviderImpl): CurrentZonedDateTimeProvider

    /**
     * Unscoped binding; provideFlow below takes it, and its implementation in turn needs the
     * ComposableNavGraphBuilderDecorator provided further down.
     */
    @Binds
    fun bindNavigationBuilderProvider(
        impl: MessengerSolutionNavigationBuilderProvider
    ): ComposableSolution.NavigationBuilderProvider

    companion object {

        /**
         * With ignoreUnknownKeys set, fields the backend adds are skipped rather than failing
         * decoding: a body {"hash":"a1","size":5} still decodes into
         * AttachmentUploadResponseApiModel. This same scoped instance feeds the converter factory
         * of the attachments API.
         */
        @SolutionScope
        @Provides
        fun provideJson(): Json = Json { ignoreUnknownKeys = true }

        /**
         * Built by hand here rather than bound, and scoped, so one parser serves the component.
         */
        @SolutionScope
        @Provides
        fun provideZonedDateTimeParser(): ZonedDateTimeParser = ZonedDateTimeParserImpl()

        /**
         * The interceptor gets the token it sends from AuthDataProvider; one scoped instance is
         * added to the attachments client in provideMessengerAttachmentsApi.
         */
        @SolutionScope
        @Provides
        fun provideCookieHeaderInterceptor(authDataProvider: AuthDataProvider): CookieHeaderInterceptor =
            CookieHeaderInterceptor(authDataProvider)

        /**
         * Uploads and downloads go to the messenger's API host, with the user's token sent as a
         * cookie on each request.
         */
        @SolutionScope
        @Provides
        fun provideMessengerAttachmentsApi(
            okHttpClient: OkHttpClient,
            baseUrlProvider: BaseUrlProvider,
            json: Json,
            cookieHeaderInterceptor: CookieHeaderInterceptor,
        ): MessengerAttachmentsApi = Retrofit.Builder()
            .baseUrl(baseUrlProvider.getApiBaseUrl())
            .client(okHttpClient.newBuilder().addInterceptor(cookieHeaderInterceptor).build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(MessengerAttachmentsApi::class.java)

        /**
         * Scoped, so every consumer inside the component receives the same
         * ConnectionCoroutineScope built from the dispatchers provider.
         */
        @SolutionScope
        @Provides
        fun provideIOCoroutineScope(dispatchersProvider: DispatchersProvider): ConnectionCoroutineScope =
            ConnectionCoroutineScope(dispatchersProvider)

        /**
         * Built from the foundation Analytics and the AnalyticParamsProvider bound above; one
         * tracker per component.
         */
        @SolutionScope
        @Provides
        fun provideUserWayAnalyticsTracker(
            analytics: Analytics,
            analyticParamsProvider: AnalyticParamsProvider,
        ): UserWayAnalyticsTracker = UserWayAnalyticsTracker(analytics, analyticParamsProvider)

        /**
         * Scoped, so all analytics consumers inside the component share one
         * MessengerAnalyticsScope.
         */
        @SolutionScope
        @Provides
        fun provideMessengerAnalyticsScope(dispatchersProvider: DispatchersProvider): MessengerAnalyticsScope =
            MessengerAnalyticsScope(dispatchersProvider)

        /**
         * Wraps MessengerComposableFactory; MessengerSolutionNavigationBuilderProvider takes this
         * decorator and calls route on it for the chat, the rate form and the attachment viewer.
         */
        @SolutionScope
        @Provides
        fun provideComposableNavGraphBuilderDecorator(
            composableFactory: MessengerComposableFactory,
        ): ComposableNavGraphBuilderDecorator = ComposableNavGraphBuilderDecorator(composableFactory)

        /**
         * Scoped, so the component holds a single Flow. The navigation builder provider is
         * unscoped, so the instance passed here is created once, when this Flow is first built.
         */
        @SolutionScope
        @Provides
        fun provideFlow(
            navigationBuilderProvider: ComposableSolution.NavigationBuilderProvider,
            coordinator: MessengerSolutionCoordinator,
            io: MessengerSolutionIO,
        ): ComposableSolution.Flow<MessengerSolutionInput, MessengerSolutionOutput> =
            ComposableSolution.Flow(navigationBuilderProvider, coordinator, io)
    }
}
