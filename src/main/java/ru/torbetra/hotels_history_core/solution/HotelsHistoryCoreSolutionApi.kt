/*
 * The hotels history core's entry point: create builds it from the host's dependencies.
 */
package ru.torbetra.hotels_history_core.solution

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.hotels_history_core.data.HotelsHistoryApi
import ru.torbetra.hotels_history_core.data.HotelsHistoryRepoImpl
import ru.torbetra.hotels_history_core.domain.HotelsHistoryRepo

interface HotelsHistoryCoreSolutionApi {

    val hotelsHistoryRepo: HotelsHistoryRepo

    companion object {

        /**
         * Each call builds a new Retrofit service and repository, and nothing is cached between
         * calls.
         */
        fun create(dependencies: HotelsHistoryCoreSolutionDependencies): HotelsHistoryCoreSolutionApi {
            // hotelsApiUrl is the base for the relative search/history path. Retrofit throws at
            // baseUrl unless it ends with a slash.
            val api = Retrofit.Builder()
                .baseUrl(dependencies.serverConfig.hotelsApiUrl)
                .client(dependencies.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HotelsHistoryApi::class.java)
            val repo = HotelsHistoryRepoImpl(api)
            // The returned object only exposes the repository built above.
            return object : HotelsHistoryCoreSolutionApi {
                override val hotelsHistoryRepo: HotelsHistoryRepo = repo
            }
        }
    }
}
