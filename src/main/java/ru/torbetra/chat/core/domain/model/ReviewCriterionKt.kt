package ru.torbetra.chat.core.domain.model
