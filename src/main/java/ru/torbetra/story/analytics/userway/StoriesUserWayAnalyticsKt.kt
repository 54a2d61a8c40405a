package ru.torbetra.story.analytics.userway
