/*
 * Builds ViewModelProvider factories from plain lambdas and wraps them in extensions that fetch a
 * view model from a ViewModelStoreOwner, either directly, lazily, or through the owner found in a
 * View's tree. Every path goes through viewModelFactory and ViewModelProvider.get with the reified
 * class. As a result, the lambda runs only when the owner's store holds no instance of that class
 * yet; otherwise the stored instance is returned.
 */
package ru.torbetra.foundation.solution.helper

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * Create [ViewModelProvider.Factory] for simple view model creation from solution, especially
 * useful in [ViewModelProvider]'s extension function defined below.
 */
fun <V : ViewModel> viewModelFactory(creator: () -> V): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class is ignored and the cast is unchecked, so the lambda must produce
            // an instance of the class the provider is asked for.
            return creator() as T
        }
    }

/**
 * Useful for creating view model from just a lambda. Especially simple for creating view models
 * of [ru.torbetra.foundation.solution.Solution].
 */
inline fun <reified VM : ViewModel> ViewModelStoreOwner.viewModelFromProvider(
    noinline provider: () -> VM,
): VM = ViewModelProvider(this, viewModelFactory(provider))[VM::class.java]

/**
 * Useful for creating view model from just a lambda. Especially simple for creating view models
 * of [ru.torbetra.foundation.solution.Solution].
 */
inline fun <reified VM : ViewModel> ViewModelStoreOwner.lazyViewModelFromProvider(
    noinline provider: () -> VM,
): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { viewModelFromProvider(provider) }

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Use ViewModelStoreOwner.lazyViewModelFromProvider instead",
    replaceWith = ReplaceWith("lazyViewModelFromProvider(provider)"),
)
/**
 * Calls to this function no longer compile, but it stays in the binary; its lazy is unsynchronized
 * like the other lazy variants, so it should be read from a single thread.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelFromProvider(noinline provider: () -> VM): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(
        this as ViewModelStoreOwner,
        viewModelFactory(provider),
    )[VM::class.java]
}

/**
 * This extension can be used in View to get View Model from the nearest associated ViewModelStoreOwner
 */
inline fun <reified VM : ViewModel> View.viewModelFromProvider(noinline provider: () -> VM): VM {
    // Searches this view and its ancestors; the result is null when no owner is set on that tree,
    // for example on a view not yet attached to a hierarchy that has one, and then the exception
    // below is thrown.
    val owner = findViewTreeViewModelStoreOwner()
    val scope = owner ?: throw IllegalStateException(
        "Can not find ViewModelStoreOwner associated with ${this::class.simpleName}",
    )
    return ViewModelProvider(scope, viewModelFactory(provider))[VM::class.java]
}

/**
 * This extension can be used in View to get View Model from the nearest associated ViewModelStoreOwner
 */
inline fun <reified VM : ViewModel> View.lazyViewModelFromProvider(
    noinline provider: () -> VM,
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) { viewModelFromProvider(provider) }
