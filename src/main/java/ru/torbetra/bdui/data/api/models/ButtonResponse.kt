package ru.torbetra.bdui.data.api.models

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.BduiUuidSerializer
import ru.torbetra.bdui.data.api.models.action.ActionResponse

/**
 * Представляет модель кнопки, отображаемой в интерфейсе.
 *
 * @property uuidElement Уникальный идентификатор кнопки
 * @property coloredText Цветной текст кнопки (опционально)
 * @property fillColor Цвет заливки кнопки (обязательный)
 * @property borderColor Цвет обводки кнопки (опционально)
 * @property icon URL иконки кнопки (опционально)
 * @property action Действие, выполняемое при нажатии на кнопку (опционально)
 */
@Serializable
data class ButtonResponse(
    @Serializable(with = BduiUuidSerializer::class)
    val uuidElement: UUID,
    @SerialName("text")
    val coloredText: ColoredTextResponse? = null,
    val fillColor: ThemeColorResponse,
    val borderColor: ThemeColorResponse? = null,
    val icon: ThemeUrlResponse? = null,
    val action: ActionResponse? = null,
)
