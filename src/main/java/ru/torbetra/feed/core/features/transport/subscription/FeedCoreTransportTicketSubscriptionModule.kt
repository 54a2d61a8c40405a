/*
 * Dagger module of the ticket subscription: the agreement and subscription APIs, the user repo,
 * the request mapper and the subscription repo. Both APIs use the feed's client and Gson.
 */
package ru.torbetra.feed.core.features.transport.subscription

import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.torbetra.feed.core.data.repo.UserRepoImpl
import ru.torbetra.feed.core.domain.repo.UserRepo
import ru.torbetra.feed.core.features.transport.subscription.data.api.AgreementApi
import ru.torbetra.feed.core.features.transport.subscription.data.api.TicketSubscriptionApi
import ru.torbetra.feed.core.features.transport.subscription.data.mappers.TicketSubscriptionRequestMapper
import ru.torbetra.feed.core.features.transport.subscription.data.mappers.TicketSubscriptionRequestMapperImpl
import ru.torbetra.feed.core.features.transport.subscription.data.repo.TicketSubscriptionRepoImpl
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo
import ru.torbetra.feed.core.solution.FeedOkHttpClient
import ru.torbetra.feed.core.solution.createRetrofit
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface FeedCoreTransportTicketSubscriptionModule {

    @Binds
    @Singleton
    fun bindUserRepo(impl: UserRepoImpl): UserRepo

    @Binds
    @Singleton
    fun bindTicketSubscriptionRequestMapper(impl: TicketSubscriptionRequestMapperImpl): TicketSubscriptionRequestMapper

    /**
     * Code that asks for TicketSubscriptionRepo receives TicketSubscriptionRepoImpl, which itself
     * needs the TicketSubscriptionApi provided below and the request mapper bound above.
     */
    @Binds
    @Singleton
    fun bindTicketSubscriptionRepo(impl: TicketSubscriptionRepoImpl): TicketSubscriptionRepo

    companion object {

        /**
         * The base URL is serverTypeProvider.userApiUrl, while the subscription API below uses
         * generalUrl. Both share the client qualified as FeedOkHttpClient and the same Gson, so
         * only the host of their calls differs. Retrofit resolves "agreement/accept" against this
         * base URL.
         */
        @Provides
        @Singleton
        fun provideAgreementApi(
            gson: Gson,
            @FeedOkHttpClient okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
        ): AgreementApi = createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = serverTypeProvider.userApiUrl,
            gson = gson,
        ).create(AgreementApi::class.java)

        @Provides
        @Singleton
        fun provideTicketSubscriptionApi(
            gson: Gson,
            @FeedOkHttpClient okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
        ): TicketSubscriptionApi = createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = serverTypeProvider.generalUrl,
            gson = gson,
        ).create(TicketSubscriptionApi::class.java)
    }
}
