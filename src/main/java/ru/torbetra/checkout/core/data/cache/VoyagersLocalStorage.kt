/*
 * Local storage of the voyagers entered in the last checkout.
 */
package ru.torbetra.checkout.core.data.cache

import android.content.Context

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagersLocalStorageModel
import ru.torbetra.checkout.core.domain.provider.TimeProvider

/**
 * Declares no members, so all behaviour comes from TimedLocalStorage. This class only binds it to
 * the VoyagersLocalStorageModel class and the string "voyagers". Changing either value changes
 * what this store reads and writes.
 */
internal class VoyagersLocalStorage @Inject constructor(
    context: Context,
    gson: Gson,
    timeProvider: TimeProvider,
) : TimedLocalStorage<VoyagersLocalStorageModel>(
    context, gson, timeProvider, VoyagersLocalStorageModel::class.java, "voyagers",
)
