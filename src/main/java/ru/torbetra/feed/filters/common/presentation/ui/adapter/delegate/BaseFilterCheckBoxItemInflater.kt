/*
 * Adapts a three-argument view binding factory to the two-argument inflater shape. It always
 * passes false for attachToRoot, because RecyclerView attaches each item view itself.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

internal class BaseFilterCheckBoxItemInflater(
    private val viewBinding: (
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ) -> ViewBinding
) : (
    LayoutInflater,
    ViewGroup
) -> ViewBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return viewBinding(layoutInflater, parent, false)
    }
}
