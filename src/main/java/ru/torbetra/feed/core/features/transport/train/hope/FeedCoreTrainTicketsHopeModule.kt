/*
 * Dagger module of the train tickets hope: its API over the feed's client and Gson, and the repo.
 */
package ru.torbetra.feed.core.features.transport.train.hope

import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.torbetra.feed.core.features.transport.train.hope.data.api.TrainTicketsHopeApi
import ru.torbetra.feed.core.features.transport.train.hope.data.repo.TrainTicketsHopeRepoImpl
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo
import ru.torbetra.feed.core.solution.FeedOkHttpClient
import ru.torbetra.feed.core.solution.createRetrofit
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface FeedCoreTrainTicketsHopeModule {

    /**
     * Code that asks for TrainTicketsHopeRepo receives TrainTicketsHopeRepoImpl, kept as one
     * instance per component.
     */
    @Binds
    @Singleton
    fun bindTrainTicketsHopeRepo(impl: TrainTicketsHopeRepoImpl): TrainTicketsHopeRepo

    companion object {

        @Provides
        @Singleton
        fun provideTrainTicketsHopeApi(
            gson: Gson,
            @FeedOkHttpClient okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
        ): TrainTicketsHopeApi = createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = serverTypeProvider.trainServerUrl,
            gson = gson,
        ).create(TrainTicketsHopeApi::class.java)
    }
}
