package ru.torbetra.foundation.utils

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebugOrQa

/**
 * Logs requests and responses with their bodies in debug and QA builds; release builds are left
 * as they are.
 */
@Suppress("UNUSED_PARAMETER")
fun OkHttpClient.Builder.debug(context: Context): OkHttpClient.Builder = apply {
    if (BUILD_TYPE.isDebugOrQa) {
        addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
    }
}
