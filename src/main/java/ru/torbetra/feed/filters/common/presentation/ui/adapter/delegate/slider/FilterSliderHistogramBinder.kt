/*
 * Sizes, shows and fills the histogram view of a slider item. A full bind with no payloads sets
 * the height and visibility at once. A partial bind with payloads animates an expand or collapse
 * only when the visibility changes. Whenever a histogram is given, its data is pushed to the view.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider

import androidx.core.view.updateLayoutParams
import ru.torbetra.design.isVisible
import ru.torbetra.design.setVisible
import ru.torbetra.design.ext.collapseToHeightWithAnimation
import ru.torbetra.design.ext.expandToHeightWithAnimation
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.databinding.FdfsItemFilterSliderBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.testAwareAnimationDuration
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class FilterSliderHistogramBinder(
  private val binding: FdfsItemFilterSliderBinding
) {

  private val animationDurationMs = testAwareAnimationDuration(300L)
  private val targetHistogramHeight = getDimen(binding.root.context, R.dimen.fdfs_height_histogram)

  fun bind(payloads: List<Any>, histogram: NonEmptyList<Int>?) {
    val isHistogramVisible = histogram != null

    // Empty payloads mean a fresh bind, so the layout is set directly without animation; for
    // example, a null histogram gives height 0 and a hidden view.
    if (payloads.isEmpty()) {
      binding.vHistogram.updateLayoutParams {
        height = if (isHistogramVisible) targetHistogramHeight else 0
      }

      binding.vHistogram.setVisible(isHistogramVisible)
    } else if (isHistogramVisible != binding.vHistogram.isVisible()) {
      if (isHistogramVisible) {
        binding.vHistogram.expandToHeightWithAnimation(targetHistogramHeight, animationDurationMs)
      } else {
        binding.vHistogram.collapseToHeightWithAnimation(targetHistogramHeight, animationDurationMs)
      }
    }

    if (histogram != null) binding.vHistogram.setData(histogram)
  }
}
