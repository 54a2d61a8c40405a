/*
 * Keys returned by getSelectedCarLevelType; the empty one means no level is selected.
 */
package ru.torbetra.train.wizard.model.order.car

const val TOP_SELECTED_LEVEL = "top_level"
const val BOTTOM_SELECTED_LEVEL = "bottom_level"
const val EMPTY_SELECTED_LEVEL = ""
