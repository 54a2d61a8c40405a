/*
 * Keeps an arbitrary object alive for the lifetime of a ViewModelStoreOwner by storing it in a
 * HolderViewModel and reading its value on first access of the returned lazy; creator runs only
 * when the store does not already hold that holder.
 */
package ru.torbetra.foundation.solution.helper

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * For binding some interface (e.g. solution creator) to a lifecycle in android
 */
fun <T> ViewModelStoreOwner.bindToViewModel(creator: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val holder = ViewModelProvider(
        this,
        viewModelFactory { HolderViewModel(creator()) },
    ).get(creator.javaClass.name, HolderViewModel::class.java) as HolderViewModel<T>
    return@lazy holder.value
}

/**
 * For binding some interface (e.g. solution creator) to a lifecycle in android
 */
fun <T> View.bindToViewModel(creator: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Resolving the owner inside the lazy defers the lookup until first access, by which time the
    // view may already be attached.
    val owner = findViewTreeViewModelStoreOwner() ?: throw IllegalStateException(
        "Can not find ViewModelStoreOwner associated with ${this::class.simpleName}",
    )
    val holder = ViewModelProvider(
        owner,
        viewModelFactory { HolderViewModel(creator()) },
    ).get(creator.javaClass.name, HolderViewModel::class.java) as HolderViewModel<T>
    return@lazy holder.value
}
