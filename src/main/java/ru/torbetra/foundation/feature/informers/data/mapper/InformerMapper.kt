/*
 * Maps a whole informer between its response DTO and the domain Informer. Buttons go to
 * InformerButtonMapper, and popups go to InformerPopupMapper, which is built around the same
 * button mapper instance. Unknown enum strings are logged through the MappingLogger and then
 * replaced by a default, turned into null, or dropped, so bad values never make reading fail. The
 * DTO keeps one popup next to its buttons, while the domain keeps the popup inside each OPEN_POPUP
 * button's action; the two directions convert between these shapes.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.api.response.InformerPopupResponseDto
import ru.torbetra.foundation.feature.informers.data.api.response.InformerResponseDto
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton

internal class InformerMapper(
    private val buttonMapper: InformerButtonMapper = InformerButtonMapper(),
    private val popupMapper: InformerPopupMapper = InformerPopupMapper(buttonMapper),
) {

    /**
     * isCollapsed is flipped into isExpanded. Targets go into a set, so duplicates collapse and
     * unknown ones are skipped. The popup lambda maps dto.popup again for each OPEN_POPUP button,
     * so every such button gets the same popup content.
     */
    fun map(dto: InformerResponseDto, logger: MappingLogger): Informer =
        Informer(
            id = dto.id,
            text = dto.text,
            title = dto.title,
            isExpanded = dto.isCollapsed.not(),
            type = asType(dto.type, logger),
            place = asPlace(dto.placeType, logger),
            behavior = asBehavior(dto.behavior, logger),
            targets = dto.targets.mapNotNullTo(mutableSetOf()) { asTarget(it, logger) },
            buttons = ArrayList(dto.buttons.mapNotNull { buttonMapper.map(dto = it, logger = logger) { dto.popup?.let { popupMapper.map(it, logger) } } }),
        )

    /**
     * A null behavior is written as an empty string. The DTO popup comes only from the first
     * OPEN_POPUP button, so if two popup buttons hold different popups, only the first one's popup
     * is written.
     */
    fun map(informer: Informer): InformerResponseDto =
        InformerResponseDto(
            id = informer.id,
            title = informer.title,
            text = informer.text,
            type = informer.type.asString(),
            behavior = informer.behavior?.asString().orEmpty(),
            isCollapsed = informer.isExpanded.not(),
            placeType = informer.place.asString(),
            buttons = informer.buttons.map(buttonMapper::map),
            popup = mapPopup(informer.buttons),
            targets = informer.targets.map { it.asString() },
        )

    private fun asType(value: String, logger: MappingLogger): Informer.Type =
        when (value) {
            "DEFAULT" -> Informer.Type.DEFAULT
            "INFO" -> Informer.Type.INFO
            "ALARM" -> Informer.Type.ALARM
            "WARNING" -> Informer.Type.WARNING
            else -> Informer.Type.DEFAULT.also {
                logger.warning("Unknown informer type: $value")
            }
        }

    private fun asPlace(value: String, logger: MappingLogger): Informer.Place =
        when (value) {
            "STATIC" -> Informer.Place.STATIC
            "FLOATING" -> Informer.Place.FLOATING
            else -> Informer.Place.STATIC.also {
                logger.warning("Unknown informer place: $value")
            }
        }

    /**
     * SIMPLE and unknown values both give a null behavior; only the unknown case is logged.
     */
    private fun asBehavior(value: String, logger: MappingLogger): Informer.Behavior? =
        when (value) {
            "SIMPLE" -> null
            "COLLAPSIBLE" -> Informer.Behavior.EXPANDABLE
            "REMOVABLE" -> Informer.Behavior.CLOSEABLE
            else -> null.also {
                logger.warning("Unknown informer behavior: $value")
            }
        }

    /**
     * Returns null rather than a default, so mapNotNullTo in map can leave the target out.
     */
    private fun asTarget(value: String, logger: MappingLogger): Informer.Target? =
        when (value) {
            "PRODUCT_ALL" -> Informer.Target.ALL
            "BUS" -> Informer.Target.BUS
            "TRAIN" -> Informer.Target.TRAIN
            "AVIA" -> Informer.Target.AVIA
            "HOTELS" -> Informer.Target.HOTEL
            else -> {
                logger.warning("Unknown informer target: $value")
                null
            }
        }

    /**
     * Goes through the buttons in order and takes the popup of the first OpenPopup action, or null
     * if there is none.
     */
    private fun mapPopup(buttons: ArrayList<InformerButton>): InformerPopupResponseDto? =
        buttons
            .map(InformerButton::action)
            .filterIsInstance<InformerButton.Action.OpenPopup>()
            .firstOrNull()
            ?.popup
            ?.let(popupMapper::map)

    private fun Informer.Type.asString(): String = when (this) {
        Informer.Type.ALARM -> "ALARM"
        Informer.Type.INFO -> "INFO"
        Informer.Type.WARNING -> "WARNING"
        Informer.Type.DEFAULT -> "DEFAULT"
    }

    private fun Informer.Behavior.asString(): String = when (this) {
        Informer.Behavior.CLOSEABLE -> "REMOVABLE"
        Informer.Behavior.EXPANDABLE -> "COLLAPSIBLE"
    }

    private fun Informer.Place.asString(): String = when (this) {
        Informer.Place.STATIC -> "STATIC"
        Informer.Place.FLOATING -> "FLOATING"
    }

    /**
     * HOTEL is written as HOTELS and ALL as PRODUCT_ALL, matching asTarget so a target keeps its
     * value through a round trip.
     */
    private fun Informer.Target.asString(): String = when (this) {
        Informer.Target.AVIA -> "AVIA"
        Informer.Target.BUS -> "BUS"
        Informer.Target.HOTEL -> "HOTELS"
        Informer.Target.TRAIN -> "TRAIN"
        Informer.Target.ALL -> "PRODUCT_ALL"
    }

}
