// Stand-in for the VK Android SDK (com.vk.api:sdk), which no registry serves. Sign-in with VK is not
// available in this build: the stand-in answers every login as cancelled. Only the members the project calls.
package com.vk.api.sdk

interface VKApiCallback<in T> {
    fun success(result: T)
    fun fail(error: Exception)
}
