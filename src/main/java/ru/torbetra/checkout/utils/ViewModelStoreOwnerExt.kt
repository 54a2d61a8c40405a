/*
 * Builds ViewModels from a lambda that receives a SavedStateHandle, through a factory passed to
 * ViewModelProvider for the owner's store.
 */
package ru.torbetra.checkout.utils

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get

/**
 * Uses no locking, so the first access must come from a single thread; the provider lambda runs
 * only if the store has no ViewModel of that class yet.
 */
inline fun <reified VM : ViewModel> ViewModelStoreOwner.lazyViewModelFromProvider(
    noinline provider: (SavedStateHandle) -> VM,
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) { viewModelFromProvider(provider) }

@PublishedApi
internal inline fun <reified VM : ViewModel> ViewModelStoreOwner.viewModelFromProvider(
    noinline provider: (SavedStateHandle) -> VM,
): VM = ViewModelProvider(
    this,
    viewModelFactory(provider),
).get()

fun <VM : ViewModel> viewModelFactory(creator: (SavedStateHandle) -> VM): ViewModelProvider.Factory {
    return object : AbstractSavedStateViewModelFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(
            key: String,
            modelClass: Class<VM>,
            handle: SavedStateHandle,
        ): VM = creator(handle) as VM
    }
}
