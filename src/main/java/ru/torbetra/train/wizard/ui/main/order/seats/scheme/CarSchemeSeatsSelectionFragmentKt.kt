/*
 * Holds the key string "preselected_level_type" for passing a preselected level type.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme

internal const val PRESELECTED_LEVEL_TYPE: String = "preselected_level_type"
