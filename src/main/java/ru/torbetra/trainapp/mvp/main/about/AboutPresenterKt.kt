/*
 * Provides one shared fallback message string for errors with unknown cause.
 */
@file:JvmName("AboutPresenterKt")

package ru.torbetra.trainapp.mvp.main.about

const val ERROR_UNKNOWN = "Unknown error"
