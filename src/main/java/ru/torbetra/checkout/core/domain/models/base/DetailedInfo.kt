/*
 * Text shown in a detailed info popup: a title and at least one paragraph.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class DetailedInfo(
    val title: String,
    val paragraphs: NonEmptyList<NonEmptyString>,
) : Serializable
