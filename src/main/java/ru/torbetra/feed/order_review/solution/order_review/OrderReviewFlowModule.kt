/*
 * Wires the Dagger graph of the order review flow: the repository, user input holder and analytics
 * bindings, one input/output channel per screen, the network stack (the host's OkHttpClient with
 * an InternetCheckInterceptor in front, and OrderReviewApi on the hotels review server), the
 * parsers and formatters the mappers and builders use, and the Solution.Flow itself.
 */
package ru.torbetra.feed.order_review.solution.order_review

import android.net.ConnectivityManager
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalyticsImpl
import ru.torbetra.feed.order_review.coordinator.OrderReviewFlowCoordinator
import ru.torbetra.feed.order_review.data.OrderReviewCreationUserInputHolderImpl
import ru.torbetra.feed.order_review.data.api.OrderReviewApi
import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoResponseMapper
import ru.torbetra.feed.order_review.data.repo.OrderReviewRepoImpl
import ru.torbetra.feed.order_review.domain.OrderReviewCreationUserInputHolder
import ru.torbetra.feed.order_review.domain.repo.OrderReviewRepo
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenOutput
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenOutput
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenOutput
import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenOutput
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenOutput
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor
import ru.torbetra.foundation.solution.network.interceptor.addFirstInterceptor
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * Bindings marked SolutionScope give one instance per flow component. The unscoped ones build a
 * new instance on each injection, unless the class is scoped itself.
 */
@Module
internal interface OrderReviewFlowModule {

    /**
     * Unscoped, so each injection point may get its own OrderReviewRepoImpl.
     */
    @Binds
    fun bindOrderReviewRepo(impl: OrderReviewRepoImpl): OrderReviewRepo

    /**
     * Scoped, so every class in the flow that injects the holder gets the same instance, and what
     * one writes another reads.
     */
    @Binds
    @SolutionScope
    fun bindOrderReviewCreationUserInputHolder(impl: OrderReviewCreationUserInputHolderImpl): OrderReviewCreationUserInputHolder

    @Binds
    fun bindOrderReviewAnalytics(impl: OrderReviewAnalyticsImpl): OrderReviewAnalytics

    /**
     * The provider methods that need code live in the companion, because an interface module can
     * declare only abstract bindings such as Binds.
     */
    companion object {
        /**
         * Pairs the fragment factory and the coordinator with the output callback. The flow takes
         * Unit as its input.
         */
        @Provides
        @SolutionScope
        fun provideFlow(
            fragmentFactory: OrderReviewFlowFragmentFactory,
            coordinator: OrderReviewFlowCoordinator,
            outputHandler: (OrderReviewFlowOutput) -> Unit,
        ): Solution.Flow<Unit, OrderReviewFlowOutput> = Solution.Flow(
            fragmentFactory = fragmentFactory,
            coordinator = coordinator,
            output = outputHandler,
        )

        /**
         * Each screen gets its own pair of buffered channels, one per direction. Because they are
         * scoped, the screen and the coordinator share the same pair. Channel.BUFFERED lets
         * senders run ahead by the default buffer size before they suspend.
         */
        @Provides
        @SolutionScope
        fun provideOrderReviewMarkScreenInputOutput(): SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        /**
         * Same channel pair as above, this one typed for the guests screen.
         */
        @Provides
        @SolutionScope
        fun provideOrderReviewGuestsScreenInputOutput(): SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        @Provides
        @SolutionScope
        fun provideOrderReviewTextScreenInputOutput(): SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        @Provides
        @SolutionScope
        fun provideOrderReviewSuccessScreenInputOutput(): SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        /**
         * The input type is Unit for all five screens, so an input channel can carry only a
         * signal, never data.
         */
        @Provides
        @SolutionScope
        fun provideOrderReviewFailScreenInputOutput(): SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput> =
            SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

        /**
         * SupervisorJob keeps one failed child from cancelling the others, and Main.immediate
         * starts work at once when the caller is already on the main thread. Nothing in this
         * module cancels the scope.
         */
        @Provides
        @SolutionScope
        fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        /**
         * One error mapper is shared by everything in the flow.
         */
        @Provides
        @SolutionScope
        fun provideCommonErrorMapper(): CommonErrorMapper = CommonErrorMapperImpl()

        @Provides
        @SolutionScope
        fun provideInternetCheckInterceptor(
            connectivityManager: ConnectivityManager,
        ): InternetCheckInterceptor = InternetCheckInterceptor(connectivityManager)

        /**
         * newBuilder shares the host client's connection pool and dispatcher and leaves the host
         * client itself unchanged. The qualifier keeps this client apart from the unqualified one
         * it is built from.
         */
        @Provides
        @OrderReviewOkHttpClient
        @SolutionScope
        fun provideOkHttpClient(
            okHttpClient: OkHttpClient,
            internetCheckInterceptor: InternetCheckInterceptor,
        ): OkHttpClient = okHttpClient
            .newBuilder()
            .addFirstInterceptor(internetCheckInterceptor)
            .build()

        /**
         * ignoreUnknownKeys lets a response carry fields that the models do not declare without
         * failing the parse.
         */
        @Provides
        @SolutionScope
        fun provideJson(): Json = Json { ignoreUnknownKeys = true }

        /**
         * The base URL is read once, when the API is first created. Because the API is scoped, a
         * later server type change does not reach this flow. Retrofit requires that base URL to
         * end with a slash. The reified create() takes OrderReviewApi from the return type.
         */
        @Provides
        @SolutionScope
        fun provideOrderReviewApi(
            @OrderReviewOkHttpClient okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
            json: Json,
        ): OrderReviewApi = Retrofit.Builder()
            .baseUrl(serverTypeProvider.hotelsReviewUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(okHttpClient)
            .build()
            .create()

        @Provides
        @SolutionScope
        fun provideZonedDateTimeParser(): ZonedDateTimeParser = ZonedDateTimeParserImpl()

        /**
         * The mapper gets the flow's single parser instance.
         */
        @Provides
        @SolutionScope
        fun provideCreateReviewResponseMapper(
            zonedDateTimeParser: ZonedDateTimeParser,
        ): OrderReviewCreationFlowInfoResponseMapper = OrderReviewCreationFlowInfoResponseMapper(zonedDateTimeParser)

        /**
         * Dates are formatted with the locale the provider supplies.
         */
        @Provides
        @SolutionScope
        fun provideThreeLetterMonthDateFormatter(
            localeProvider: LocaleProvider,
        ): ThreeLetterMonthDateFormatter = ThreeLetterMonthDateFormatter(localeProvider)

        /**
         * Unscoped and with an inferred return type, so each injection builds a new
         * AnalyticsCoroutineScope from the dispatchers provider.
         */
        @Provides
        @SolutionScope
        fun provideAnalyticsCoroutineScope(
            dispatchersProvider: DispatchersProvider,
        ) = AnalyticsCoroutineScope(dispatchersProvider)
    }
}
