/*
 * Reads checkout dependencies from the application context; the cast throws when the application
 * is not a CheckoutDependenciesProvider.
 */
@file:JvmName("CheckoutDependenciesKt")

package ru.torbetra.checkout.integration.di

import android.content.Context

val Context.checkoutDependencies: CheckoutDependencies
    get() = (applicationContext as CheckoutDependenciesProvider).checkoutDependencies
