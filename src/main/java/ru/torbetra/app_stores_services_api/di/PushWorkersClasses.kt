package ru.torbetra.app_stores_services_api.di

import androidx.work.ListenableWorker

/** The workers that report push statuses, show notifications and send push tokens. */
class PushWorkersClasses(
    val notificationStatusWorker: Class<out ListenableWorker>,
    val notificationWorker: Class<out ListenableWorker>,
    val tokenWorkerClass: Class<out ListenableWorker>,
)
