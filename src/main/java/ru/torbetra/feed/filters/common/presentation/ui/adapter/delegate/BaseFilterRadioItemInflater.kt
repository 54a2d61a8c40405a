/*
 * Turns a three-argument view binding factory into the two-argument inflater that radio rows use.
 * attachToRoot is fixed to false, because RecyclerView adds the item view itself.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

internal class BaseFilterRadioItemInflater(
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
