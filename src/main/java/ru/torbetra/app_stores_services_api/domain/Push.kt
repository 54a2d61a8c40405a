/*
 * Describes a received push and sorts it into a notification type, where each type carries its
 * channel id, a channel-name string resource and an optional alternative-title resource. Incoming
 * type strings map to a type through fromTypeValue, and the same private constants serve as
 * channel ids, so a type's channel id always equals the string that selects it.
 */
package ru.torbetra.app_stores_services_api.domain

import androidx.annotation.StringRes
import ru.torbetra.app_store_services_api.R

data class Push(
    val data: PushData,
    val type: Type,
    val isMindboxPush: Boolean = false,
    val isSilent: Boolean = false
) {

    companion object {
        private const val PUSH_TYPE_CHAT = "chat_platform"
        private const val PUSH_TYPE_DEFAULT = "default"
        private const val PUSH_TYPE_INFO = "info"
        private const val PUSH_TYPE_MARKETING = "marketing"
        private const val PUSH_TYPE_TRANSACTION = "transaction"
    }

    enum class Type(
        val channelId: String,
        @get:StringRes val channelNameResId: Int,
        @get:StringRes val alternativeTitleResId: Int? = null
    ) {
        CHAT(
            channelId = PUSH_TYPE_CHAT,
            channelNameResId = R.string.ass_channel_chat,
            alternativeTitleResId = R.string.ass_alter_title_chat
        ),
        MARKETING(
            channelId = PUSH_TYPE_MARKETING,
            channelNameResId = R.string.ass_channel_marketing,
            alternativeTitleResId = R.string.ass_alter_title_marketing
        ),
        TRANSACTION(
            channelId = PUSH_TYPE_TRANSACTION,
            channelNameResId = R.string.ass_channel_transaction,
            alternativeTitleResId = R.string.ass_alter_title_transaction
        ),
        INFO(
            channelId = PUSH_TYPE_INFO,
            channelNameResId = R.string.ass_channel_info,
            alternativeTitleResId = R.string.ass_alter_title_info
        ),
        /**
         * The only type with no alternative title, so alternativeTitleResId stays null here.
         */
        DEFAULT(
            channelId = PUSH_TYPE_DEFAULT,
            channelNameResId = R.string.ass_channel_default
        );

        companion object {
            /**
             * Matches the raw string case-sensitively; null, unknown values and "default" all fall
             * to DEFAULT, so "Marketing" gives DEFAULT, not MARKETING.
             */
            fun fromTypeValue(type: String?): Type {
                return when (type) {
                    PUSH_TYPE_MARKETING -> MARKETING
                    PUSH_TYPE_CHAT -> CHAT
                    PUSH_TYPE_INFO -> INFO
                    PUSH_TYPE_TRANSACTION -> TRANSACTION
                    else -> DEFAULT
                }
            }
        }
    }
}
