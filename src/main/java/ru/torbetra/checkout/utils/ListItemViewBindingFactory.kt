/*
 * Adapts a three-argument view-binding inflate function into a two-argument factory. It always
 * passes false for attachToParent, so the inflated view is not attached to parent.
 */
package ru.torbetra.checkout.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ListItemViewBindingFactory(
    private val viewBinding: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding = viewBinding(layoutInflater, parent, false)

}
