// Stand-in for the OK (Odnoklassniki) Android SDK, which no registry serves. OK sign-in is not rebuilt
// here: requestAuthorization hands the activity a cancelled result of its sign-in screen, through the
// activity's own onActivityResult on the main thread as the system delivers one, and onAuthActivityResult
// reports it to the listener as a cancel.
package ru.ok.android.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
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
        Handler(Looper.getMainLooper()).post {
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(activity, OK_AUTH_REQUEST_CODE, Activity.RESULT_CANCELED, null)
        }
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
