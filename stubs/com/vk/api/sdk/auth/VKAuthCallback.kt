// Stand-in for the VK Android SDK (com.vk.api:sdk): receives the outcome of a VK login.
package com.vk.api.sdk.auth

interface VKAuthCallback {
    fun onLogin(token: VKAccessToken)
    fun onLoginFailed(errorCode: Int)
}
