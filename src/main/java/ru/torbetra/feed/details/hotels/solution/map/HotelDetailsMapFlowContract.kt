package ru.torbetra.feed.details.hotels.solution.map
