/*
 * Implemented by whatever holds the WeboramaApi, so other code can reach that instance.
 */
package ru.torbetra.weborama.di

public interface WeboramaApiProvider {
    public fun getWeboramaApi(): WeboramaApi
}
