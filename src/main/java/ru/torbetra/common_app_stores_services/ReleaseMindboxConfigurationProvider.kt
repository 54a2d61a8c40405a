/*
 * Builds the Mindbox SDK configuration for the given domain and picks the endpoint id by whether
 * the application reports itself as the mono-train app.
 */
package ru.torbetra.common_app_stores_services

import android.content.Context
import cloud.mindbox.mobile_sdk.MindboxConfiguration
import javax.inject.Inject
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxConfigurationProvider
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

class ReleaseMindboxConfigurationProvider @Inject constructor(
    private val appContext: Context,
) : MindboxConfigurationProvider {

    override fun getConfiguration(domain: String): MindboxConfiguration =
        MindboxConfiguration.Builder(
            context = appContext,
            domain = domain,
            endpointId = endpointId,
        ).apply {
            subscribeCustomerIfCreated(true)
        }.build()

    override val endpointId: String
        get() {
        // The cast gives null when the application context does not implement
        // ApplicationInfoProvider. The null-safe == true check then falls back to
        // MINDBOX_PTT_PROD_ENDPOINT, the same result as when isMonoTrain returns false.
        val mindboxEndpointIdProvider = appContext as? ApplicationInfoProvider

        return if (mindboxEndpointIdProvider?.isMonoTrain == true) {
            MINDBOX_TRAIN_PROD_ENDPOINT
        } else {
            MINDBOX_PTT_PROD_ENDPOINT
        }
    }

    private companion object {
        const val MINDBOX_PTT_PROD_ENDPOINT = "tuturu-Android"
        const val MINDBOX_TRAIN_PROD_ENDPOINT = "Tuturu.AndroidTrainApp"
    }
}
