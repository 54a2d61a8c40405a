package ru.torbetra.foundation.feature.informers.domain.model

import java.io.Serializable
import ru.torbetra.foundation.models.NonEmptyString

/** The details of an informer, shown in a bottom sheet */
data class InformerPopup(
    val title: String,
    val subtitle: String,
    val text: String,
    val legalText: String,
    val buttons: ArrayList<InformerButton>,
    val entranceParams: ArrayList<EntranceParam>,
) : Serializable {

    /** A group of entry rules of a country, e.g. visas or tests */
    data class EntranceParam(
        val title: NonEmptyString,
        val items: ArrayList<Item>,
    ) : Serializable {

        data class Item(
            val title: NonEmptyString,
            val text: NonEmptyString,
            val iconUrl: String,
        ) : Serializable
    }
}
