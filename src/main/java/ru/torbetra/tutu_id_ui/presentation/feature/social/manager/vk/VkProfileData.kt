/*
 * Profile data from VK sign-in: accessToken and id are always present, and every other field may
 * be null.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk

data class VkProfileData(
    val accessToken: String,
    val id: String,
    val email: String?,
    val name: String?,
    val lastName: String?,
    val picture: String?,
    val birthDate: String?,
    val gender: String?,
    val country: String?,
    val city: String?,
)
