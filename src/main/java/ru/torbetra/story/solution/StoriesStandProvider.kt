/*
 * Maps the app's current server stand to a stories stand, each carrying its own base URL.
 */
package ru.torbetra.story.solution

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.network.api.config.ServerConfig

@SolutionScope
class StoriesStandProvider @Inject constructor(
    private val standProvider: StandProvider,
    private val serverConfig: ServerConfig,
) {

    /**
     * Any stand other than CUSTOM or PROD falls back to RC.
     */
    fun stand(): StoriesStand = when (standProvider.stand()) {
        Stand.CUSTOM -> StoriesStand.Custom(name = serverConfig.getCurrentStandName())
        Stand.PROD -> StoriesStand.Prod
        else -> StoriesStand.RC
    }

    sealed class StoriesStand(val baseUrl: String) {
        data object RC : StoriesStand(baseUrl = "https://storyfeed.rc.travel.example/")
        /**
         * The current stand name from the server config becomes the first label of the host, so it
         * must be usable in a URL host.
         */
        class Custom(name: String) : StoriesStand(baseUrl = "https://$name.rc.travel.example/")
        data object Prod : StoriesStand(baseUrl = "https://storyfeed.travel.example/")
    }
}
