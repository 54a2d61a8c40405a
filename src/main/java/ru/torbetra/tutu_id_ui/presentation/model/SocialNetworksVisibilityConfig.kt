/*
 * Holds one visibility flag for each of three social network entries.
 */
package ru.torbetra.tutu_id_ui.presentation.model

data class SocialNetworksVisibilityConfig(
    val vkVisibility: Boolean,
    val okVisibility: Boolean,
    val googleVisibility : Boolean
)
