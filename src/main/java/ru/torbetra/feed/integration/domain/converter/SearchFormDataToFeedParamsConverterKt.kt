package ru.torbetra.feed.integration.domain.converter
