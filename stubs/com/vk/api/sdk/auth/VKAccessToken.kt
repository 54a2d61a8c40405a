// Stand-in for the VK Android SDK (com.vk.api:sdk): the token a successful VK login hands back.
package com.vk.api.sdk.auth

class VKAccessToken(
    val userId: Long,
    val accessToken: String,
    val email: String?,
)
