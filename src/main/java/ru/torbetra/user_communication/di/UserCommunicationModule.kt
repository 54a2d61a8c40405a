/*
 * Wires the user-communication graph for Dagger: the banner storage, repo and interactor
 * interfaces bind to their implementations, and the companion supplies the preferences source and
 * the Retrofit API. The preferences source wraps a dedicated DataStore. The API is built against
 * the server config's current common URL, reuses the given OkHttp client, and uses RxJava2 call
 * adapters with Gson conversion. Every binding is a singleton, so one instance of each is shared
 * within the component.
 */
package ru.torbetra.user_communication.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.user_communication.data.api.UserCommunicationApi
import ru.torbetra.user_communication.data.repo.UserCommunicationRepo
import ru.torbetra.user_communication.data.repo.UserCommunicationRepoImpl
import ru.torbetra.user_communication.data.storage.BannerVisibilityStorage
import ru.torbetra.user_communication.data.storage.BannerVisibilityStorageImpl
import ru.torbetra.user_communication.domain.interactor.UserCommunicationInteractor
import ru.torbetra.user_communication.domain.interactor.UserCommunicationInteractorImpl

@Module
interface UserCommunicationModule {

    @Binds
    @Singleton
    fun bindShownBannersStorage(impl: BannerVisibilityStorageImpl): BannerVisibilityStorage

    @Binds
    @Singleton
    fun bindRepo(impl: UserCommunicationRepoImpl): UserCommunicationRepo

    @Binds
    @Singleton
    fun bindInteractor(impl: UserCommunicationInteractorImpl): UserCommunicationInteractor

    companion object {
        /**
         * The delegate yields one DataStore per process for this file name, and a second DataStore
         * on the same file fails at runtime, so this single property must remain the only access
         * point.
         */
        private val Context.bannerDataStore: DataStore<Preferences> by preferencesDataStore(name = "banners_data_store")

        @Provides
        @Singleton
        fun providePreferenceDataSource(
            context: Context
        ): PreferencesDataSource = PreferencesDataSourceImpl(context.bannerDataStore)

        /**
         * The base URL is read once, when this singleton is first created, so a later change to
         * currentPttCommonUrl does not reach this API instance.
         */
        @Provides
        @Singleton
        fun provideApi(
            serverConfig: ServerConfig,
            okHttpClient: OkHttpClient
        ): UserCommunicationApi = createRetrofit(serverConfig.currentPttCommonUrl, okHttpClient)
            .create(UserCommunicationApi::class.java)

        /**
         * Retrofit's baseUrl rejects a URL whose path does not end in a slash, so a malformed
         * config fails here on first injection.
         */
        private fun createRetrofit(
            baseUrl: String,
            okHttpClient: OkHttpClient
        ): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
