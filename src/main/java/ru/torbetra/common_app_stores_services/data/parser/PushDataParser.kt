/*
 * Turns the string map of an incoming push into a Push, using one of three formats: a JSON blob
 * under one key, a Mindbox payload, or flat keys. parseRemoteMessage picks the path, and
 * parseRemoteMessageToPushJson reuses that choice before serializing the result with Gson. Each
 * path reports parse failures through PushDataParserTelemetry. The blob and Mindbox paths then
 * rethrow, while the flat path only drops an unreadable action. A missing title may fall back to a
 * string resource tied to the push type.
 */
package ru.torbetra.common_app_stores_services.data.parser

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.app_stores_services_api.data.MindboxPushDataDto
import ru.torbetra.app_stores_services_api.data.PushActionDto
import ru.torbetra.app_stores_services_api.data.PushDataDto
import ru.torbetra.app_stores_services_api.data.parser.PushParser
import ru.torbetra.app_stores_services_api.domain.Push
import ru.torbetra.app_stores_services_api.domain.PushAction
import ru.torbetra.app_stores_services_api.domain.PushButtonData
import ru.torbetra.app_stores_services_api.domain.PushData
import ru.torbetra.common_app_stores_services.data.parser.telemetry.PushDataParserTelemetry
import ru.torbetra.foundation.solution.manager.ResourceManager

import timber.log.Timber

class PushDataParser @Inject constructor(
    private val resourceManager: ResourceManager,
    private val telemetry: PushDataParserTelemetry,
    private val gson: Gson,
) : PushParser {

    /**
     * Сюда попадает data пуша
     */
    override fun parseRemoteMessage(data: Map<String, String>): Push {
        // Order matters. A map holding data, uniqueKey and clickUrl but no push_type takes the
        // Hope path, because that check runs first. Any map with push_type skips it. A map that
        // matches neither condition, including an empty one, falls through to parsePush.
        return when {
            data[DATA_KEY_PUSH_TYPE] == null && data[HOPE_DATA_KEY] != null -> parseHopePush(data)
            data[UNIQUE_KEY] != null && data[CLICK_URL] != null -> parseMindboxPush(data)
            else -> parsePush(data)
        }
    }

    /**
     * Exceptions from the chosen parse path reach the caller unchanged; only a successfully built
     * Push is serialized.
     */
    override fun parseRemoteMessageToPushJson(data: Map<String, String>): String {
        val push = parseRemoteMessage(data)
        return gson.toJson(push)
    }

    private fun parsePush(data: Map<String, String>): Push {
        Timber.d(data.toString())
        val pushDataDto = parsePushData(data)
        val pushType = Push.Type.fromTypeValue(pushDataDto.type)

        val actionDto = pushDataDto.pushAction
        val action = actionDto?.let { PushAction(actionDto.url) }
        val pushData = PushData(
            title = pushDataDto.title ?: pushType.alternativeTitleResId?.let {
                resourceManager.getString(it)
            }.orEmpty(),
            message = pushDataDto.message.orEmpty(),
            pushAction = action,
            messageId = pushDataDto.messageId,
            messageCenterId = pushDataDto.messageCenterId,
            imageUrl = pushDataDto.imageUrl
        )
        return Push(
            data = pushData,
            type = pushType
        )
    }

    private fun parseHopePush(data: Map<String, String>): Push {
        Timber.d(data.toString())
        val pushDataResult = runCatching {
            gson.fromJson(data[HOPE_DATA_KEY], PushDataDto::class.java)
        }
        // Telemetry is sent before getOrThrow rethrows the Gson error, so malformed JSON under
        // data is both logged and passed on to the caller.
        if (pushDataResult.isFailure) {
            telemetry.sendTrainHopeParseDataError(data)
        }
        val pushDataDto = pushDataResult.getOrThrow()
        val pushType = Push.Type.INFO // для всех пушей от надежды используем тип info

        val actionDto = pushDataDto.pushAction
        val action = actionDto?.let { PushAction(actionDto.url) }
        val pushData = PushData(
            title = pushDataDto.title ?: pushType.alternativeTitleResId?.let {
                resourceManager.getString(it)
            }.orEmpty(),
            message = pushDataDto.message.orEmpty(),
            pushAction = action,
            messageId = pushDataDto.messageId,
            messageCenterId = null,
            imageUrl = pushDataDto.imageUrl
        )
        return Push(
            data = pushData,
            type = pushType
        )
    }

    private fun parseMindboxPush(data: Map<String, String>): Push {
        // This path is reached only when uniqueKey and clickUrl exist. The type, action and silent
        // flag come from this payload JSON, while the title, message and image come from the
        // top-level map.
        val mindBoxPushDataResult = runCatching {
            gson.fromJson(data[PAYLOAD], MindboxPushDataDto::class.java)
        }
        if (mindBoxPushDataResult.isFailure) {
            telemetry.sendMindboxParseDataError(data)
        }
        val mindBoxPushDataDto = mindBoxPushDataResult.getOrThrow()

        val pushButtonsResult = runCatching {
            // An absent buttons key yields null buttons without error. Only malformed button JSON
            // counts as a failure, which is reported and then rethrown.
            data[MINDBOX_BUTTONS_DATA]?.let {
                gson.fromJson(
                    it,
                    Array<PushButtonData>::class.java
                ).toList()
            }
        }
        if (pushButtonsResult.isFailure) {
            telemetry.sendMindboxParseDataError(data)
        }
        val pushButtons = pushButtonsResult.getOrThrow()
        val pushType = Push.Type.fromTypeValue(mindBoxPushDataDto.pushType)
        val action = mindBoxPushDataDto.pushAction?.let { PushAction(it.url) }
        val pushData = PushData(
            title = (data[DATA_KEY_PUSH_TITLE].orEmpty()),
            message = data[DATA_KEY_PUSH_MESSAGE].orEmpty(),
            pushAction = action,
            messageId = data[UNIQUE_KEY].orEmpty(),
            messageCenterId = null,
            imageUrl = data[MINDBOX_IMAGE_URL].orEmpty(),
            pushButtons = pushButtons
        )
        return Push(
            data = pushData,
            type = pushType,
            isMindboxPush = true,
            isSilent = mindBoxPushDataDto.isSilent ?: false,
        )
    }

    /**
     * Reads the flat keys into a PushDataDto. The title stays nullable so parsePush can apply the
     * type-based fallback, while the message becomes an empty string when absent.
     */
    private fun parsePushData(data: Map<String, String>): PushDataDto = with(data) {
        val title = get(DATA_KEY_PUSH_TITLE)
        val message = get(DATA_KEY_PUSH_MESSAGE).orEmpty()
        // An unreadable tutuaction is logged but tolerated: getOrNull leaves the action null and
        // the push is still built, unlike the other two paths, which rethrow.
        val pushAction = runCatching {
            get(DATA_KEY_PUSH_ACTION)?.let { gson.fromJson(it, PushActionDto::class.java) }
        }
        if (pushAction.isFailure) {
            telemetry.sendParsePushDataError(data)
        }
        val action = pushAction.getOrNull()
        val messageId = get(DATA_KEY_PUSH_MESSAGE_ID)
        val messageCenterId = get(DATA_KEY_MESSAGE_CENTER_ID)
        val dataType = get(DATA_KEY_PUSH_TYPE)
        val imageUrl = data[DATA_KEY_IMAGE_URL]

        return PushDataDto(title, message, action, messageId, messageCenterId, dataType, imageUrl)
    }

    private companion object {

        private const val PAYLOAD = "payload"
        private const val MINDBOX_BUTTONS_DATA = "buttons"
        private const val DATA_KEY_PUSH_TITLE = "title"
        private const val DATA_KEY_PUSH_MESSAGE = "message"
        private const val DATA_KEY_PUSH_ACTION = "tutuaction"
        private const val DATA_KEY_PUSH_MESSAGE_ID = "tutuMessageId"
        private const val DATA_KEY_MESSAGE_CENTER_ID = "message_center_id"
        private const val DATA_KEY_PUSH_TYPE = "push_type"
        private const val DATA_KEY_IMAGE_URL = "image_url"
        private const val MINDBOX_IMAGE_URL = "imageUrl"
        private const val HOPE_DATA_KEY = "data"
        private const val UNIQUE_KEY = "uniqueKey"
        private const val CLICK_URL = "clickUrl"
    }
}
