/*
 * The view that a compose list delegate of the checkout screens creates for its row: a ComposeView
 * that takes the list's ViewModelStoreOwner, so that view models looked up inside its content are
 * found.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner

internal fun composeItemView(parent: ViewGroup, viewModelStoreOwner: ViewModelStoreOwner? = null): ComposeView =
    ComposeView(parent.context).apply {
        if (viewModelStoreOwner != null) setViewTreeViewModelStoreOwner(viewModelStoreOwner)
    }
