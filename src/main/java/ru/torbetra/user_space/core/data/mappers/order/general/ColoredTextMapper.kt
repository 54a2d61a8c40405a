/*
 * Turns an API text with a colour type into a domain ColoredText, and returns null when the type
 * is not one it knows.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.general.ColoredTextApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText

@Singleton
class ColoredTextMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, so "SUCCESS" or any other string gives null.
     */
    fun map(apiModel: ColoredTextApiModel): ColoredText? {
        val type = when (apiModel.type) {
            "success" -> ColoredText.Type.SUCCESS
            "alarm" -> ColoredText.Type.ALARM
            else -> return null
        }
        return ColoredText(apiModel.text, type)
    }
}
