package ru.torbetra.foundation.feature.informers.domain.model

import java.io.Serializable
import ru.torbetra.foundation.feature.informers.data.api.InformerSerializer

/**
 * A message shown on a screen (a warning about the route, news, a promo). [targets] are the
 * products it is shown for; [behavior] null means it can be neither closed nor collapsed.
 */
@kotlinx.serialization.Serializable(with = InformerSerializer::class)
data class Informer(
    val id: String,
    val text: String,
    val title: String,
    val isExpanded: Boolean,
    val type: Type,
    val place: Place,
    val behavior: Behavior?,
    val targets: Set<Target>,
    val buttons: ArrayList<InformerButton>,
) : Serializable {

    enum class Type { DEFAULT, INFO, ALARM, WARNING }

    enum class Place { STATIC, FLOATING }

    enum class Behavior { EXPANDABLE, CLOSEABLE }

    enum class Target { ALL, BUS, TRAIN, AVIA, HOTEL }

    companion object {
        /** A static warning made by the app itself (not sent by the server), shown for all products. */
        fun asWarning(title: String, source: String): Informer = Informer(
            id = title,
            text = source,
            title = title,
            isExpanded = false,
            type = Type.WARNING,
            place = Place.STATIC,
            behavior = null,
            targets = setOf(Target.ALL),
            buttons = arrayListOf(),
        )
    }
}
