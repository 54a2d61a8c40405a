/*
 * Shows a list of hotel or room photos full-screen, where each swipe snaps to one photo. It has a
 * position counter and a toolbar with a close button. Its config arrives as a `Serializable` in
 * the arguments written by `createArgs`. The view model and its DI component are created on the
 * first access to `viewModel`. The fragment tracks the current photo index itself from snap
 * callbacks, and it reports closing from both the toolbar button and the back press.
 * `onViewCreated` must bind the view first, because every later step reads `viewBinding`.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import ru.torbetra.feed.details.hotels.domain.base.HotelImage
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.gallery.DaggerGalleryScreenComponent
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenConfig
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.gallery.model.GalleryViewModel
import ru.torbetra.feed.details.hotels.presentation.gallery.model.GalleryViewState
import ru.torbetra.feed.details.hotels.presentation.gallery.ui.adapter.delegates.galleryScreenItemDelegate
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.details_hotel.databinding.FddhFragmentGalleryBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.OnSnapPositionChangeListener
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.LoopDelegationAdapter
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.attachSnapHelperWithListener
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalEnterTransition
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalReturnTransition
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.icons.Icons

internal class GalleryFragment(private val dependencies: GalleryScreenDependencies) :
    Fragment(R.layout.fddh_fragment_gallery) {

    /**
     * This is read on first use. `requireArguments` throws if there are no arguments, and
     * `checkNotNull` throws if the key is missing or holds another type. Android 13 and later use
     * the typed `getSerializable` overload.
     */
    private val config: GalleryScreenConfig by lazy {
        val arguments = requireArguments()
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARG_CONFIG, GalleryScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_CONFIG) as? GalleryScreenConfig
        }
        checkNotNull(config)
    }

    private var _viewBinding: FddhFragmentGalleryBinding? = null
    /**
     * This throws outside the span from `onViewCreated` to `onDestroyView`, because `_viewBinding`
     * is null then.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)

    // The screen component is built on first access and provides the view model.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // If this fragment already has a stored `GalleryViewModel`, `ViewModelProvider` returns
        // it, so the existing instance survives configuration changes.
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerGalleryScreenComponent.factory().build(config, dependencies).viewModel
            },
        ).get(GalleryViewModel::class.java)
    }

    /**
     * This is a zero-based index. Only the snap callbacks change it, and the close actions read
     * it.
     */
    private var currentImgIndex = 0
    /**
     * The items are built once per fragment instance, and each item's index equals its position in
     * `config.images`.
     */
    private val photoItems by lazy { mapToGalleryPhotoItems(config.images) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHorizontalEnterTransition()
        enableHorizontalReturnTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FddhFragmentGalleryBinding.bind(view)
        setupSystemBars(
            false,
            ru.torbetra.design.R.color.tutu_blackberry,
            false,
            ru.torbetra.design.R.color.tutu_blackberry,
        )
        viewModel.toolbarStateFlow.collectWhenStarted(this) {
            renderToolbar(it)
        }
        // The counter is set from the config before the list is filled and scrolled. After that,
        // the snap listener keeps it current.
        initImagesCounter()
        renderGallery()
        attachGallerySnapHelper()
        handleOnBackPressed()
    }

    private fun renderToolbar(state: GalleryViewState.ToolbarState) = with(viewBinding.toolbar) {
        setup(state.title, Icons.cross_outline) {
            viewModel.onCloseClicked(currentImgIndex, config.sourceScreenType)
        }
    }

    private fun initImagesCounter() {
        viewBinding.vCounter.apply {
            // The counter is hidden when there is a single photo. The text is one-based: with
            // `currentImageNumber` 2 and 5 images it shows 3 of 5.
            isVisible = config.images.size > 1
            setPositionText(config.currentImageNumber + 1, config.images.size)
        }
    }

    private fun attachGallerySnapHelper() {
        // Both callbacks update the index and the counter, but only `onScrolledTo` sends the swipe
        // analytics event. The position indexes `photoItems` directly, so it must lie in `0 until
        // images.size`.
        viewBinding.rvGallery.attachSnapHelperWithListener(
            PagerSnapHelper(),
            onSnapPositionChangeListener = OnSnapPositionChangeListener(
                onSnapped = { position, _ ->
                    currentImgIndex = position
                    viewBinding.vCounter.setPositionText(position + 1, config.images.size)
                },
                onScrolledTo = { position, _ ->
                    currentImgIndex = position
                    viewBinding.vCounter.setPositionText(position + 1, config.images.size)
                    viewModel.onGallerySwipe(photoItems, photoItems[position], config.sourceScreenType)
                },
            ),
        )
    }

    private fun renderGallery() {
        // A new adapter is created for each view, and `onDestroyView` detaches it again.
        val adapter = LoopDelegationAdapter(galleryScreenItemDelegate())
        viewBinding.rvGallery.run {
            this.adapter = adapter
            overScrollMode = View.OVER_SCROLL_ALWAYS
        }
        adapter.setItems(photoItems)
        // Opens on the photo chosen in the config. `scrollToPosition` jumps to it without
        // animating.
        viewBinding.rvGallery.scrollToPosition(config.currentImageNumber)
    }

    private fun handleOnBackPressed() {
        // The callback is tied to `viewLifecycleOwner` and created enabled, so while the view
        // exists, back sends the same close output as the toolbar cross instead of the default
        // back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onCloseClicked(currentImgIndex, config.sourceScreenType)
                }
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the `RecyclerView` release it before the binding is dropped.
        // After that, any access to `viewBinding` throws.
        with (viewBinding.rvGallery) {
            adapter = null
        }
        _viewBinding = null
    }

    /**
     * [position] is one-based: the first of five photos shows "1 / 5".
     */
    private fun TextView.setPositionText(position: Int, count: Int) {
        text = "$position / $count"
    }

    private fun mapToGalleryPhotoItems(images: List<HotelImage>): List<GalleryPhotoItem> {
        // The medium URL and the large URL are both wrapped as `Image.Url`, in that order, next to
        // the index.
        return images.mapIndexed { index, image ->
            GalleryPhotoItem(index, Image.Url(image.mediumUrl), Image.Url(image.largeUrl))
        }
    }

    companion object {
        /**
         * `createArgs` writes the config under this key and `config` reads it back, so both must
         * use the same key.
         */
        private const val ARG_CONFIG = "hotel_gallery_config"

        fun createArgs(
            config: GalleryScreenConfig,
        ): Bundle {
            return bundleOf(
                ARG_CONFIG to config,
            )
        }
    }
}
