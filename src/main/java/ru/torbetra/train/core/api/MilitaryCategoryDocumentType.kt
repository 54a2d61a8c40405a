/*
 * Names military category document kinds, each paired with its lowercase string value.
 */
package ru.torbetra.train.core.api

enum class MilitaryCategoryDocumentType(val value: String) {
    CONTRACTOR("contractor"),
    CONSCRIPT("conscript"),
    MOBILIZED("mobilized"),
    CADET("cadet"),
    EMPTY("empty"),
}
