/*
 * Wraps the InAppStory UGC stories list as a view that loads stories for one hotel and reports
 * list events to whoever sets its listeners. The init block wires a custom list cell, item spacing
 * and an SDK list callback. That callback forwards clicks, loaded counts and load errors to the
 * optional listener fields. bindModel starts the SDK load filtered by the hotel geo id and makes
 * the list visible.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration

import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.stories.outercallbacks.storieslist.ListCallbackAdapter
import com.inappstory.sdk.stories.ui.ugclist.UgcStoriesList

import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.databinding.FdhsViewHotelStoriesBinding
import ru.torbetra.feed.hotel_stories.presentation.widget.model.HotelStoriesUiModel
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.getLayoutInflater

import timber.log.Timber

internal class HotelStoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout directly into the ConstraintLayout.
     */
    val binding = FdhsViewHotelStoriesBinding.inflate(LayoutInflater.from(context), this)

    private val ugcStoriesList: UgcStoriesList = binding.ugcStoriesList

    /**
     * Listener fields are read when the SDK fires, so setters can be called after init; unset
     * listeners are skipped.
     */
    private var storyItemClickListener: ((title: String) -> Unit)? = null

    private var onStoriesLoaded: ((size: Int) -> Unit)? = null

    private var onStoriesLoadFailed: (() -> Unit)? = null

    private var model: HotelStoriesUiModel? = null

    init {
        val listCallback = object : ListCallbackAdapter() {

            override fun itemClick(
                id: Int,
                listIndex: Int,
                title: String?,
                tags: String?,
                slidesCount: Int,
                isFavoriteList: Boolean,
                feed: String?,
            ) {
                // A null title is passed on as an empty string, so listeners always receive a
                // non-null value.
                storyItemClickListener?.invoke(title.orEmpty())
            }

            override fun storiesLoaded(size: Int, feed: String?) {
                onStoriesLoaded?.invoke(size)
                // The section title is shown on every loaded callback, including when size is
                // zero.
                binding.tvStoriesTitle.isVisible = true
            }

            override fun loadError(feed: String?) {
                // The adapter's default handling runs before the failure listener.
                super.loadError(feed)
                onStoriesLoadFailed?.invoke()
            }
        }

        // The list cell inflates its views with the context's LayoutInflater.
        val csListItem = HotelStoriesListItem(context.getLayoutInflater())

        // Zero margin leaves spacing between cells to the divider decoration added below.
        val appearanceManager = AppearanceManager()
            .csListItemInterface(csListItem)
            .csListItemMargin(0)

        // A horizontal divider drawn with a drawable resource separates the cells.
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(context.getDrawableCompat(R.drawable.fdhs_divider_hotel_story_item))
        }

        with(ugcStoriesList) {
            setAppearanceManager(appearanceManager)
            addItemDecoration(itemDecoration)
            setCallback(listCallback)
        }
    }

    fun setOnStoryItemClick(listener: (title: String) -> Unit) {
        storyItemClickListener = listener
    }

    fun setOnStoriesLoaded(listener: (size: Int) -> Unit) {
        onStoriesLoaded = listener
    }

    fun setOnStoriesLoadFailed(listener: () -> Unit) {
        onStoriesLoadFailed = listener
    }

    /**
     * Setting the model again starts a new load with the new hotel id.
     */
    fun bindModel(model: HotelStoriesUiModel) {
        this.model = model

        with(ugcStoriesList) {
            runCatching {
                // The hotel geo id value is sent to the SDK as the load parameter under the key
                // hotelId.
                loadStories(hashMapOf("hotelId" to model.hotelGeoId.value))
            }.onFailure {
                // Exceptions thrown by loadStories are logged as warnings and not rethrown, so
                // binding never fails.
                Timber.w(it)
            }

            // The list is made visible even when starting the load threw.
            isVisible = true
        }
    }
}
