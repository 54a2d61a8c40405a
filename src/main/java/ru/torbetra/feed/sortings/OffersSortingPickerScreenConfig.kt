package ru.torbetra.feed.sortings

import java.io.Serializable
import ru.torbetra.foundation.models.Product

/** The product whose offers the picker sorts. */
class OffersSortingPickerScreenConfig(
    val product: Product,
) : Serializable
