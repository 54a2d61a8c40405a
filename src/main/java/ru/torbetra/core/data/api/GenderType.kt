/*
 * Gender of a passenger or a compartment as the API sends it.
 */
package ru.torbetra.core.data.api

enum class GenderType {
    MALE,
    FEMALE,
    MIXED,
    UNDEFINED,
}
