package ru.torbetra.commontools.impl

import android.content.Context

/**
 * Внешние зависимости общих инструментов: контекст приложения
 */
class CommonToolsDependencies(val context: Context)
