/*
 * Models extra tariffs a passenger can choose. The school tariff records only whether it is
 * selected.
 */
package ru.torbetra.train.core.entity

import kotlin.jvm.JvmInline

sealed interface ExtraTariff {
    @JvmInline
    value class SchoolTariff(val isSelected: Boolean): ExtraTariff
}
