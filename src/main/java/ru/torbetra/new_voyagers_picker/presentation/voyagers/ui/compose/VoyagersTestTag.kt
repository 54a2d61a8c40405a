/*
 * Holds constant tags that UI tests use to find the voyagers picker's elements. Every value starts
 * with the object's name followed by a colon.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.ui.compose

@Suppress("TestTagsInModuleAnnotation")
object VoyagersTestTag {
    const val ROOT = "VoyagersTestTag:root"
    const val TOOLTIP = "VoyagersTestTag:tooltip"
    const val DONE_BUTTON = "VoyagersTestTag:doneBtn"
    const val ADULT = "VoyagersTestTag:adult"
    const val COUNTER = "VoyagersTestTag:counter"
    const val CHILD_BUTTON = "VoyagersTestTag:childBtn"
    const val CLASS_SWITCH: String = "VoyagersTestTag:classSwitch"
    const val CHILD: String = "VoyagersTestTag:child"
    const val CHILD_REMOVE: String = "VoyagersTestTag:childRemove"
}
