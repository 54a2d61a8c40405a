package ru.torbetra.messenger.core.data.repo
