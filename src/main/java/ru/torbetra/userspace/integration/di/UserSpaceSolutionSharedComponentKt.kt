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

/** The same as [Context.userSpaceSolutionSharedApi], for a call with the context as its argument. */
@JvmName("getUserSpaceSolutionSharedApiOf")
fun getUserSpaceSolutionSharedApi(context: Context): UserSpaceSolutionSharedApi = context.userSpaceSolutionSharedApi

/** The same as [Context.userSpaceSolutionSharedApi], in the form of a call. */
@JvmName("userSpaceSolutionSharedApiOf")
fun Context.getUserSpaceSolutionSharedApi(): UserSpaceSolutionSharedApi = userSpaceSolutionSharedApi
