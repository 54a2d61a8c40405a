/*
 * The preference data stores that back checkout's disk caches, one file per kind of data.
 */
package ru.torbetra.checkout.core.data.cache

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.cartDataStore: DataStore<Preferences> by preferencesDataStore(name = "checkout_cart_data_store")

internal val Context.customerDataStore: DataStore<Preferences> by preferencesDataStore(name = "checkout_customer_data_store")

internal val Context.localStorageDataStore: DataStore<Preferences> by preferencesDataStore(name = "checkout_local_storage")

internal val Context.upsalesDataStore: DataStore<Preferences> by preferencesDataStore(name = "checkout_upsales_data_store")

internal val Context.banksInfoDataStore: DataStore<Preferences> by preferencesDataStore(name = "checkout_banks_info_data_store")

/**
 * Payment ids of SBP payments mapped to the banks the server offered for them.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "checkout_sbp_payment_banks")
