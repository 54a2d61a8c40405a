package ru.torbetra.feed.hotel_stories.solution.story_creation
