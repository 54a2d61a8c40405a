/*
 * Handles link slot clicks; by default a click is ignored.
 */
package ru.torbetra.story.presentation.details.ui

interface SlotActions {
    fun onLinkSlotClicked(link: String) {
        // nothing by default
    }
}
