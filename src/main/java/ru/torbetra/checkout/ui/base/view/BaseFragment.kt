/*
 * Keeps a view binding for the fragment's view: the subclass passes its inflate function,
 * onCreateView stores the result and onDestroyView drops it.
 */
package ru.torbetra.checkout.ui.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A checkout screen whose view is inflated through its view binding. viewBinding is available from
 * onCreateView until super.onDestroyView.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : Fragment() {

    private var _viewBinding: VB? = null

    protected val viewBinding: VB
        get() = checkNotNull(_viewBinding) { "View binding is used outside of the view's lifetime" }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { _viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared only after super returns, so a subclass override must use viewBinding before
        // calling super.onDestroyView, since afterwards the getter throws.
        _viewBinding = null
    }
}
