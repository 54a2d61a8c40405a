package ru.torbetra.feed.hotel_stories.presentation.success
