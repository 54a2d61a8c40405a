package ru.torbetra.messenger.presentation.ui.chat.model.state
