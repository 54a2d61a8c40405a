/*
 * Draws a row of transport icons inside a FrameLayout, highlights the chosen one and reports
 * clicks to listeners that the owner sets. Construction inflates the layout and attaches one click
 * handler to every child of the groups container. A click on an icon sets selectedItem, whose
 * setter repaints all icons, and then calls the item listener. The tours icon calls only its own
 * listener. The hotels badge is loaded separately from a URL.
 */
package ru.torbetra.search.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ru.torbetra.design.core.R
import ru.torbetra.search.databinding.ViewTransportSelectorBinding

/**
 * Переключатель вида транспорта
 */
class TransportSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view during
     * construction, before init runs attachListeners.
     */
    private val binding = ViewTransportSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only one listener of each kind is kept, and setting a new one replaces the old.
     */
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var onToursClickListener: OnToursClickListener? = null

    /**
     * Assigning this from code or from a click only repaints the icons; listeners are called by
     * the click handler alone, never by this setter.
     */
    var selectedItem: KIND = KIND.ALL
        set(value) {
            field = value
            highlightItem(value.id)
        }


    init {
        attachListeners()
    }


    // Слушатель иконок
    fun setOnItemSelectedListener(listener: (KIND) -> Unit) {
        onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(kind: KIND) {
                listener(kind)
            }
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(kind: KIND)
    }

    // Слушатель кнопки Туры
    fun setOnToursClickListener(listener: () -> Unit) {
        onToursClickListener = object : OnToursClickListener {
            override fun onClick() {
                listener()
            }
        }
    }

    interface OnToursClickListener {
        fun onClick()
    }


    fun setHotelsBadge(badgeUrl: String) {
        // If the load fails, the default badge drawable is shown; DATA keeps the downloaded source
        // on disk.
        Glide.with(context)
            .load(badgeUrl)
            .error(ru.torbetra.design.core.R.drawable.ic_hotels_label_default)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.imageHotelsBadge)
    }

    // Подсветить выбранный транспорт
    private fun highlightItem(id: Int) {
        // Every icon is first reset to its plain drawable, so at most one stays highlighted; an id
        // that matches no KIND leaves all of them plain.
        removeSelection()
        if (id == KIND.ALL.id) {
            binding.imageAll.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_all_selected)
        } else if (id == KIND.PLANE.id) {
            binding.imagePlane.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_plane_selected)
        } else if (id == KIND.TRAIN.id) {
            binding.imageTrain.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_train_selected)
        } else if (id == KIND.BUS.id) {
            binding.imageBus.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_bus_selected)
        } else if (id == KIND.HOTELS.id) {
            binding.imageHotels.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_hotels_selected)
        }
    }

    // Слушатель иконок и Туры
    private fun attachListeners() {
        val listener = View.OnClickListener { view ->
            val kind: KIND? = when (view.id) {
                KIND.ALL.id -> KIND.ALL
                KIND.PLANE.id -> KIND.PLANE
                KIND.TRAIN.id -> KIND.TRAIN
                KIND.BUS.id -> KIND.BUS
                KIND.HOTELS.id -> KIND.HOTELS
                else -> null
            }
            // selectedItem is set before the listener is notified, so the listener runs with the
            // icons already repainted.
            kind?.let {
                selectedItem = it
                onItemSelectedListener?.onItemSelected(it)
            }
            // Checked apart from the KIND lookup; the tours id matches no KIND, so this click
            // never changes the selection.
            if (view.id == ru.torbetra.search.R.id.image_tours) {
                onToursClickListener?.onClick()
            }
        }
        binding.run {
            // Only direct children of groups get the handler; a view outside it or nested deeper
            // receives no click handling from here.
            groups.let { flow ->
                for (i in 0 until flow.childCount) {
                    val child = flow.getChildAt(i)
                    child.setOnClickListener(listener)
                }
            }
        }
    }

    // Убрать выделение с иконок
    private fun removeSelection() {
        binding.run {
            imageAll.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_all)
            imagePlane.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_plane)
            imageTrain.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_train)
            imageBus.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_bus)
            imageHotels.setImageResource(ru.torbetra.design.core.R.drawable.ic_transport_hotels)
        }
    }

    /**
     * Each value holds the id of its icon view, so a clicked view's id maps straight back to a
     * KIND; these ids must stay distinct.
     */
    enum class KIND(val id: Int) {

        ALL(ru.torbetra.search.R.id.image_all),
        PLANE(ru.torbetra.search.R.id.image_plane),
        TRAIN(ru.torbetra.search.R.id.image_train),
        BUS(ru.torbetra.search.R.id.image_bus),
        HOTELS(ru.torbetra.search.R.id.image_hotels)
    }
}
