package ru.torbetra.feed.details.hotels.data.repo
