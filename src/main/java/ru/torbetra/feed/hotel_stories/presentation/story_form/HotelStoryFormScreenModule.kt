/*
 * Binds the story form interactor and the story editor interfaces to their implementations. Both
 * bindings are ScreenScope, so within one screen component everything, including the view model,
 * shares a single instance of each.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form

import dagger.Binds
import dagger.Module

import ru.torbetra.feed.hotel_stories.domain.interactor.HotelStoryFormInteractor
import ru.torbetra.feed.hotel_stories.domain.interactor.HotelStoryFormInteractorImpl
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.InAppStoryEditor
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.InAppStoryInteractorEditorImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface HotelStoryFormScreenModule {

    @Binds
    @ScreenScope
    fun bindHotelStoryFormInteractorImpl(impl: HotelStoryFormInteractorImpl): HotelStoryFormInteractor

    @Binds
    @ScreenScope
    fun bindInAppStoryEditorImpl(impl: InAppStoryInteractorEditorImpl): InAppStoryEditor
}
