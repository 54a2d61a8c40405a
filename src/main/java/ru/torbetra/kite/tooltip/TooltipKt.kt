/*
 * Draws a tooltip panel with a small pointed tip aimed at an anchor, along with deprecated
 * variants. The current Tooltip publishes the size's anchor spacing, builds a squircle panel and
 * attaches drawTip, which gets the popup's window position and the anchor's window bounds from the
 * scope. In its cache block, drawTip works out once which panel side the tip sits on and where
 * along that side. onDrawWithContent then draws the content and the tip path, scaled from its
 * design box, rotated and moved to that point. Deprecated overloads either forward to the current
 * Tooltip with a fixed size or animate a caret-scope tooltip.
 */
package ru.torbetra.kite.tooltip

import android.graphics.Path as AndroidPath
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import kotlinx.coroutines.delay
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.geometry.findIntersection
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.panel.PanelDefaults
import ru.torbetra.kite.shape.SquircledCornerShape

/**
 * Width and height of the coordinate box TIP_PATH_DATA is written in; drawTip divides the
 * requested tip size by these to get the scale factors.
 */
private const val TIP_PATH_WIDTH = 42f
private const val TIP_PATH_HEIGHT = 9f
private const val TIP_PATH_DATA = "M42 0H0h3.814c3.98 0 7.818 1.436 10.763 4.028l5.078 4.468a2.049 2.049 0 0 0 2.69 0l5.078-4.468C30.368 1.436 34.206 0 38.186 0H42Z"
private val _tipPath: AndroidPath? = null
/**
 * Degrees of rotation applied to the same tip path for each panel side the tip can be drawn on.
 */
private const val TIP_ROTATION_BOTTOM = 0f
private const val TIP_ROTATION_LEFT = 90f
private const val TIP_ROTATION_TOP = 180f
private const val TIP_ROTATION_RIGHT = -90f

/**
 * Тултип с хвостиком, который позиционируется возле к [anchorBounds].
 * Для корректного расчёта позиции, должен быть передан не измененный родительский модификатор.
 *
 * @param modifier [Modifier], применяемый к тултипу после модификатора отрисовки хвостика
 * @param color цвет тултипа
 * @param contentColor цвет контента
 * @param size размер тултипа @see [TooltipSize]
 */
@Composable
public fun TooltipScope.Tooltip(
  modifier: Modifier = Modifier,
  color: Color = PanelColors.primary,
  contentColor: Color = KiteTheme.colors.contentNeutralPrimary,
  size: TooltipSize = TooltipSize._500,
  content: @Composable () -> Unit
) {
  val anchorSpacing = LocalAnchorSpacing.current
  // The remember block runs on first composition and again whenever size changes, so the shared
  // anchor spacing always matches the current size without being written on every recomposition.
  remember(size) { anchorSpacing.floatValue = size.anchorSpacing.value }

  // The shape is rebuilt only when size changes, from the size's radius.
  val tipShape = remember(size) { size.shape() }

  // popupPosition and anchorBounds are read here during composition, so a change to either builds
  // a new drawTip modifier and so a new cache pass; the tip is drawn before the caller's modifier
  // is applied.
  Panel(
    shape = tipShape,
    color = color,
    modifier = Modifier
      .drawTip(
        tipSize = size.tipSize,
        verticalPadding = size.tipPaddingVertical,
        horizontalPadding = size.tipPaddingHorizontal,
        containerColor = color,
        popupPosition = popupPosition.value,
        anchorBoundsInWindow = anchorBounds.value
      )
      .then(modifier),
    contentColor = contentColor,
  ) {
    // Minimum size and inner padding both come from size, so every size keeps the content centred
    // inside at least its minimum box.
    Box(
      modifier = Modifier
        .sizeIn(minWidth = size.minWidth, minHeight = size.minHeight)
        .padding(horizontal = size.paddingHorizontal, vertical = size.paddingVertical),
      contentAlignment = Alignment.Center,
    ) {
      content()
    }
  }
}

private fun TooltipSize.shape(): SquircledCornerShape = SquircledCornerShape(radius)

private fun Modifier.drawTip(
  tipSize: DpSize,
  verticalPadding: Dp,
  horizontalPadding: Dp,
  containerColor: Color,
  popupPosition: IntOffset?,
  anchorBoundsInWindow: IntRect?,
) = drawWithCache {
  // These stay null and unspecified until both the popup position and the anchor bounds are known.
  var tipPath: Path? = null
  var offset = Offset.Unspecified
  var rotation = 0f

  val tipWidthPx = tipSize.width.toPx()
  val tipHalfWidthPx = tipWidthPx / 2
  val tipHeightPx = tipSize.height.toPx()
  val tipHalfHeightPx = tipHeightPx / 2

  if (popupPosition != null && anchorBoundsInWindow != null) {
    // A new Android path is built from the parsed data on every cache pass and wrapped as a
    // Compose path.
    tipPath = AndroidPath().apply {
      addPath(getTipPath())
    }.asComposePath()

    val popupOffset = popupPosition.run { Offset(x.toFloat(), y.toFloat()) }
    // границы панели в окне без места под хвостик
    val panelBounds = Rect(offset = popupOffset, size = size).deflate(tipHeightPx)
    val verticalPaddingPx = verticalPadding.toPx()
    val horizontalPaddingPx = horizontalPadding.toPx()

    val panelCenter = panelBounds.center
    val anchor = anchorBoundsInWindow.center
      .run { Offset(x.toFloat(), y.toFloat()) }
    // положение якоря относительно попапа
    val tipPosition = anchor - popupOffset

    // Limits keep the tip's centre clear of the padding and of the rounded corners. Example:
    // height 80, padding 12 and half-width 12 give a range of 24..56, so an anchor at relative y
    // 100 is clamped to 56.
    var tipTopLimit = verticalPaddingPx + tipHalfWidthPx
    var tipBottomLimit = size.height - verticalPaddingPx - tipHalfWidthPx
    // если хвостику не хватает места, ставим его по центру
    if (tipTopLimit > tipBottomLimit) {
      tipTopLimit = size.center.y
      tipBottomLimit = tipTopLimit
    }

    var tipLeftLimit = horizontalPaddingPx + tipHalfWidthPx
    var tipRightLimit = size.width - horizontalPaddingPx - tipHalfWidthPx
    if (tipLeftLimit > tipRightLimit) {
      tipLeftLimit = size.center.x
      tipRightLimit = tipLeftLimit
    }

    val tipY = tipPosition.y.coerceIn(tipTopLimit, tipBottomLimit)

    // хвостик рисуется на стороне панели, которую пересекает отрезок от её центра к якорю
    when {
      // A specified result means the centre-to-anchor segment crosses that edge. The right edge is
      // checked first, then the left, so a segment through a corner chooses a vertical side.
      findIntersection(panelCenter, anchor, panelBounds.topRight, panelBounds.bottomRight).isSpecified -> {
        rotation = TIP_ROTATION_RIGHT
        // The tip's centre sits half its height beyond the panel edge, so its base lines up with
        // the border.
        offset = Offset(size.width + tipHalfHeightPx, tipY)
      }
      findIntersection(panelCenter, anchor, panelBounds.bottomLeft, panelBounds.topLeft).isSpecified -> {
        rotation = TIP_ROTATION_LEFT
        offset = Offset(-tipHalfHeightPx, tipY)
      }
      else -> {
        // Horizontal clamping is needed only for the top and bottom sides, so it is computed just
        // in this branch.
        val tipX = tipPosition.x.coerceIn(tipLeftLimit, tipRightLimit)
        if (findIntersection(panelCenter, anchor, panelBounds.topLeft, panelBounds.topRight).isSpecified) {
          rotation = TIP_ROTATION_TOP
          offset = Offset(tipX, -tipHalfHeightPx)
        } else {
          rotation = TIP_ROTATION_BOTTOM
          offset = Offset(tipX, size.height + tipHalfHeightPx)
        }
      }
    }
  }

  onDrawWithContent {
    // With no tip path, drawContent is never called, so the panel draws nothing until both
    // positions are known.
    tipPath?.let { path ->
      drawContent()

      // Scaling and rotation pivot on the centre of the path's design box, so the tip keeps its
      // centre at offset whatever its angle.
      val pivot = Offset(TIP_PATH_WIDTH / 2, TIP_PATH_HEIGHT / 2)
      // путь хвостика задан в координатах TIP_PATH_WIDTH x TIP_PATH_HEIGHT
      val scaleX = tipWidthPx / TIP_PATH_WIDTH
      // Example: a tip of 63×13.5 px gives 1.5 on both axes.
      val scaleY = tipHeightPx / TIP_PATH_HEIGHT

      // The path is scaled about the pivot, rotated about it, then shifted so the pivot lands on
      // offset.
      withTransform({
        translate(
          left = offset.x - pivot.x,
          top = offset.y - pivot.y
        )
        rotate(rotation, pivot)
        scale(scaleX, scaleY, pivot)
      }) {
        drawPath(path, containerColor)
      }
    }
  }
}

/**
 * Returns _tipPath when it is non-null, otherwise parses TIP_PATH_DATA.
 */
private fun getTipPath(): AndroidPath =
  _tipPath ?: PathParser.createPathFromPathData(TIP_PATH_DATA)

/**
 * Тултип, прикрепленный к [android.widget.PopupWindow].
 * Для корректного расчёта позиции, должен быть передан не измененный родительский модификатор.
 * Если родительский элемент использует модификаторы типа .offset { },
 * .onGloballyPositioned { }, .onSizeChanged { } и т.п., они должны быть перенесены ниже.
 * Например, такой код использоваться в связке с Tooltip точно не будет:
 * ```
 * Modifier.offset { ... }.onGloballyPositioned { ... }
 * ```
 * Правильные варианты:
 * ```
 * Modifier.onGloballyPositioned { ... }.offset { ... }
 * ------------------------------------
 * Tooltip(
 *   modifier = Modifier.offset { ... }
 * ) {
 *   ...
 * }
 * ```
 */
@Composable
@Deprecated(
  level = DeprecationLevel.WARNING,
  message = "Устаревшее api Tooltip. Будет удалено в будущих релизах. Необходимо переехать на новое."
)
public fun CaretScope.Tooltip(
  modifier: Modifier = Modifier,
  maxWidth: Dp = Dp.Unspecified,
  content: @Composable () -> Unit,
) {
  val inspectionMode = LocalInspectionMode.current
  // In inspection mode the value starts at 1, so a static preview shows the finished state.
  val animatedValue = remember { Animatable(if (inspectionMode) 1F else 0F) }
  LaunchedEffect(Unit) {
    // Polls every millisecond until the transition reaches its target, so the tip animation begins
    // only after the popup's own transition.
    while (transition.currentState != transition.targetState) {
      // ждём завершения перехода, затем анимируем хвостик
      delay(1)
    }
    // Animates the progress to 1 over 150 ms; drawTip receives the current value on every
    // recomposition.
    animatedValue.animateTo(1f, tween(easing = LinearOutSlowInEasing, durationMillis = 150))
  }

  Panel(
    color = PanelColors.primary,
    contentColor = Color.Unspecified,
    modifier = Modifier
      .drawTip(
        tooltipGravity,
        caretPosition,
        TipDefaults.color.backgroundColor,
        animatedValue.value
      )
      .then(modifier)
  ) {
    // A minimum of 64 dp on both axes and fixed padding; Dp.Unspecified for maxWidth leaves the
    // width unbounded.
    Box(
      modifier = Modifier
        .sizeIn(minWidth = 64.dp, minHeight = 64.dp, maxWidth = maxWidth)
        .padding(horizontal = 16.dp, vertical = 4.dp),
      contentAlignment = Alignment.Center,
    ) {
      content()
    }
  }
}

@Deprecated(message = "Поддерживается ради обратной совместимости", level = DeprecationLevel.HIDDEN)
@Composable
public fun TooltipScope.Tooltip(
  modifier: Modifier = Modifier,
  tipPosition: TipPosition = TipPosition.Center,
  color: Color = PanelColors.primary,
  contentColor: Color = KiteTheme.colors.contentNeutralPrimary,
  // tipPosition и shape не используются
  shape: Shape = PanelDefaults.shape,
  content: @Composable () -> Unit
) {
  // Forwards with size fixed to _500, so this signature always gets the default size.
  Tooltip(
    modifier = modifier,
    color = color,
    contentColor = contentColor,
    size = TooltipSize._500,
    content = content
  )
}

@Deprecated(message = "Поддерживается ради обратной совместимости", level = DeprecationLevel.HIDDEN)
@Composable
public fun TooltipScope.Tooltip(
  modifier: Modifier = Modifier,
  color: Color = PanelColors.primary,
  contentColor: Color = KiteTheme.colors.contentNeutralPrimary,
  // shape не используется
  shape: Shape = PanelDefaults.shape,
  content: @Composable () -> Unit
) {
  Tooltip(
    modifier = modifier,
    color = color,
    contentColor = contentColor,
    size = TooltipSize._500,
    content = content
  )
}
