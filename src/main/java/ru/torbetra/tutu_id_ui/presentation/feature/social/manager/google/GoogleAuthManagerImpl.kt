/*
 * Runs Google sign-in by launching the sign-in activity and suspending until its result comes
 * back. login starts the intent, then waits for the first value on a shared flow. The host's
 * activity-result callback must pass its results to handleLoginResponse, which turns the intent
 * into a GoogleAuthResponse and emits it into that flow. The sign-in client is built once with the
 * provided client id and reused.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.ext.emitBlocking

internal class GoogleAuthManagerImpl(
    private val googleClientIdProvider: GoogleClientIdProvider
) : GoogleAuthManager {

    private var client: GoogleSignInClient? = null
    /**
     * Links the activity-result callback to the suspended login call. It keeps no replay, so only
     * a collector already waiting receives a response.
     */
    private val responseFlow = MutableSharedFlow<GoogleAuthResponse>()

    override suspend fun login(activity: Activity): GoogleAuthResponse {
        requestLogin(activity)
        // Suspends until handleLoginResponse emits a result for this request.
        return responseFlow.firstOrNull() ?: GoogleAuthResponse.Error.ConfigurationError
    }

    override fun handleLoginResponse(requestCode: Int, data: Intent?): Boolean {
        return when (requestCode) {
            GOOGLE_REQUEST_CODE -> {
                // A result without an intent is reported as a cancel.
                if (data == null) {
                    responseFlow.emitBlocking(GoogleAuthResponse.Cancel)
                    return true
                }
                responseFlow.emitBlocking(
                    try {
                        val account = GoogleSignIn.getSignedInAccountFromIntent(data)
                            .getResult(ApiException::class.java)
                        val authCode = account?.serverAuthCode
                        // A signed-in account without a server auth code is reported as a
                        // configuration error.
                        if (authCode != null) {
                            GoogleAuthResponse.Success(authCode)
                        } else {
                            GoogleAuthResponse.Error.ConfigurationError
                        }
                    } catch (e: ApiException) {
                        // A user cancel maps to Cancel. Any other status becomes a ServiceError
                        // carrying the readable status name.
                        if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                            GoogleAuthResponse.Cancel
                        } else {
                            GoogleAuthResponse.Error.ServiceError(
                                GoogleSignInStatusCodes.getStatusCodeString(e.statusCode)
                            )
                        }
                    }
                )
                true
            }
            else -> false
        }
    }

    private fun requestLogin(activity: Activity) {
        // The client is created only on the first request, from that activity, and reused by later
        // calls.
        if (client == null) {
            client = GoogleSignIn.getClient(
                activity,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode(googleClientIdProvider.provideGoogleClientId())
                    .build()
            )
        }
        activity.startActivityForResult(client?.signInIntent, GOOGLE_REQUEST_CODE)
    }

    companion object {
        private const val GOOGLE_REQUEST_CODE = 7777
    }
}
