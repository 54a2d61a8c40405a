/*
 * A checkable row that pairs a check box and two texts with a list of images. setItems wraps each
 * Image.Url in an ImageItem and hands the list to a DiffDelegationAdapter. The adapter uses
 * ImageItemDiffCallback to decide which rows change, and its single delegate binds each row
 * through ImageItemBindAction. The checked state lives only in the inflated CheckBox, and every
 * Checkable method reads or writes that view.
 */
package ru.torbetra.feed.filters.common.presentation.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.design.fixClicks
import ru.torbetra.feed.filters.databinding.FdfsItemImageBinding
import ru.torbetra.feed.filters.databinding.FdfsViewFilterImageListCheckboxBinding
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.layoutInflater
import ru.torbetra.feed.solution.foundation.presentation.extensions.getNextChildViewType
import ru.torbetra.feed.solution.foundation.presentation.extensions.textViewText
import ru.torbetra.feed.solution.foundation.presentation.extensions.viewVisibility
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.foundation.presentation.model.ListItem

class FilterImagesListCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), Checkable {
    /**
     * The layout is inflated with this view as its parent, so the binding's views are children of
     * this ConstraintLayout.
     */
    private val viewBinding = FdfsViewFilterImageListCheckboxBinding.inflate(layoutInflater, this)

    /**
     * Property initializers run in declaration order before init, so the adapter already exists
     * when init gives it to imageList.
     */
    private val listAdapter =
        DiffDelegationAdapter(arrayOf(imageItemDelegate()), ImageItemDiffCallback())

    /**
     * The stub is inflated once here and the result is kept as the only holder of the checked
     * state. The cast fails at construction if the stub's layout is not a CheckBox.
     */
    private val checkBox: CheckBox =
        (viewBinding.checkboxLeft.inflate() as CheckBox)

    /**
     * These properties read and write the text views directly, so the text is never cached in this
     * class.
     */
    var primaryText: CharSequence by textViewText(viewBinding::tvPrimary)
    var secondaryText: CharSequence by textViewText(viewBinding::tvSecondary)

    var isImagesVisible: Boolean by viewVisibility(viewBinding::imageList)
    var isSecondaryTextVisible: Boolean by viewVisibility(viewBinding::tvSecondary)

    init {
        with(viewBinding) {
            root.isClickable = true
            root.isFocusable = true
            // The root is clickable and focusable so that the ripple background reacts to touch
            // and focus.
            root.background = context.getDrawableCompat(R.drawable.fdfn_bg_rect_shape_ripple)
            imageList.adapter = listAdapter
            imageList.fixClicks(root as ViewGroup)
            imageList.addItemDecoration(ImageItemMarginDecorator(context))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This runs on every attach and overwrites any padding set before it, giving 16dp left and
        // right and 10dp top and bottom.
        val horizontalPadding = context.dpToPx(16)
        val verticalPadding = context.dpToPx(10)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    override fun isChecked(): Boolean {
        return checkBox.isChecked
    }

    override fun toggle() {
        // Toggling goes through setChecked, so the CheckBox stays the single source of the state.
        isChecked = !isChecked
    }

    override fun setEnabled(value: Boolean) {
        super.setEnabled(value)
        isDuplicateParentStateEnabled = value
        // When disabled, the images drop to 30% opacity, for example alpha goes from 1 to 0.3.
        viewBinding.imageList.alpha = if (value) 1f else 0.3f
    }

    override fun setChecked(value: Boolean) {
        checkBox.isChecked = value
    }

    /**
     * Each call replaces the whole list, and an empty list clears it.
     */
    fun setItems(items: List<Image.Url>) {
        listAdapter.setItems(items.map { img -> ImageItem(img) })
    }

    /**
     * The delegate handles only ImageItem rows, builds its inflater from the parent's context, and
     * binds with ImageItemBindAction.
     */
    private fun imageItemDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegateViewBinding<ImageItem, ListItem, FdfsItemImageBinding>(
            { inflater, parent -> FdfsItemImageBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is ImageItem },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            block = { bind(ImageItemBindAction(this)) },
        )

    /**
     * ImageItem is a data class, so two items with the same url count as the same row with the
     * same content. The null payload makes a changed row rebind fully.
     */
    private class ImageItemDiffCallback : SimpleDiffCallback<ListItem>() {
        init {
            val imageItemKey = { item: Any? -> item is ImageItem }
            itemComparators.add(
                imageItemKey to { newItem, oldItem ->
                    newItem::class == oldItem::class && newItem == oldItem
                }
            )
            contentComparators.add(imageItemKey to { oldItem, newItem -> oldItem == newItem })
            payloadProviders.add(imageItemKey to { _, _ -> null })
        }
    }

    private class ImageItemMarginDecorator(context: Context) : RecyclerView.ItemDecoration() {
        private val margin = context.dpToPx(4)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only views for which getNextChildViewType returns non-null get the 4dp right gap.
            if (parent.getNextChildViewType(view) != null) {
                outRect.right = margin
            }
        }
    }

    /**
     * Equality comes from img alone, and the diff callback relies on it.
     */
    data class ImageItem(
        val img: Image.Url,
    ) : ListItem
}
