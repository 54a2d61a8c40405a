package ru.torbetra.feed.integration.di.suggest
