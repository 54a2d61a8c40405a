// Stand-in for the VK Android SDK (com.vk.api:sdk), which no registry serves. VK sign-in is not rebuilt
// here: login() hands the activity a cancelled result of its sign-in screen, through the activity's own
// onActivityResult on the main thread as the system delivers one; onActivityResult reports it to the callback
// as a cancel, and no API request is ever sent (execute fails with "unavailable").
package com.vk.api.sdk

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import com.vk.api.sdk.requests.VKRequest

object VK {

    /** Request code of the sign-in screen, as the activity result reports it. */
    const val AUTH_REQUEST_CODE = 282

    /** What a failed login reports when the user backed out of it. */
    const val AUTH_CANCELED = 1

    private var config: VKApiConfig? = null

    fun setConfig(config: VKApiConfig) {
        this.config = config
    }

    fun login(activity: Activity, scopes: Collection<VKScope>) {
        Handler(Looper.getMainLooper()).post {
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(activity, AUTH_REQUEST_CODE, Activity.RESULT_CANCELED, null)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: VKAuthCallback): Boolean {
        if (requestCode != AUTH_REQUEST_CODE) return false
        callback.onLoginFailed(AUTH_CANCELED)
        return true
    }

    fun <T> execute(request: VKRequest<T>, callback: VKApiCallback<T>) {
        callback.fail(IllegalStateException("VK API is unavailable: ${request.method}"))
    }
}
