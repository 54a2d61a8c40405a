/*
 * Turns a flow of form effects into a plain callback, so a screen can collect effects without
 * handling the flow itself.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoryFormEffect

// Hands the payload of an OpenEditor effect to the caller; other effects are ignored.
internal class HotelStoryFormScreenEffectCollector(
    private val onOpenEditor: (HotelStoryPayload) -> Unit,
) : FlowCollector<HotelStoryFormEffect> {
    /**
     * The callback is not suspending and runs inside emit, so the upstream flow waits until it
     * returns before sending the next effect.
     */
    override suspend fun emit(value: HotelStoryFormEffect) {
        if (value is HotelStoryFormEffect.OpenEditor) {
            onOpenEditor(value.payload)
        }
    }
}
