/*
 * Supplies the screen-scoped objects behind the repository: two DataStore-backed preference
 * sources, persistent caches for areas and sections, one Json parser, a Retrofit API and a
 * SharedPreferences file. Each cache gets the shared Json plus the data source chosen by its
 * qualifier, so swapping qualifiers would mix area and section storage. Context, OkHttpClient and
 * ServerTypeProvider are not provided here and must come from outside this module.
 */
package ru.torbetra.bdui.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.data.BduiRepoImpl
import ru.torbetra.bdui.data.api.BduiApi
import ru.torbetra.bdui.data.api.interceptors.BduiPermissionsHeaderInterceptor
import ru.torbetra.bdui.data.persistence.AreaPersistentCache
import ru.torbetra.bdui.data.persistence.SectionsPersistentCache
import ru.torbetra.bdui.domain.BduiRepoInternal
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.utils.FeatureCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProviderImpl
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface BduiModule {

    /**
     * BduiRepoImpl is bound as BduiRepoInternal, the type the component exposes as repo; with
     * ScreenScope one component hands out a single repository.
     */
    @Binds
    @ScreenScope
    fun bindMockRepo(impl: BduiRepoImpl): BduiRepoInternal

    companion object {

        private const val KEY_AREA_DATA_SOURCE = "KEY_AREA_DATA_SOURCE"
        /**
         * The delegate creates the DataStore once and returns that same instance on later reads,
         * whichever component asks; its file is named by KEY_AREA_DATA_SOURCE.
         */
        private val Context.areaDataSource: DataStore<Preferences> by preferencesDataStore(KEY_AREA_DATA_SOURCE)

        private const val KEY_SECTION_DATA_SOURCE = "KEY_SECTION_DATA_SOURCE"
        private const val BANNERS_VISIBILITY_PREFS_NAME = "banners_visibility"
        /**
         * Sections get a file separate from areas, so the two caches never share keys.
         */
        private val Context.sectionDataSource: DataStore<Preferences> by preferencesDataStore(KEY_SECTION_DATA_SOURCE)

        @Provides
        @ScreenScope
        fun provideFeatureCoroutineScope(): FeatureCoroutineScope {
            // Main.immediate runs work launched from the main thread without re-dispatching, and
            // SupervisorJob keeps one failed child from cancelling its siblings.
            return FeatureCoroutineScope(CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()))
        }

        @AreaDataSourceQualifier
        @ScreenScope
        @Provides
        fun provideAreaDataSource(context: Context): PreferencesDataSource {
            // The qualifier is what routes this source to AreaPersistentCache rather than the
            // section cache.
            return PreferencesDataSourceImpl(context.areaDataSource)
        }

        @SectionsDataSourceQualifier
        @ScreenScope
        @Provides
        fun provideSectionsDataSource(context: Context): PreferencesDataSource {
            return PreferencesDataSourceImpl(context.sectionDataSource)
        }

        @Provides
        @ScreenScope
        fun provideSectionsPersistentCache(
            json: Json,
            @SectionsDataSourceQualifier dataStore: PreferencesDataSource,
        ): SectionsPersistentCache {
            return SectionsPersistentCache(
                json,
                dataStore,
            )
        }

        @Provides
        @ScreenScope
        fun provideNetworkDataProvider(context: Context): NetworkDataProvider {
            return NetworkDataProviderImpl(context = context)
        }

        @Provides
        @ScreenScope
        fun provideAreaPersistentCache(
            json: Json,
            @AreaDataSourceQualifier dataStore: PreferencesDataSource,
        ): AreaPersistentCache {
            return AreaPersistentCache(
                json,
                dataStore,
            )
        }

        @Provides
        @ScreenScope
        fun provideJson(): Json {
            // ignoreUnknownKeys lets responses and stored entries carry fields the models lack
            // without failing decoding; this one instance serves both Retrofit and the caches.
            return Json { ignoreUnknownKeys = true }
        }

        @ScreenScope
        @Provides
        fun provideBduiApi(
            okHttpClient: OkHttpClient,
            json: Json,
            serverTypeProvider: ServerTypeProvider,
            context: Context,
        ): BduiApi {
            // newBuilder copies the shared client, so the permissions interceptor applies only to
            // this API's calls and the original client is left unchanged.
            val retrofit = Retrofit.Builder()
                .client(
                    okHttpClient.newBuilder()
                        .addInterceptor(BduiPermissionsHeaderInterceptor(context))
                        .build(),
                )
                .baseUrl(serverTypeProvider.bduiUrl)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
            return retrofit.create(BduiApi::class.java)
        }

        @BannersVisibilityPrefsQualifier
        @Provides
        @ScreenScope
        fun provideBannersVisibilityPrefs(
            context: Context
        ): SharedPreferences {
            // Opens the app-private preferences file named by the constant above; repeated calls
            // with the same name yield the same stored data.
            return context.getSharedPreferences(BANNERS_VISIBILITY_PREFS_NAME, Context.MODE_PRIVATE)
        }

        @Provides
        @ScreenScope
        fun provideBduiLoadStrategy(
            config: BduiSolutionConfig,
        ): BduiLoadDataStrategy {
            // The strategy is read from the config bound in the component factory, and ScreenScope
            // keeps that first value for the component's lifetime.
            return config.bduiLoadDataStrategy
        }
    }
}
