/*
 * Wires the Dagger graph for the hotel story creation flow: repository bindings, per-screen
 * input/output channels, a coroutine scope, an error mapper and the network stack. Every binding
 * is @SolutionScope, so within one component each type resolves to a single shared instance.
 * Network setup starts from the base OkHttpClient. provideOkHttpClient adds an
 * InternetCheckInterceptor built from ConnectivityManager, and provideHotelStoryFeedsApi builds
 * HotelStoriesApi on that qualified client. provideFlow joins the fragment factory, coordinator
 * and output handler into the Solution.Flow that carries StoryCreationFlowOutput events.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation

import android.net.ConnectivityManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import ru.torbetra.feed.hotel_stories.coordinator.StoryCreationFlowCoordinator
import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi
import ru.torbetra.feed.hotel_stories.data.HotelStoryCategoriesRepoImpl
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadRepoImpl
import ru.torbetra.feed.hotel_stories.di.createHotelStoryFeedsApi
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryOutput
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenOutput
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenOutput
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenOutput
import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsOutput
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenOutput
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenOutput
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor
import ru.torbetra.foundation.solution.network.interceptor.addFirstInterceptor
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import okhttp3.OkHttpClient

@Module
interface StoryCreationFlowModule {

    @Binds
    @SolutionScope
    fun bindHotelStoryCategoriesRepo(impl: HotelStoryCategoriesRepoImpl): HotelStoryCategoriesRepo

    @Binds
    @SolutionScope
    fun bindHotelStoryPayloadRepo(impl: HotelStoryPayloadRepoImpl): HotelStoryPayloadRepo

    companion object {
        @Provides
        @SolutionScope
        fun provideFlow(
            fragmentFactory: StoryCreationFlowFragmentFactory,
            coordinator: StoryCreationFlowCoordinator,
            outputHandler: (StoryCreationFlowOutput) -> Unit,
        ): Solution.Flow<Void, StoryCreationFlowOutput> = Solution.Flow(
            fragmentFactory = fragmentFactory,
            coordinator = coordinator,
            output = outputHandler,
        )

        /**
         * Each channel is keyed by its type arguments, so every distinct pair is its own scoped
         * binding, and all its injectees in this component receive the same instance.
         */
        @Provides
        @SolutionScope
        fun provideHotelStoriesPromoScreenInputOutput(): SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        @Provides
        @SolutionScope
        fun provideHotelStoryFormScreenInputOutput(): SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        @Provides
        @SolutionScope
        fun provideHotelStoriesSuccessScreenInputOutput(): SolutionScreenInputOutput<Unit, HotelStoriesSuccessScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        @Provides
        @SolutionScope
        fun provideHotelStoriesEntryInputOutput(): SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        @Provides
        @SolutionScope
        fun provideHotelStoryFaqScreenInputOutput(): SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        @Provides
        @SolutionScope
        fun provideHotelStoriesUgcRequirementsInputOutput(): SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        @Provides
        @SolutionScope
        fun provideHotelStoriesErrorScreenInputOutput(): SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        @Provides
        @SolutionScope
        fun provideCoroutineScope(): CoroutineScope {
            // SupervisorJob stops one failed child coroutine from cancelling the others.
            // Main.immediate runs work at once when already on the main thread instead of
            // re-dispatching it.
            return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }

        @Provides
        @SolutionScope
        fun provideCommonErrorMapper(): CommonErrorMapper = CommonErrorMapperImpl()

        @Provides
        @SolutionScope
        fun provideInternetCheckInterceptor(
            connectivityManager: ConnectivityManager,
        ): InternetCheckInterceptor = InternetCheckInterceptor(connectivityManager)

        @Provides
        @StoriesOkHttpClient
        @SolutionScope
        fun provideOkHttpClient(
            okHttpClient: OkHttpClient,
            internetCheckInterceptor: InternetCheckInterceptor,
        ): OkHttpClient = okHttpClient
            .newBuilder()
            .addFirstInterceptor(internetCheckInterceptor)
            .build()

        /**
         * Takes the qualified client, so API calls pass through the internet check interceptor.
         */
        @Provides
        @SolutionScope
        fun provideHotelStoryFeedsApi(
            @StoriesOkHttpClient okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
        ): HotelStoriesApi = createHotelStoryFeedsApi(okHttpClient, serverTypeProvider)

        @Provides
        @SolutionScope
        fun provideAnalyticsCoroutineScope(
            dispatchersProvider: DispatchersProvider,
        ) = AnalyticsCoroutineScope(dispatchersProvider)
    }
}
