// Stand-in for the OK (Odnoklassniki) Android SDK, which no registry serves. OK sign-in is not rebuilt
// here: requestAuthorization hands the activity a cancelled result at once, and onAuthActivityResult
// reports it to the listener as a cancel.
package ru.ok.android.sdk

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ru.ok.android.sdk.util.OkAuthType

class Odnoklassniki(
    context: Context,
    val appId: String,
    val appKey: String,
) {

    fun requestAuthorization(
        activity: Activity,
        redirectUri: String?,
        authType: OkAuthType,
        vararg scopes: String,
    ) {
        activity.createPendingResult(
            OK_AUTH_REQUEST_CODE,
            Intent(),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )?.send(Activity.RESULT_CANCELED)
    }

    fun isActivityRequestOAuth(requestCode: Int): Boolean = requestCode == OK_AUTH_REQUEST_CODE

    fun onAuthActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: OkAuthListener): Boolean {
        if (!isActivityRequestOAuth(requestCode)) return false
        listener.onCancel("OK sign-in is unavailable")
        return true
    }

    companion object {
        const val OK_AUTH_REQUEST_CODE = 22890
    }
}
