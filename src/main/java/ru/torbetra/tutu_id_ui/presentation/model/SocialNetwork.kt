/*
 * Social networks that can be used for sign-in.
 */
package ru.torbetra.tutu_id_ui.presentation.model

enum class SocialNetwork {
    GOOGLE,
    VK,
    OK
}
