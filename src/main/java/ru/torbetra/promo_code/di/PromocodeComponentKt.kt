/*
 * Reaches the module API through the application context, whose object must implement
 * PromocodeApi.Provider or the cast throws.
 */
@file:JvmName("PromocodeComponentKt")

package ru.torbetra.promo_code.di

import android.content.Context

val Context.promocodeApi: PromocodeApi
    get() = (applicationContext as PromocodeApi.Provider).getPromocodeApi()
