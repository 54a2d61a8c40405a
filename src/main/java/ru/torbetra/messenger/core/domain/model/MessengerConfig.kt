package ru.torbetra.messenger.core.domain.model

/**
 * Messenger config settings
 */
class MessengerConfig
