/*
 * Wraps each clicked link in SlotLinkClicked and passes it to the single action callback.
 */
package ru.torbetra.story.presentation.details.ui

class SlideSlotActions(private val onAction: (SlideAction) -> Unit) : SlotActions {
    override fun onLinkSlotClicked(
        link: String
    ) {
        onAction(SlideAction.SlotLinkClicked(link))
    }
}
