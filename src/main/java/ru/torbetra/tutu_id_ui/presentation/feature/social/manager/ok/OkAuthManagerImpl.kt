/*
 * Runs Odnoklassniki OAuth sign-in and turns its activity-result callback into a suspending
 * result. login creates the SDK on first use, starts authorization, then waits for the first value
 * on a shared flow. The host must pass activity results to handleLoginResponse, whose listener
 * emits a success, error or cancel into that flow. The flow keeps no replay, so a result reaches
 * only a login call that is already waiting.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONException
import org.json.JSONObject
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkAuthListener
import ru.ok.android.sdk.util.OkAuthType
import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider
import ru.torbetra.tutu_id_ui.ext.emitBlocking

internal class OkAuthManagerImpl(
    private val okAppDataProvider: OkAppDataProvider,
) : OkAuthManager {

    private var okSdk: Odnoklassniki? = null
    /**
     * No replay buffer, so values emitted while nobody collects are not kept.
     */
    private val responseFlow = MutableSharedFlow<OkAuthResponse>()

    override suspend fun login(activity: Activity): OkAuthResponse {
        requestLogin(activity)
        return responseFlow.firstOrNull() ?: OkAuthResponse.Error.ConfigurationError
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns false unless login has created the SDK and the request code belongs to its OAuth
        // request, so the caller can route other results elsewhere.
        return if (okSdk?.isActivityRequestOAuth(requestCode) == true) {
            okSdk?.onAuthActivityResult(requestCode, resultCode, data, object : OkAuthListener {
                override fun onSuccess(json: JSONObject) {
                    try {
                        // getString throws if the response has no access_token, and that case is
                        // emitted as ConfigurationError.
                        responseFlow.emitBlocking(OkAuthResponse.Success(json.getString(OK_ACCESS_TOKEN)))
                    } catch (e: JSONException) {
                        responseFlow.emitBlocking(OkAuthResponse.Error.ConfigurationError)
                    }
                }

                override fun onError(error: String?) {
                    // A null SDK message becomes an empty string.
                    responseFlow.emitBlocking(OkAuthResponse.Error.ServiceError(error.orEmpty()))
                }

                override fun onCancel(error: String?) {
                    responseFlow.emitBlocking(OkAuthResponse.Cancel)
                }
            })
        } else {
            false
        } ?: false
    }

    private fun requestLogin(activity: Activity) {
        if (okSdk == null) {
            okSdk = Odnoklassniki(
                activity,
                okAppDataProvider.provideOkAppData().appId,
                okAppDataProvider.provideOkAppData().appKey
            )
        }
        okSdk?.requestAuthorization(
            activity,
            "$REDIRECT_URL_PREFIX${okAppDataProvider.provideOkAppData().appId}",
            OkAuthType.ANY,
            "VALUABLE_ACCESS",
            "LONG_ACCESS_TOKEN",
        )
    }

    private companion object {
        const val REDIRECT_URL_PREFIX = "okauth://ok"
        const val OK_ACCESS_TOKEN = "access_token"
    }
}
