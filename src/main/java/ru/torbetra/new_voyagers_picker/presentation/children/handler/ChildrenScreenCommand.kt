/*
 * Work the children screen can request; age-group loading is the only command.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.handler

sealed interface ChildrenScreenCommand {
    data object GetAgesGroups : ChildrenScreenCommand
}
