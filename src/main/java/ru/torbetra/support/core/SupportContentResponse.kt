/*
 * Models the support-configuration JSON that Gson reads: top-level flags and contact strings, plus
 * a nested onboarding block of header text and icon-text items. The flags arrive as nullable
 * strings rather than booleans, so callers must parse them and treat null as absent. Only
 * Onboarding.enabled is a real Boolean. SerializedName maps the snake_case keys to properties,
 * several of which are renamed, such as show_refund_block to showOrders and messengers_enabled to
 * showMessengers.
 */
package ru.torbetra.support.core

import com.google.gson.annotations.SerializedName

data class SupportContentResponse(
        @SerializedName("show_faq")
        val showFaq: String?,
        @SerializedName("messengers_enabled")
        val showMessengers: String?,
        @SerializedName("show_phones")
        val showPhones: String?,
        @SerializedName("show_email")
        val showEmail: String?,
        @SerializedName("show_refund_block")
        val showOrders: String?,
        @SerializedName("chat_enabled")
        val showChat: String?,
        @SerializedName("chat_read_only")
        val isChatReadOnly: String?,
        @SerializedName("vk_chat")
        val vkChat: String?,
        @SerializedName("telegram_chat")
        val telegramChat: String?,
        @SerializedName("whatsapp_chat")
        val wtsChat: String?,
        @SerializedName("ios_email")
        val iosEmail: String?,
        @SerializedName("android_email")
        val androidEmail: String?,
        @SerializedName("moscow_phone")
        val moscowPhone: String?,
        @SerializedName("russia_phone")
        val russiaPhone: String?,
        @SerializedName("onboarding")
        val onboarding: Onboarding?
) {
    data class Onboarding(
            @SerializedName("enabled")
            val enabled: Boolean,
            @SerializedName("content")
            val content: Content?
    ) {
        data class Content(
                @SerializedName("headerText")
                val headerText: String,
                @SerializedName("items")
                val items: List<Item>
        ) {
            data class Item(
                    @SerializedName("icon")
                    val icon: String,
                    @SerializedName("text")
                    val text: String
            )
        }
    }
}
