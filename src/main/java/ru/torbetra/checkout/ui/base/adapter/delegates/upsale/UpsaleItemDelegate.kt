/*
 * Builds the adapter delegate that draws an upsale card in a list: logos, a title with optional
 * details, a nested list of options, a details button, a badge and an error popup. The setup block
 * runs once per view holder. It creates the options adapter, the gradient shader factories and
 * both background drawables, so later binds only swap or reuse them. Each bind reloads either the
 * logos named in a diff payload or both logos, then rebinds every other view and posts a pass that
 * sets top margins from measured heights. Click callbacks read the holder's current item when they
 * fire, not the item present at setup.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.upsale

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.widget.TextView
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnItemUpsaleBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.VerticalCloudDividerItemDecoration
import ru.torbetra.checkout.ui.base.adapter.diff.payloads.UpsaleItemDiffPayload
import ru.torbetra.checkout.ui.base.adapter.diff.upsale.UpsaleOptionDiffCallback
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.checkout.ui.base.view.UpsaleGradientBannerBackgroundFactory
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.loadFromUrl
import ru.torbetra.checkout.utils.resolveOrEmpty
import ru.torbetra.checkout.utils.setDefaultExtraTouchArea
import ru.torbetra.checkout.utils.setTransparency
import ru.torbetra.design.drawable.LinearGradientShaderFactory
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText

fun upsaleItemDelegate(
    onOptionClicked: (Upsale.Alias, Upsale.Option.Alias) -> Unit,
    onDetailsClicked: (Upsale.Alias) -> Unit,
    onShown: (Upsale.Alias) -> Unit,
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<UpsaleItem, CosnItemUpsaleBinding>(
    CosnItemUpsaleBinding::inflate,
) {
    // Created once per holder, so the nested adapter and its click lambdas outlive rebinds; each
    // bind only calls setItems on it.
    val optionsAdapter = getOptionsAdapter(
        holder = this,
        onOptionClicked = onOptionClicked,
    )
    val gradientShaderFactory = getGradientShaderFactory(this)

    // The first drawable is the plain filled shape; the second adds the gradient stroke on top and
    // is used for highlighted items.
    val (background, highlightedBackground) = buildBackgroundDrawables(
        holder = this,
        bordersShaderFactory = gradientShaderFactory,
    )

    // Passing 0 for the second stop makes the first two color stops meet at the start of the badge
    // gradient, unlike the 0.5 default used for the border.
    binding.tvBadge.shaderFactory = getGradientShaderFactory(
        holder = this,
        colorOffset2 = 0f,
    )

    setTitleGradientBannerBackground(binding)

    setOptionsRecyclerView(
        binding = binding,
        adapter = optionsAdapter,
    )

    // The listener is set once but reads item at click time, so it always reports the alias of the
    // item currently bound.
    binding.btnDetailedInfo.run {
        setOnClickListener { onDetailsClicked(item.alias) }

        setDefaultExtraTouchArea()
    }

    // A payload arrives as a Set of UpsaleItemDiffPayload values and reloads only the logos that
    // changed, which avoids reloading images through Glide. With no payload, both logos load. All
    // code after the when runs on every bind, whatever the payload.
    bind { diffPayloads ->
        when (val payload = diffPayloads.firstOrNull()) {
            is Set<*> -> {
                payload.forEach { element ->
                    bindUsingPayload(
                        holder = this,
                        diffPayload = element as UpsaleItemDiffPayload,
                    )
                }
            }

            else -> {
                bindUpsaleLogo(holder = this)
                bindProviderLogo(holder = this)
            }
        }

        // Posted rather than run at once, because the margins depend on measurements that need the
        // parent's width after layout.
        bindItemMarginTop(holder = this)

        if (item.isHighlighted) {
            binding.vVisibleBackground.background = highlightedBackground
        } else {
            binding.vVisibleBackground.background = background
        }

        bindBadge(holder = this)

        bindTitleAndDetails(holder = this)

        binding.rvUpsaleOptions.run {
            setTransparency(isEnabled = item.isEnabled)
            isClickable = item.isEnabled
        }

        // Callbacks in this adapter check item.isEnabled when an option is clicked, so a disabled
        // card also drops clicks, not only dims the list.
        optionsAdapter.setItems(item.optionItems)

        binding.btnDetailedInfo.run {
            val buttonText = item.detailedInfoBtnTitle.resolveOrEmpty(context = context)

            // An unresolved or empty title hides the button entirely, with GONE so it also gives
            // up its layout space.
            visibility = when (buttonText.isEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }

            text = buttonText
        }

        binding.vShimmer.run {
            visibility = when {
                item.isUpdating -> View.VISIBLE
                else -> View.GONE
            }
        }

        // Fires on every bind, including payload-only rebinds, so the receiver may see the same
        // alias many times.
        onShown(item.alias)
    }
}

/**
 * Both branches set both the margin and the bottom constraint because holders are recycled;
 * skipping one would keep the layout from the previous item.
 */
private fun bindTitleAndDetails(holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>) {
    with(holder.binding) {
        tvTitle.setText(holder.item.title)

        val details = holder.item.details?.let { holder.context.resolve(it) }

        // With no details, the title is pinned to the banner's bottom and has no top margin. With
        // details, the bottom constraint is removed so the title and details can stack.
        if (details.isNullOrEmpty()) {
            tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 0
                bottomToBottom = vTitleGradientBanner.id
            }

            tvDetails.isVisible = false
        } else {
            tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = holder.context.resources.getDimensionPixelSize(R.dimen.cosn_upsale_item_title_margin_top)

                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }

            tvDetails.text = details

            tvDetails.isVisible = true
        }
    }
}

/**
 * The when is exhaustive over the payload types, so a new payload kind will not compile until it
 * is handled here.
 */
private fun bindUsingPayload(
    holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>,
    diffPayload: UpsaleItemDiffPayload,
): Unit = when (diffPayload) {
    UpsaleItemDiffPayload.ProviderLogoChanged -> bindProviderLogo(holder = holder)

    UpsaleItemDiffPayload.UpsaleLogoChanged -> bindUpsaleLogo(holder = holder)
}

private fun bindUpsaleLogo(holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>) {
    holder.binding.ivUpsaleLogo.loadFromUrl(
        url = holder.item.upsaleLogoUrl,
        stub = R.drawable.cosn_ic_plane_stub,
        options = RequestOptions().centerCrop(),
    )
}

private fun bindProviderLogo(holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>) {
    holder.binding.ivProviderLogo.loadFromUrl(
        url = holder.item.providerLogoUrl,
        stub = R.drawable.cosn_ic_alfa_logo_stub,
        options = RequestOptions().dontTransform(),
    )
}

/**
 * The two option delegates share the same guard. Clicks are forwarded with the card's alias and
 * the option's alias only while the card is enabled.
 */
private fun getOptionsAdapter(
    holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>,
    onOptionClicked: (Upsale.Alias, Upsale.Option.Alias) -> Unit,
): DiffDelegationAdapter {
    return DiffDelegationAdapter(
        *arrayOf(
            upsaleServiceOptionItemDelegate(
                onOptionClicked = { item ->
                    when {
                        holder.item.isEnabled -> {
                            onOptionClicked(
                                holder.item.alias,
                                item.alias,
                            )
                        }
                    }
                }
            ),
            upsaleEmptyOptionItemDelegate(
                onOptionClicked = { item ->
                    when {
                        holder.item.isEnabled -> {
                            onOptionClicked(
                                holder.item.alias,
                                item.alias,
                            )
                        }
                    }
                }
            ),
        ),
        diffCallback = UpsaleOptionDiffCallback(),
    )
}

/**
 * Each offset pairs with one of four color resources, in order. The angle of -18 applies to every
 * factory this function returns.
 */
private fun getGradientShaderFactory(
    holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>,
    colorOffset1: Float = 0f,
    colorOffset2: Float = 0.5f,
    colorOffset3: Float = 0.75f,
    colorOffset4: Float = 1f,
): ShapeDrawable.ShaderFactory = LinearGradientShaderFactory(
    colors = arrayOf(
        colorOffset1 to holder.context.getColor(R.color.cosn_upsale_recommended_border_gradient_1),
        colorOffset2 to holder.context.getColor(R.color.cosn_upsale_recommended_border_gradient_2),
        colorOffset3 to holder.context.getColor(R.color.cosn_upsale_recommended_border_gradient_3),
        colorOffset4 to holder.context.getColor(R.color.cosn_upsale_recommended_border_gradient_4),
    ),
    angle = -18f,
)

private fun setOptionsRecyclerView(
    binding: CosnItemUpsaleBinding,
    adapter: DiffDelegationAdapter,
) {
    binding.rvUpsaleOptions.run {
        this.adapter = adapter

        // Added in the one-time setup because each call to addItemDecoration stacks another
        // decoration; doing it in bind would multiply the dividers.
        addItemDecoration(
            VerticalCloudDividerItemDecoration(
                context = context,
                leftOffset = R.dimen.cosn_upsale_option_divider_left_offset,
                rightOffset = R.dimen.cosn_upsale_option_divider_right_offset,
            )
        )
    }
}

private fun buildBackgroundDrawables(
    holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>,
    bordersShaderFactory: ShapeDrawable.ShaderFactory,
): Pair<Drawable, Drawable> {
    val color = ContextCompat.getColor(holder.context, ru.torbetra.design.R.color.tutu_icecream)

    val borderWidth = holder.context.resources.getDimensionPixelSize(
        R.dimen.cosn_upsale_item_border_width,
    )

    val radius = holder.context.resources.getDimension(R.dimen.cosn_base_rounded_item_radius)
    // RoundRectShape takes eight values, an x and y radius for each of the four corners, so every
    // corner gets the same radius.
    val radii = FloatArray(8) { radius }

    val roundRectShape = RoundRectShape(radii, null, null)

    // Both shape drawables share one RoundRectShape, which keeps the fill and the stroke on the
    // same outline.
    val background = ShapeDrawable(roundRectShape).apply {
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    val gradientBorder = ShapeDrawable(roundRectShape).apply {
        shaderFactory = bordersShaderFactory

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth.toFloat()
    }

    val layers = arrayOf(background, gradientBorder)

    // A stroke is centered on the shape's edge, so insetting the border layer by half the width
    // keeps the whole stroke inside the bounds. For example, a width of 6 px gives a 3 px inset,
    // and integer division turns a width of 5 into an inset of 2.
    val layerDrawable = LayerDrawable(layers).apply {
        setLayerInset(
            layers.lastIndex,   /* index = */
            borderWidth / 2,    /* l = */
            borderWidth / 2,    /* t = */
            borderWidth / 2,    /* r = */
            borderWidth / 2,    /* b = */
        )
    }

    return background to layerDrawable
}

private fun setTitleGradientBannerBackground(binding: CosnItemUpsaleBinding) {
    binding.vTitleGradientBanner.background = UpsaleGradientBannerBackgroundFactory.create(
        context = binding.root.context,
        colorOffsets = listOf(0f, 0.426f, 0.674f, 1f),
    )
}

private fun bindBadge(holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>) {
    with(holder.binding) {
        gBadge.isVisible = holder.item.isHighlighted

        tvBadge.setText(holder.item.badgeText)
    }
}

/**
 * Sets visibility and text before measuring, so measureForcibly sees the current error text.
 */
private fun bindPopupErrorMessage(holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>) {
    with(holder.binding) {
        gPopupErrorMessage.isVisible = holder.item.hasError

        tvPopupErrorMessage.setText(holder.item.errorMessage)
    }
}

// Top margins of the root and the visible background depend on the measured error popup and badge heights.
private fun bindItemMarginTop(holder: AdapterDelegateViewBindingViewHolder<UpsaleItem, CosnItemUpsaleBinding>): Boolean =
    holder.binding.root.post {
        // Returns the root's top margin first and the visible background's top margin second. With
        // a 40 px error and a 24 px badge, the result is -52 and 0. With the error and an 8 px
        // pointer, it is -48 and 8. With only the badge, it is -12 and 0. Otherwise it is 0 and 0.
        fun CosnItemUpsaleBinding.getMargins(): Pair<Int, Int> {
            bindPopupErrorMessage(holder = holder)

            val isErrorShowing = holder.item.hasError

            when {
                isErrorShowing -> {
                    // Only views that will be shown are measured; the branches below read
                    // measuredHeight only from views that were measured here.
                    tvPopupErrorMessage.measureForcibly()
                }
            }

            val isHighlighted = holder.item.isHighlighted

            when {
                isHighlighted -> {
                    tvBadge.measureForcibly()
                }
            }

            return when {
                isErrorShowing && isHighlighted -> {
                    val errorMessageHeight = tvPopupErrorMessage.measuredHeight
                    val badgeHalfHeight = tvBadge.measuredHeight / 2

                    -(errorMessageHeight + badgeHalfHeight) to 0
                }

                isErrorShowing && !isHighlighted -> {
                    // The pointer counts only when there is no badge; with a badge, half the
                    // badge's height is used instead.
                    ivPopupErrorPointer.measureForcibly()

                    val errorMessageHeight = tvPopupErrorMessage.measuredHeight
                    val pointerHeight = ivPopupErrorPointer.measuredHeight

                    -(errorMessageHeight + pointerHeight) to pointerHeight
                }

                !isErrorShowing && isHighlighted -> {
                    val badgeHalfHeight = tvBadge.measuredHeight / 2

                    -badgeHalfHeight to 0
                }

                else -> {
                    0 to 0
                }
            }
        }

        val (rootTopMargin, backgroundTopMargin) = holder.binding.getMargins()

        // A negative root margin moves the card up by that many pixels. The background margin
        // pushes the visible card down below the error pointer.
        holder.binding.root.updateMarginTop(marginTop = rootTopMargin)
        holder.binding.vVisibleBackground.updateMarginTop(marginTop = backgroundTopMargin)
    }

private fun View.updateMarginTop(marginTop: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = marginTop
    }
}

// Measures with the parent's exact width and an unspecified height.
private fun View.measureForcibly() {
    val widthSpec = View.MeasureSpec.makeMeasureSpec(
        (parent as View).width,
        View.MeasureSpec.EXACTLY,
    )

    // A spec of 0 decodes as mode UNSPECIFIED with size 0, so the view reports its full wrapped
    // height for the given width.
    measure(widthSpec, 0)
}

/**
 * Paints the text with the gradient that the factory makes for the view's size, made anew each time
 * the view is laid out; null paints the text plain again.
 */
private var TextView.shaderFactory: ShapeDrawable.ShaderFactory?
    get() = getTag(R.id.tvBadge) as? ShapeDrawable.ShaderFactory
    set(value) {
        setTag(R.id.tvBadge, value)
        paint.shader = value?.takeIf { width > 0 && height > 0 }?.resize(width, height)
        if (value != null) {
            addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ ->
                val factory = (view as TextView).shaderFactory ?: return@addOnLayoutChangeListener
                view.paint.shader = factory.resize(right - left, bottom - top)
                view.invalidate()
            }
        }
        invalidate()
    }
