package ru.torbetra.messenger.utils.pdf_renderer

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * @property uris Uri добавленных картинок.
 */
@JvmInline
value class PdfPagesImages(val uris: NonEmptyList<String>)
