package ru.torbetra.feed.hotel_stories.presentation.story_form
