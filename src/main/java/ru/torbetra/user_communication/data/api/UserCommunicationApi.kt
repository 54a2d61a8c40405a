/*
 * The back end's banners and labels for the user.
 */
package ru.torbetra.user_communication.data.api

import retrofit2.http.GET

/**
 * Retrofit interface for the user-communication endpoint.
 */
interface UserCommunicationApi {

    /**
     * Relative path, resolved against the Retrofit base URL; as a suspend function it must be
     * called from a coroutine.
     */
    @GET("user_communication")
    suspend fun getUserCommunication(): UserCommunicationResponse
}

/**
 * Both lists are nullable, so callers must handle a response with either list missing.
 */
class UserCommunicationResponse(
    val banners: List<BannerResponse>?,
    val labels: List<LabelResponse>?,
)

/**
 * Every field is nullable, so a banner may lack any value, including its id.
 */
class BannerResponse(
    val id: String?,
    val name: String?,
    val place: String?,
    val title: String?,
    val description: String?,
    val buttons: List<ButtonResponse>?,
    val gradientStartColor: String?,
    val gradientEndColor: String?,
    /** "always", "closeable" or "collapsable" */
    val visibility: String?,
)

/**
 * Every field is nullable; type and textColor are plain strings with no values checked here.
 */
class ButtonResponse(
    val text: String?,
    val url: String?,
    val type: String?,
    val textColor: String?,
)

/**
 * A label tied to a place, with optional text and image URL; all fields are nullable.
 */
class LabelResponse(
    val id: String?,
    val text: String?,
    val place: String?,
    val imageUrl: String?,
)
