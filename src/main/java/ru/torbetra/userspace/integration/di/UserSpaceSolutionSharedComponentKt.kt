/*
 * Reaches the shared API through the application context, which must implement
 * UserSpaceSolutionSharedApiProvider; otherwise the cast throws.
 */
@file:JvmName("UserSpaceSolutionSharedComponentKt")

package ru.torbetra.userspace.integration.di

import android.content.Context

val Context.userSpaceSolutionSharedApi: UserSpaceSolutionSharedApi
    get() {
        val app = applicationContext
        return (app as UserSpaceSolutionSharedApiProvider).userSpaceSolutionSharedApi
    }
