package ru.torbetra.chat.core.solution

import javax.inject.Qualifier

/**
 * Marks the chat's own OkHttpClient, with long timeouts for uploads.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatOkHttpClient
