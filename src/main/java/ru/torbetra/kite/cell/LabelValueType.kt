/*
 * Chooses which branch of LabelValueStyleToken's dimensions and text styles applies.
 */
package ru.torbetra.kite.cell

enum class LabelValueType { Table, Default, Control }
