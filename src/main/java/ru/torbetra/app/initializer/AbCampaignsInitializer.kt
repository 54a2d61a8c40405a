package ru.torbetra.app.initializer

/**
 * Инициализатор AB-кампаний
 */
interface AbCampaignsInitializer : AppFeatureInitializer
