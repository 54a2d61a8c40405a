/*
 * Profile data received from VK sign-in and sent to the auth server.
 */
package ru.torbetra.tutu_id_core.domain.model

data class VkLoginData(
    val accessToken: String,
    val id: String,
    val email: String?,
    val name: String?,
    val lastName: String?,
    val picture: String?,
    val birthDate: String?,
    val gender: String?,
)
