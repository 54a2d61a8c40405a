/*
 * Links the installation (and so the orders made from it) to a TutuId account.
 */
package ru.torbetra.network.impl.auth

import javax.inject.Inject
import retrofit2.HttpException

class BindingOrdersRepo @Inject constructor(
    private val installIdToTutuIdApi: BindingInstallIdToTutuIdApi,
) {

    suspend fun bind(installationId: String, tutuIdAccessToken: String) {
        val response = installIdToTutuIdApi.bindInstallationId(
            installationId = installationId,
            authorization = "Bearer $tutuIdAccessToken",
        )
        if (!response.isSuccessful) throw HttpException(response)
    }
}
