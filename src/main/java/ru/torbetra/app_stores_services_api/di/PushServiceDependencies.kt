/*
 * Lists everything the host app must supply for the push component: context, handler activity
 * class, parser, chat-state check, worker classes, preferences source and icon provider;
 * PushServiceModule builds its delegates from these values.
 */
package ru.torbetra.app_stores_services_api.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.app_stores_services_api.data.parser.PushParser
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider
import ru.torbetra.app_stores_services_api.domain.GetChatRunningUseCase

interface PushServiceDependencies {
    val context: Context
    val pushHandlerActivityClass: Class<out AppCompatActivity>
    val pushParser: PushParser
    val getChatRunningUseCase: GetChatRunningUseCase
    val pushWorkers: PushWorkersClasses
    val pushPreferencesDataSource: PushPreferencesDataSource
    val pushNotificationIconProvider: PushNotificationIconProvider
}
