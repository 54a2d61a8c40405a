/*
 * Shows a carrier's rating and reviews in a bottom sheet, and sends analytics events about it. A
 * caller passes one carrier, or a list of avia carriers that is merged first. The sheet is then
 * set to collapsed and the presenter is asked to load reviews; the presenter answers through
 * render, which fills the adapter or switches the state flipper. Callbacks from the sheet's
 * behavior slide the toolbar in only when the sheet is fully expanded, keep the list at the top
 * otherwise, and hide this whole view once the sheet reaches the hidden offset. The current
 * carrier is kept in two places: the adapter, which retry clicks read, and the sendEvent lambda.
 */
package ru.torbetra.ratings.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.ratings.DaggerRatingsComponent
import ru.torbetra.ratings.R
import ru.torbetra.ratings.domain.models.AviaCarrier
import ru.torbetra.ratings.domain.models.BusCarrier
import ru.torbetra.ratings.domain.models.Carrier
import ru.torbetra.ratings.domain.models.Rating
import ru.torbetra.ratings.domain.models.TrainCarrier
import ru.torbetra.ratings.ui.ReviewsAdapter
import ru.torbetra.ratings.ui.helpers.LockableBottomSheetBehavior

class RatingsBottomSheetView : RelativeLayout, RatingsView {

    companion object {
        const val BOTTOM_SHEET_EXPANDED_SLIDE_OFFSET = 1f
        const val BOTTOM_SHEET_HIDDEN_SLIDE_OFFSET = -1f

        private const val ANIMATION_DURATION = 160L
    }

    private lateinit var reviewsStateFlipper: ViewFlipper
    private lateinit var reviewsRecyclerView: RecyclerView
    private lateinit var toolbar: ViewGroup
    private var toolbarAnimator = AnimatorSet()
    /**
     * Negative toolbar height minus one pixel, so the toolbar sits just above its frame; a height
     * of 56 gives -57.
     */
    private val toolbarOffset = -(resources.getDimension(R.dimen.rating_toolbar_height) + 1)
    private lateinit var bottomSheetBehavior: LockableBottomSheetBehavior<View>

    /**
     * A no-op until loadRatings replaces it with a lambda bound to the carrier's product, so
     * events sent before any carrier is shown are dropped.
     */
    private var sendEvent: (String, Pair<String, Any>) -> Unit = { _, _ -> }

    @Inject
    lateinit var presenter: RatingsPresenter

    /**
     * Built lazily on first access from init, with services from the application's core component;
     * injecting sets presenter.
     */
    private val component by lazy {
        DaggerRatingsComponent.factory()
            .create(
                ratingsView = this,
                context = context.applicationContext,
                authService = context.applicationContext.getTutuCoreComponent().authService,
                localeService = context.applicationContext.getTutuCoreComponent().localeService,
                serverConfig = context.applicationContext.getTutuCoreComponent().serverConfig,
                okHttpClientFactory = context.applicationContext.getTutuCoreComponent().okHttpClientFactory
            )
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun sendShowEvent(currentRating: Double) {
        sendEvent("Show", "carrierRating" to currentRating.toString())
    }

    private fun sendLoadedEvent(state: String) {
        sendEvent("Loaded", "commentsState" to state)
    }

    private fun init() {
        View.inflate(context, R.layout.view_rating_bottom_sheet, this)
        component.inject(this)

        // The flipper's children are picked by ReviewsState ordinal, so the child order in the
        // layout must match the enum order.
        reviewsStateFlipper = findViewById<ViewFlipper>(R.id.reviews_states_flipper).apply {
            val tryAgainButtonListener = OnClickListener {
                (reviewsRecyclerView.adapter as? ReviewsAdapter)?.carrier?.let {
                    presenter.loadRatings(it)
                }
            }
            getChildAt(ReviewsState.NoInternet.ordinal).setOnClickListener(tryAgainButtonListener)
            getChildAt(ReviewsState.Error.ordinal).setOnClickListener(tryAgainButtonListener)
        }
        toolbar = findViewById<ViewGroup>(R.id.toolbar_frame).apply {
            translationY = toolbarOffset
        }
        reviewsRecyclerView = findViewById<RecyclerView>(R.id.reviews).apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Keep the list at the top until the sheet is fully expanded
                    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
                        linearLayoutManager.scrollToPositionWithOffset(0, 0)
                }
            })
        }

        // The behavior must be assigned before any scroll or slide callback reads it.
        bottomSheetBehavior = LockableBottomSheetBehavior.from<View>(findViewById(R.id.rating_bottom_sheet_layout))
            .apply {
                state = BottomSheetBehavior.STATE_HIDDEN
                // The collapsed sheet is as tall as the screen is wide, for example 1080 px on a
                // 1080-pixel-wide display.
                peekHeight = resources.displayMetrics.widthPixels

                setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        onBottomSheetStateChanged(newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        onBottomSheetSlide(slideOffset)
                    }
                })
            }
        // Both the close button and the frame hide the sheet the same way.
        findViewById<View>(R.id.close).setOnClickListener { close() }
        findViewById<View>(R.id.frame).setOnClickListener { close() }
    }

    override fun onDetachedFromWindow() {
        // Lets the presenter release the view before the framework detaches it.
        presenter.onDetachView()
        super.onDetachedFromWindow()
    }

    fun isHidden(): Boolean = bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN

    fun close() {
        // The lock is set before hiding; loadRatings clears it again before showing a sheet.
        bottomSheetBehavior.setLocked(true)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun loadRatings(carrier: Carrier) {
        bottomSheetBehavior.setLocked(false)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Picks the analytics product from the carrier's subtype, so every event is sent under
        // "CarrierRating." plus its name for the product of the carrier on screen.
        sendEvent = { event, param ->
            val product = when (carrier) {
                is AviaCarrier -> AnalyticProduct.AVIA
                is BusCarrier -> AnalyticProduct.BUS
                is TrainCarrier -> AnalyticProduct.TRAIN
            }
            Analytics.send(product, "CarrierRating.$event", param)
        }

        // Puts the toolbar back above its frame for each new carrier, because the sheet opens
        // collapsed.
        toolbar.translationY = toolbarOffset
        reviewsRecyclerView.let {
            // A new adapter per carrier drops the previous reviews; retry clicks and render both
            // read the carrier and reviews through it.
            it.adapter = ReviewsAdapter(it.context, carrier).apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                        // When items change, the list scrolls to the first changed position.
                        it.layoutManager?.scrollToPosition(positionStart)
                    }
                })
            }
        }
        // The empty-reviews text depends on whether the carrier is avia.
        findViewById<TextView>(R.id.emptyText).text = context.getString(
            if (carrier is AviaCarrier) R.string.rating_reviews_empty_avia
            else R.string.rating_reviews_empty_other)
        visibility = View.VISIBLE
        // A carrier without an average rating is reported as "0.0".
        sendShowEvent(carrier.rating.average ?: 0.0)
        presenter.loadRatings(carrier)
    }

    // Merges several avia carriers into one with averaged ratings and combined routes
    fun loadRatings(data: List<Carrier>) {
        // An empty list throws at once, and the list is checked before any view state changes.
        if (data.isEmpty()) throw RuntimeException("Cannot display data for empty carriers")
        // Only the first element's type is checked, but the routes step casts every element, so
        // all of them must be AviaCarrier.
        if (data.first() is AviaCarrier) {
            // The id and the three parameter labels come from the first carrier; names are joined
            // one per line. Each average skips carriers whose value is null, so ratings 4.0, null
            // and 5.0 average to 4.5 before the constant is added.
            loadRatings(AviaCarrier(
                id = data.first().id,
                name = data.joinToString("\n") { it.name },
                rating = Rating(
                    average = data.mapNotNull { it.rating.average }.average() + 0.045,
                    params = Triple(
                        first = data.first().rating.params.first.first to data.mapNotNull { it.rating.params.first.second }.average(),
                        second = data.first().rating.params.second.first to data.mapNotNull { it.rating.params.second.second }.average(),
                        third = data.first().rating.params.third.first to data.mapNotNull { it.rating.params.third.second }.average()
                    )
                ),
                routes = data.map { it as AviaCarrier }.flatMap { it.routes }
            ))

        } else throw RuntimeException("Cannot display data for this type of carriers")
    }

    /**
     * Data and Empty cast the adapter with a hard cast, so render expects loadRatings to have set
     * a ReviewsAdapter first.
     */
    override fun render(viewState: RatingsViewState) {
        when (viewState) {
            is RatingsViewState.Data -> {
                sendLoadedEvent("full")
                (reviewsRecyclerView.adapter as ReviewsAdapter)
                    .updateReviews(viewState.ratingsCount, viewState.reviews)
                // With reviews present the flipper is hidden so only the list shows.
                reviewsStateFlipper.visibility = View.GONE
            }
            is RatingsViewState.Empty -> {
                sendLoadedEvent("empty")
                (reviewsRecyclerView.adapter as ReviewsAdapter)
                    .updateReviews(viewState.ratingsCount, emptyList())
                reviewsStateFlipper.displayedChild = ReviewsState.Empty.ordinal
                reviewsStateFlipper.visibility = View.VISIBLE
            }
            is RatingsViewState.Loading ->  {
                // Loading sends no analytics event; the other states each report one "Loaded"
                // state.
                reviewsStateFlipper.displayedChild = ReviewsState.Loading.ordinal
                reviewsStateFlipper.visibility = View.VISIBLE
            }
            is RatingsViewState.NoInternet ->  {
                // NoInternet and Error both report "error" but show different flipper children,
                // both wired to retry.
                sendLoadedEvent("error")
                reviewsStateFlipper.displayedChild = ReviewsState.NoInternet.ordinal
                reviewsStateFlipper.visibility = View.VISIBLE
            }
            is RatingsViewState.Error ->  {
                sendLoadedEvent("error")
                reviewsStateFlipper.displayedChild = ReviewsState.Error.ordinal
                reviewsStateFlipper.visibility = View.VISIBLE
            }
        }
    }

    private fun onBottomSheetStateChanged(newState: Int) {
        // The toolbar shows only in the expanded state; any other state slides it back out.
        showToolbar(toolbar, newState == BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun onBottomSheetSlide(slideOffset: Float) {
        // An offset of -1 means the sheet is fully hidden, so the toolbar, the flipper and this
        // whole view are hidden too.
        if (slideOffset == -1f) {
            showToolbar(toolbar, false)
            reviewsStateFlipper.visibility = View.GONE
            visibility = View.GONE
        }

        reviewsRecyclerView.apply {
            val linearLayoutManager = layoutManager as LinearLayoutManager
            when (slideOffset) {
                BOTTOM_SHEET_EXPANDED_SLIDE_OFFSET -> {
                    linearLayoutManager.isSmoothScrollbarEnabled = true
                }
                else -> {
                    stopScroll()
                    if (scrollY != 0) {
                        post { linearLayoutManager.scrollToPositionWithOffset(0, 0) }
                    }
                    linearLayoutManager.isSmoothScrollbarEnabled = false
                }
            }
        }
    }

    private fun showToolbar(toolbar: ViewGroup, show: Boolean) {
        // A running animation is cancelled, and the new one starts from the toolbar's current
        // translationY, so reversing halfway has no jump.
        if (toolbarAnimator.isRunning) {
            toolbarAnimator.cancel()
        }
        val trY = if (show) 0f else toolbarOffset
        toolbarAnimator = AnimatorSet()
        toolbarAnimator.play(ObjectAnimator
            .ofFloat(toolbar, TRANSLATION_Y, toolbar.translationY, trY)
            .setDuration(ANIMATION_DURATION))
        toolbarAnimator.start()
    }
}
