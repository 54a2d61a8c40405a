/*
 * Holds the AGE tag constant as a fixed string in one shared object.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.ui.compose

object ChildrenTestTag {
    const val AGE = "ChildrenTestTag:age"
}
