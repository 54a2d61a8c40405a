/*
 * Public entry point of the Weborama module: it exposes the stable id repository and builds the
 * Dagger graph behind it.
 */
package ru.torbetra.weborama.di

import android.content.Context

import ru.torbetra.weborama.data.repo.WeboramaStableIdRepo

/**
 * API-интерфейс для weborama.
 */
public interface WeboramaApi {

    public fun getWeboramaStableIdRepo(): WeboramaStableIdRepo

    public companion object {
        /**
         * Each call builds a new graph, so callers should keep the returned instance.
         */
        public fun create(appContext: Context): WeboramaApi {
            return WeboramaComponent.create(appContext)
        }
    }
}
