/*
 * Entry point of the informers feature. The core part loads informers from the back end; the UI
 * part shows them, remembers what the user closed or expanded, and hands links and deeplinks of
 * their buttons to the screen through the output handler.
 */
package ru.torbetra.foundation.feature.informers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.data.InformersCoreApiImpl
import ru.torbetra.foundation.feature.informers.data.api.InformersApi
import ru.torbetra.foundation.feature.informers.data.mapper.DateTimeRequestMapper
import ru.torbetra.foundation.feature.informers.data.mapper.GeoCodeRequestMapper
import ru.torbetra.foundation.feature.informers.data.mapper.InformerRequestMapper
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * Core and UI parts are built separately: the screen can load informers through coreApi and show
 * them through uiApi without the two sharing any object.
 */
object InformersFeature {

    interface CoreApi {
        suspend fun getInformers(request: InformerRequest): ImmutableList<Informer>
    }

    /**
     * serverTypeProvider is read once, in coreApi, for the base URL, so a later change of stand
     * reaches only CoreApi objects built after it.
     */
    class CoreDependencies(
        val httpClient: OkHttpClient,
        val serverTypeProvider: ServerTypeProvider,
    )

    interface UiApi {

        @Composable
        fun Informers(
            informers: ImmutableList<Informer>,
            extraAnalyticParams: InformerExtraAnalyticParams,
            modifier: Modifier,
            emptyContainerModifier: Modifier,
        )

        fun trackInformersLoaded(informers: Collection<Informer>, extraAnalyticParams: InformerExtraAnalyticParams)
    }

    class UiDependencies(
        val analytics: Analytics,
        val outputHandler: (InformersFeatureOutput) -> Unit,
    )

    /**
     * Shared by every CoreApi built here; fields the back end adds that the models don't declare
     * are skipped rather than failing the whole response.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Requests go to the informers service of the current stand */
    fun coreApi(deps: CoreDependencies): CoreApi {
        // Each call builds its own Retrofit client. Retrofit rejects a base URL whose path doesn't
        // end with a slash, so informersUrl must end with one.
        val api = Retrofit.Builder()
            .baseUrl(deps.serverTypeProvider.informersUrl)
            .client(deps.httpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create<InformersApi>()
        // The request mapper turns dates, times and geo codes into their API form. The informer
        // mapper is left at its default.
        return InformersCoreApiImpl(
            api = api,
            requestMapper = InformerRequestMapper(DateTimeRequestMapper(), GeoCodeRequestMapper(GeoTypeMapper())),
        )
    }

    /**
     * Each call creates a new Dagger component, with analytics and outputHandler bound into it, so
     * each UiApi reports to the handler it was given.
     */
    fun uiApi(deps: UiDependencies): UiApi =
        DaggerInformersFeatureUiComponent.factory().create(deps.analytics, deps.outputHandler).api
}
