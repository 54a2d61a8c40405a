/*
 * Inputs supplied by the host app for the promo-code component; Dagger reads each property's
 * getter as a binding available to the module's providers.
 */
package ru.torbetra.promo_code.di

import android.content.Context

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class PromocodeDependencies(
    val context: Context,
    val analytics: Analytics,
    val okHttpClient: OkHttpClient,
    val serverTypeProvider: ServerTypeProvider,
)
