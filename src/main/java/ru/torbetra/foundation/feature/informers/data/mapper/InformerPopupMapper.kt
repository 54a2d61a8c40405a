/*
 * Converts popups between the response DTO and the domain model. Reading passes each button
 * through the button mapper and each entrance group through mapEntranceParam, logging every
 * dropped entry to the caller's logger. Writing unwraps the non-empty domain strings back into
 * plain ones.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.api.response.InformerPopupResponseDto
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup
import ru.torbetra.foundation.models.getNonEmptyOrNull

/**
 * Maps a popup both ways. A popup's own buttons can't open another popup, and entrance params or
 * items with an empty title or text are skipped.
 */
internal class InformerPopupMapper(
    private val buttonMapper: InformerButtonMapper,
) {

    fun map(dto: InformerPopupResponseDto, logger: MappingLogger): InformerPopup =
        InformerPopup(
            title = dto.title,
            subtitle = dto.subtitle,
            text = dto.text,
            legalText = dto.legalText,
            buttons = ArrayList(dto.buttons.mapNotNull { buttonMapper.map(dto = it, logger = logger) { null } }),
            entranceParams = ArrayList(dto.entranceParams.mapNotNull { mapEntranceParam(it, logger) }),
        )

    fun map(popup: InformerPopup): InformerPopupResponseDto =
        InformerPopupResponseDto(
            title = popup.title,
            subtitle = popup.subtitle,
            text = popup.text,
            legalText = popup.legalText,
            buttons = popup.buttons.map(buttonMapper::map),
            entranceParams = popup.entranceParams.map { param ->
                InformerPopupResponseDto.EntranceParamDto(
                    title = param.title.value,
                    items = param.items.map { item ->
                        InformerPopupResponseDto.EntranceParamDto.ItemDto(
                            title = item.title.value,
                            text = item.text.value,
                            iconUrl = item.iconUrl,
                        )
                    },
                )
            },
        )

    private fun mapEntranceParam(
        dto: InformerPopupResponseDto.EntranceParamDto,
        logger: MappingLogger,
    ): InformerPopup.EntranceParam? {
        // An empty group title drops the whole group, items included, with one warning.
        val title = dto.title.getNonEmptyOrNull() ?: run {
            logger.warning("Entrance param title is empty")
            return null
        }
        // Items are checked one at a time and kept in order. For example, items (A, x), ("", y)
        // and (B, "") keep only (A, x) and log two warnings. A group whose items all fail is still
        // kept, with an empty list.
        val items = dto.items.mapNotNull { item ->
            val itemTitle = item.title.getNonEmptyOrNull()
            val itemText = item.text.getNonEmptyOrNull()
            if (itemTitle == null || itemText == null) {
                logger.warning("Entrance param item title or text is empty")
                null
            } else {
                // iconUrl is passed through unchecked, even when empty.
                InformerPopup.EntranceParam.Item(itemTitle, itemText, item.iconUrl)
            }
        }
        return InformerPopup.EntranceParam(title, ArrayList(items))
    }
}
