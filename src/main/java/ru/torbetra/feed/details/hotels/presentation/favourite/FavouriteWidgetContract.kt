package ru.torbetra.feed.details.hotels.presentation.favourite
