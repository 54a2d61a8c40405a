/*
 * Renders a review's tags as up to two groups, positive then negative. Each group is a row that
 * starts with a thumb icon in a coloured circle, followed by wrapping, clickable bubbles. The
 * public TagsContainer splits the model by group and passes each list to the private overload.
 * Both overloads share the same bubble surface, threshold and click callback, but each group gets
 * its own ellipsis slot. The threshold applies to each group separately, so two groups with a
 * threshold of 3 can show six tags in total.
 */
package ru.torbetra.feed.review_tags.presentation.base.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagUiModel
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagsContainerUiModel
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * With the default Int.MAX_VALUE every tag is shown and the ellipsis slots are never composed. A
 * negative threshold makes take throw IllegalArgumentException.
 */
@Composable
fun TagsContainer(
  model: HotelReviewTagsContainerUiModel,
  bubbleSurface: BubbleMessageSurface,
  expandThreshold: Int = Int.MAX_VALUE,
  onTagClick: (HotelReviewTagUiModel) -> Unit,
  positiveEllipsizeContent: @Composable () -> Unit = {},
  negativeEllipsizeContent: @Composable () -> Unit = {},
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // An empty group emits nothing, not even its icon, so the column's 12dp spacing only separates
    // groups that are present.
    if (model.positiveTags.isNotEmpty()) {
      Row(verticalAlignment = Alignment.Top) {
        // The 8dp top padding matches the top padding of each bubble, so the icon lines up with
        // the first line of tags in the Top-aligned row.
        PositiveTagIcon(modifier = Modifier.padding(top = 8.dp))
        TagsContainer(
          list = model.positiveTags,
          bubbleSurface = bubbleSurface,
          expandThreshold = expandThreshold,
          onTagClick = onTagClick,
          ellipsizeContent = positiveEllipsizeContent
        )
      }
    }

    if (model.negativeTags.isNotEmpty()) {
      Row(verticalAlignment = Alignment.Top) {
        NegativeTagIcon(modifier = Modifier.padding(top = 8.dp))
        TagsContainer(
          list = model.negativeTags,
          bubbleSurface = bubbleSurface,
          expandThreshold = expandThreshold,
          onTagClick = onTagClick,
          ellipsizeContent = negativeEllipsizeContent
        )
      }
    }
  }
}

// Shows at most expandThreshold tags; ellipsizeContent follows when some are hidden.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagsContainer(
  list: ImmutableList<HotelReviewTagUiModel>,
  bubbleSurface: BubbleMessageSurface,
  expandThreshold: Int,
  onTagClick: (HotelReviewTagUiModel) -> Unit,
  ellipsizeContent: @Composable () -> Unit = {},
) {
  // One remembered source is shared by every bubble in this group. With indication set to null, a
  // tap gives no visual ripple or highlight.
  val interactionSource = remember { MutableInteractionSource() }
  FlowRow {
    list
      .take(expandThreshold)
      .forEach { tagUiModel ->
        BubbleMessage(
          text = tagUiModel.text.resolve(),
          modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = null) {
              // The callback receives the full tag model, not just its text, so callers can tell
              // tags apart by tagId and group.
              onTagClick(tagUiModel)
            }
            .padding(start = 8.dp, top = 8.dp),
          surface = bubbleSurface
        )
      }

    // For example, 4 tags with a threshold of 3 show the first three bubbles and then the
    // ellipsis. With a threshold of 0, no bubbles are shown and only the ellipsis appears for any
    // non-empty list.
    if (list.size > expandThreshold) {
      // The ellipsis is placed inside the FlowRow after the last visible bubble, so it wraps like
      // a tag.
      ellipsizeContent()
    }
  }
}

@Composable
private fun PositiveTagIcon(modifier: Modifier = Modifier) {
  // Only the glyph and background colour differ between the positive and negative icons.
  TagIcon(
    icon = Icons.thumb_up,
    iconColor = TutuTheme.colors.icecream,
    backgroundColor = TutuTheme.colors.lime,
    modifier = modifier
  )
}

@Composable
private fun NegativeTagIcon(modifier: Modifier = Modifier) {
  TagIcon(
    icon = Icons.thumb_down,
    iconColor = TutuTheme.colors.icecream,
    backgroundColor = TutuTheme.colors.strawberry,
    modifier = modifier
  )
}

@Composable
private fun TagIcon(
  icon: Icon,
  iconColor: Color,
  backgroundColor: Color,
  modifier: Modifier = Modifier
) {
  // The background is drawn before the padding, so the circle extends 4dp beyond the tinted glyph.
  // The null content description keeps the icon out of accessibility output.
  Image(
    painter = icon.rememberPainter(),
    contentDescription = null,
    modifier = modifier
      .background(color = backgroundColor, shape = CircleShape)
      .padding(4.dp),
    colorFilter = ColorFilter.tint(
      color = iconColor
    )
  )
}

@Preview
@Composable
private fun TagsContainerPreview() {
  // This preview calls the private overload directly with four positive tags and a threshold of 3,
  // which exercises the case where tags are cut off and the ellipsis slot is shown.
  TagsContainer(
    list = persistentListOf(
      HotelReviewTagUiModel(
        name = NonEmptyString.unsafeCreate(value = "1"),
        text = PlainText("Tag1"),
        group = HotelReviewTagsGroup.POSITIVE,
      ),
      HotelReviewTagUiModel(
        name = NonEmptyString.unsafeCreate(value = "1"),
        text = PlainText("Tag2"),
        group = HotelReviewTagsGroup.POSITIVE,
      ),
      HotelReviewTagUiModel(
        name = NonEmptyString.unsafeCreate(value = "1"),
        text = PlainText("Tag3"),
        group = HotelReviewTagsGroup.POSITIVE,
      ),
      HotelReviewTagUiModel(
        name = NonEmptyString.unsafeCreate(value = "1"),
        text = PlainText("Some example text"),
        group = HotelReviewTagsGroup.POSITIVE,
      ),
    ),
    expandThreshold = 3,
    onTagClick = { },
    bubbleSurface = BubbleMessageSurface.DARK,
    ellipsizeContent = { },
  )
}
