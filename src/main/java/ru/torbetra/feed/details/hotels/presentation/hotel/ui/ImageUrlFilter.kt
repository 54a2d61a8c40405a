/*
 * Takes any value, including null, and returns true only for Image.Url instances, so null and
 * other Image kinds yield false.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image

/**
 * Keeps only images given by URL.
 */
internal object ImageUrlFilter : (Any?) -> Boolean {
    override fun invoke(model: Any?): Boolean {
        return model is Image.Url
    }
}
