/*
 * Local storage of the customer entered in the last checkout.
 */
package ru.torbetra.checkout.core.data.cache

import android.content.Context

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.models.local_storage.CustomerLocalStorageModel
import ru.torbetra.checkout.core.domain.provider.TimeProvider

/**
 * Stored under the "customer" key; get gives null when nothing is stored, the JSON fails to parse,
 * or the creation timestamp is over 30 days old or in the future.
 */
internal class CustomerLocalStorage @Inject constructor(
    context: Context,
    gson: Gson,
    timeProvider: TimeProvider,
) : TimedLocalStorage<CustomerLocalStorageModel>(
    context, gson, timeProvider, CustomerLocalStorageModel::class.java, "customer",
)
