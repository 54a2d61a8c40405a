/*
 * Gives the UI module its VK app id as a String.
 */
package ru.torbetra.tutu_id_ui.datasource

fun interface VkAppIdProvider {
    fun provideVkAppId(): String
}
