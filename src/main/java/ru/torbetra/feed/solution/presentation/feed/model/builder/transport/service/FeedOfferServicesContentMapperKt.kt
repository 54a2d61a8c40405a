package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service
