/*
 * Lays out an input's middle section from children tagged by layoutId: a required "TextField" plus
 * an optional "Label", "Placeholder" and "FakeTextField". The measure pass sizes the label first
 * and uses half its height to widen the vertical bounds for the other children. It then combines
 * the sizes through calculateWidth and calculateHeight and hands every placeable to place. The
 * intrinsic queries reuse the same two helpers, feeding them each child's intrinsic size in place
 * of a real measurement and ZeroConstraints in place of the incoming constraints.
 */
package ru.torbetra.kite.input

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.util.lerp

/**
 * The gap, the single-line flag and animationProgress are fixed per instance; progress feeds both
 * the height calculation and placement.
 */
class InputMiddleSectionLayoutMeasurePolicy(private val labelInputGap: Dp, private val singleLine: Boolean, private val animationProgress: Float) :
  MeasurePolicy {

  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    // Dropping the minimums lets the label be smaller than the slot, while it keeps the incoming
    // maximums.
    val labelConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    val labelMeasurable = measurables.firstOrNull { it.layoutId == "Label" }
    val labelPlaceable = labelMeasurable?.measure(labelConstraints)
    // Offset adds half the label height to both height bounds. For example, a 40 px label and
    // maxHeight 100 give 120 before minHeight is cleared; an absent label adds 0.
    val textFieldConstraints = constraints
      .offset(vertical = maxOf(heightOrZero(labelPlaceable) / 2, 0))
      .copy(minHeight = 0)
    // A "TextField" child is required: first throws NoSuchElementException when none is present.
    return measurables.first { it.layoutId == "TextField" }.run {
      val textFieldPlaceable = measure(textFieldConstraints)
      // The fake text field gets the same constraints as the real one. Its size never enters width
      // or height; it only reaches place.
      val fakeTextFieldPlaceable = measurables.firstOrNull { it.layoutId == "FakeTextField" }?.measure(textFieldConstraints)
      // Only minWidth is cleared, so the placeholder can be narrower than a text field that fills
      // the minimum width.
      val placeholderConstraints = textFieldConstraints.copy(minWidth = 0)
      val placeholderPlaceable = measurables.firstOrNull { it.layoutId == "Placeholder" }?.measure(placeholderConstraints)

      val width = calculateWidth(
        textFieldPlaceable.width,
        widthOrZero(labelPlaceable),
        widthOrZero(placeholderPlaceable),
        constraints
      )
      val height = calculateHeight(
        textFieldPlaceable.height,
        heightOrZero(labelPlaceable),
        heightOrZero(placeholderPlaceable),
        animationProgress,
        constraints
      )
      // The label height used here is unshifted; place receives the final height and the gap
      // converted to pixels.
      layout(width, height) {
        place(
          height,
          labelInputGap.toPx(),
          textFieldPlaceable,
          fakeTextFieldPlaceable,
          labelPlaceable,
          placeholderPlaceable,
          animationProgress,
          singleLine
        )
      }
    }
  }

  override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
    // All four intrinsic overrides differ only in which intrinsic query the lambda forwards to
    // each child.
    return intrinsicWidth(measurables, height) { intrinsicMeasurable, w -> intrinsicMeasurable.minIntrinsicWidth(w) }
  }

  override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
    return intrinsicHeight(measurables, width) { intrinsicMeasurable, w -> intrinsicMeasurable.minIntrinsicHeight(w) }
  }

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
    return intrinsicWidth(measurables, height) { intrinsicMeasurable, w -> intrinsicMeasurable.maxIntrinsicWidth(w) }
  }

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
    return intrinsicHeight(measurables, width) { intrinsicMeasurable, w -> intrinsicMeasurable.maxIntrinsicHeight(w) }
  }

  private fun intrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int,
    intrinsicMeasurer: (IntrinsicMeasurable, Int) -> Int
  ): Int {
    return measurables
      .first { it.layoutId == "TextField" }
      .run {
        val textFieldWidth = intrinsicMeasurer(this, height)
        // Missing label or placeholder children count as 0, matching widthOrZero in measure.
        val labelWidth = measurables.firstOrNull { it.layoutId == "Label" }?.let { intrinsicMeasurer(it, height) } ?: 0
        val placeholderWidth = measurables.firstOrNull { it.layoutId == "Placeholder" }?.let { intrinsicMeasurer(it, height) } ?: 0
        calculateWidth(
          textFieldWidth,
          labelWidth,
          placeholderWidth,
          ZeroConstraints
        )
      }
  }

  private fun intrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int,
    intrinsicMeasurer: (IntrinsicMeasurable, Int) -> Int
  ): Int {
    // The label is queried before the text field, with the same width passed on to it.
    val labelHeight = measurables
      .firstOrNull { it.layoutId == "Label" }
      ?.let { intrinsicMeasurer(it, lerp(width, width, animationProgress)) } ?: 0
    return measurables
      .first { it.layoutId == "TextField" }
      .run {
        val textFieldHeight = intrinsicMeasurer(this, width)
        val placeholderHeight = measurables.firstOrNull { it.layoutId == "Placeholder" }?.let { intrinsicMeasurer(it, width) } ?: 0
        // ZeroConstraints replaces the real constraints, since intrinsic queries receive none.
        calculateHeight(
          textFieldHeight,
          labelHeight,
          placeholderHeight,
          animationProgress,
          ZeroConstraints
        )
      }
  }
}

// The layout id of a child seen only through its intrinsic measurements.
private val IntrinsicMeasurable.layoutId: Any?
  get() = (parentData as? LayoutIdParentData)?.layoutId
