/*
 * A fragment's view model made by the given provider the first time it is needed, and kept in
 * the fragment's view model store.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> Fragment.lazyViewModelFromProvider(
    noinline provider: () -> VM,
): Lazy<VM> = viewModels {
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = provider() as T
    }
}
