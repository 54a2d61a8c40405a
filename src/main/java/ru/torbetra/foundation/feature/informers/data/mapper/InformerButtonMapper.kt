/*
 * Converts informer buttons in both directions between the API response DTO and the domain model.
 * When reading a DTO, the text is checked, and the action type, url, deeplink and target fields
 * are combined into one Action. If the text or action fails, the supplied MappingLogger records it
 * and the button becomes null. An unknown style or target falls back to a default with a warning.
 * When writing, the single Action is spread back across the action, url, deeplink and target
 * fields, and the fields it does not use become empty strings.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.api.response.InformerButtonResponeDto
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup
import ru.torbetra.foundation.models.getNonEmptyOrNull

internal class InformerButtonMapper {

    /**
     * The popup comes as a lambda, so it is built only when the action type is OPEN_POPUP; the
     * caller decides where it comes from.
     */
    fun map(
        dto: InformerButtonResponeDto,
        logger: MappingLogger,
        popup: () -> InformerPopup?,
    ): InformerButton? {
        // A text that getNonEmptyOrNull rejects drops the button before its action is looked at.
        val text = dto.text.getNonEmptyOrNull()
        if (text == null) {
            logger.warning("Button text is empty")
            return null
        }
        val action = mapAction(
            url = dto.url,
            deeplink = dto.deeplink,
            actionType = dto.action,
            target = dto.target,
            logger = logger,
            popup = popup,
        )
        if (action == null) {
            logger.warning("Button action could not be mapped")
            return null
        }
        return InformerButton(
            id = dto.id,
            style = asStyle(dto.style, logger),
            text = text,
            action = action,
        )
    }

    /**
     * This reverses the DTO mapping. For example, an OpenDeeplink button comes back with action
     * URL, its deeplink set, and empty url and target.
     */
    fun map(button: InformerButton): InformerButtonResponeDto {
        return InformerButtonResponeDto(
            id = button.id,
            text = button.text.value,
            action = mapAction(button.action),
            url = mapUrl(button.action),
            deeplink = mapDeepLink(button.action),
            style = button.style.asString(),
            target = mapTarget(button.action),
        )
    }

    private fun mapAction(
        url: String?,
        deeplink: String?,
        actionType: String,
        target: String?,
        logger: MappingLogger,
        popup: () -> InformerPopup?,
    ): InformerButton.Action? {
        // For URL, if both deeplink and url are empty the result is null, and map drops the button
        // with a warning.
        return when (actionType) {
            // A deeplink takes precedence over a plain URL
            "URL" -> deeplink.getNonEmptyOrNull()?.let { InformerButton.Action.OpenDeeplink(deeplink = it) }
                ?: url.getNonEmptyOrNull()?.let {
                    // Only an OpenUrl uses target; a null or unknown target means opening outside
                    // the app, and asOpeningMethod logs it.
                    InformerButton.Action.OpenUrl(
                        url = it,
                        openingMethod = asOpeningMethod(target, logger),
                    )
                }

            "OPEN_POPUP" ->
                popup()
                    ?.let { InformerButton.Action.OpenPopup(it) }
                    ?: run {
                        logger.warning("Button OPEN_POPUP action could not be mapped because popup is null")
                        null
                    }

            else -> {
                logger.warning("Unknown button action type: $actionType")
                null
            }
        }
    }

    /**
     * A null or unknown style is shown as FILLED instead of rejecting the button.
     */
    private fun asStyle(value: String?, logger: MappingLogger): InformerButton.Style =
        when (value) {
            "FILL" -> InformerButton.Style.FILLED
            "STROKE" -> InformerButton.Style.OUTLINE
            else -> InformerButton.Style.FILLED.also {
                logger.warning("Unknown informer button style: $value")
            }
        }

    private fun asOpeningMethod(value: String?, logger: MappingLogger): InformerButton.Action.OpenUrl.Method =
        when (value) {
            "BLANK" -> InformerButton.Action.OpenUrl.Method.OUTSIDE_APP
            "SELF" -> InformerButton.Action.OpenUrl.Method.INSIDE_APP
            else -> InformerButton.Action.OpenUrl.Method.OUTSIDE_APP.also {
                logger.warning("Unknown informer button target: $value")
            }
        }

    /**
     * Both link actions share the URL wire type; mapUrl and mapDeepLink then decide which field
     * gets filled.
     */
    private fun mapAction(action: InformerButton.Action): String = when (action) {
        is InformerButton.Action.OpenUrl,
        is InformerButton.Action.OpenDeeplink,
             -> "URL"

        is InformerButton.Action.OpenPopup
                -> "OPEN_POPUP"

    }

    private fun mapUrl(action: InformerButton.Action): String =
        (action as? InformerButton.Action.OpenUrl)?.url?.value.orEmpty()

    private fun mapDeepLink(action: InformerButton.Action): String =
        (action as? InformerButton.Action.OpenDeeplink)?.deeplink?.value.orEmpty()

    private fun InformerButton.Style.asString(): String = when (this) {
        InformerButton.Style.FILLED -> "FILL"
        InformerButton.Style.OUTLINE -> "STROKE"
    }

    /**
     * Deeplink and popup actions have no opening method, so their target is an empty string.
     */
    private fun mapTarget(action: InformerButton.Action): String =
        (action as? InformerButton.Action.OpenUrl)?.openingMethod?.let {
            when (it) {
                InformerButton.Action.OpenUrl.Method.OUTSIDE_APP -> "BLANK"
                InformerButton.Action.OpenUrl.Method.INSIDE_APP -> "SELF"
            }
        }.orEmpty()
}
