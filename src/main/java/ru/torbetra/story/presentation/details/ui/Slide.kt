/*
 * Renders one story slide as a full-screen background with the slide's content laid over it. Slide
 * chooses between a solid colour panel and an image background; for images, ImageBackground
 * follows the coil painter state, reports failures through onImageError, shows a loader while
 * loading and draws the content only once the image has succeeded. Content waits for a measured
 * top bar, then drives a ConstraintLayout by hand through MultiMeasureLayout to place a top
 * spacer, an optional image, a column of slots and the buttons. Buttons, Button and Image turn the
 * model's collections, styles and alignment into kite and coil components.
 */
package ru.torbetra.story.presentation.details.ui

import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.SpecialContrastLowNeutralButton
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.panel.Panel
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.presentation.details.model.item.ButtonsCollectionUiModel
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel

/**
 * Entry point for a slide; topBarSize is a lambda so the top bar's current size is read inside
 * Content rather than passed in as a fixed value.
 */
@Composable
fun Slide(
  model: StorySlideUiModel,
  topBarSize: () -> IntSize,
  onButtonClicked: (ButtonUiModel) -> Unit,
  slotActions: SlotActions,
  onImageError: () -> Unit,
  modifier: Modifier = Modifier
) {
  Box(modifier.fillMaxSize()) {
    // Both branches render the same Content; only the layer beneath it and the gating by image
    // state differ.
    when (val background = model.background) {
      is StorySlideUiModel.Background.Color -> {
        Panel(modifier = Modifier.fillMaxSize(), color = background.color.resolve()) {}
        Content(
          model = model,
          topBarSize = topBarSize,
          onButtonClicked = onButtonClicked,
          slotActions = slotActions
        )
      }
      is StorySlideUiModel.Background.Image -> {
        // In the image branch the content becomes a lambda so ImageBackground can hold back
        // drawing until the image succeeds.
        ImageBackground(background.url, onImageError) {
          Content(
            model = model,
            topBarSize = topBarSize,
            onButtonClicked = onButtonClicked,
            slotActions = slotActions
          )
        }
      }
    }
  }
}

/**
 * Declared on BoxScope so the loader can be centred with align inside the slide's Box.
 */
@Composable
private fun BoxScope.ImageBackground(
  url: String,
  onImageError: () -> Unit,
  content: @Composable () -> Unit
) {
  val painter = rememberAsyncImagePainterBackground(url)
  // Keyed on url, so changing the url restarts the collector; each emission of the Error state
  // calls onImageError once.
  LaunchedEffect(url) {
    snapshotFlow { painter.state }.collect { state ->
      if (state is AsyncImagePainter.State.Error) onImageError()
    }
  }
  // Empty counts as loading too, so the loader is shown before the first request starts as well as
  // while it runs.
  val loading by remember {
    derivedStateOf {
      painter.state is AsyncImagePainter.State.Loading
          || painter.state is AsyncImagePainter.State.Empty
    }
  }
  val success by remember { derivedStateOf { painter.state is AsyncImagePainter.State.Success } }
  RichImage(modifier = Modifier.fillMaxSize()) {
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.FillWidth
    )
  }
  // The loader is placed after the image, so it is drawn on top of it.
  if (loading) Loader(modifier = Modifier.align(Alignment.Center))
  // Slide content stays hidden until the background image has loaded
  Box(Modifier.fillMaxSize()
    .drawWithContent { if (success) drawContent() }) {
    content()
  }
}

@Composable
@Suppress("DEPRECATION")
private fun rememberAsyncImagePainterBackground(url: String): AsyncImagePainter {
  val context = LocalContext.current
  // Remembered without keys, so a single loader with its memory cache serves this composable for
  // as long as it stays in the composition.
  val imageLoader = remember {
    val componentRegistry = ComponentRegistry.Builder()
      .apply {
        // ImageDecoderDecoder needs API 28 (P); older devices get GifDecoder instead, so animated
        // backgrounds can be decoded at either level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          add(ImageDecoderDecoder.Factory())
        } else {
          add(GifDecoder.Factory())
        }
      }
      .build()
    ImageLoader.Builder(context)
      .memoryCache {
        MemoryCache.Builder(context)
          .maxSizePercent(0.2)
          .build()
      }
      .components(componentRegistry)
      .build()
  }
  // Size.ORIGINAL loads the image at its full pixel size instead of scaling it to the view, and
  // the memory cache is enabled for this request.
  val request = ImageRequest.Builder(context)
    .data(url)
    .size(Size.ORIGINAL)
    .memoryCachePolicy(CachePolicy.ENABLED)
    .build()
  return rememberAsyncImagePainter(
    model = request,
    imageLoader = imageLoader
  )
}

@Composable
private fun Content(
  model: StorySlideUiModel,
  topBarSize: () -> IntSize,
  onButtonClicked: (ButtonUiModel) -> Unit,
  slotActions: SlotActions,
  modifier: Modifier = Modifier
) {
  // The top bar's pixel height becomes dp at the current density, e.g. 168 px at density 3 gives
  // 56.dp.
  val topPadding = LocalDensity.current.run { topBarSize().height.toDp() }
  // Until the top bar has been measured its height is zero, and nothing is composed, so the layout
  // never starts with a wrong top offset.
  if (topPadding == 0.dp) return
  ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // The scope is reset on every content pass, so the refs and constraints below are declared
        // afresh each time.
        val (columnRef, buttonsRef, imageRef, topBarRef) = createRefs()

        // The spacer's height adds the system bar inset to the top bar height, so the column,
        // constrained from topBarRef, begins below both.
        TopBarSpacer(modifier = Modifier.constrainAs(topBarRef) { topBarConstraint() }, topPadding)
        // The image is composed only when the model has one; imageConstraint receives columnRef to
        // position it relative to the text column.
        model.image?.let { image ->
          Image(
            image, model.verticalAlignment,
            Modifier.constrainAs(imageRef) {
              imageConstraint(model, columnRef)
            }
          )
        }
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
          modifier = Modifier.constrainAs(columnRef) {
            columnConstraint(model, topBarRef, buttonsRef)
          }
        ) {
          // Slots are stacked top to bottom in model order, with each slot's actions going through
          // the shared slotActions.
          model.slots.forEach { slot -> Slot(slot, slotActions) }
        }
        Buttons(
          model = model.buttons,
          onButtonClicked = onButtonClicked,
          modifier = Modifier.constrainAs(buttonsRef) {
            buttonsConstraint(model)
          }
        )
      }
}

@Composable
private fun TopBarSpacer(
  modifier: Modifier,
  height: Dp,
) {
  // systemBars covers the status bar as well as the navigation bar; only the top inset is used
  // here.
  val windowTop = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()
  Spacer(modifier = modifier.height(windowTop + height))
}

/**
 * Stacks two images in one RichImage: the picture cropped to full width, then a mask image over
 * it.
 */
@Composable
private fun Image(
  image: StorySlideUiModel.Image,
  alignment: StorySlideUiModel.VerticalAlignment,
  modifier: Modifier = Modifier
) {
  // The transparent fallback keeps an empty slot instead of an error drawable when the url is
  // null.
  RichImage(modifier, RectangleShape, Color.Transparent) {
    AsyncImage(
      modifier = Modifier.fillMaxWidth(),
      model = ImageRequest.Builder(LocalContext.current)
        .data(image.url)
        .fallback(ColorDrawable(Color.Transparent.toArgb()))
        .build(),
      contentDescription = null,
      contentScale = ContentScale.Crop
    )
    AsyncImage(
      model = ImageRequest.Builder(LocalContext.current)
        .data(image.maskUrl)
        .transformations(
          when (alignment) {
            // With TOP alignment the mask goes through RotateTransformation with 180f and is
            // anchored to TopCenter; with BOTTOM it is left as is and anchored to BottomCenter.
            StorySlideUiModel.VerticalAlignment.TOP -> listOf(RotateTransformation(180f))
            StorySlideUiModel.VerticalAlignment.BOTTOM -> emptyList()
          }
        )
        .fallback(ColorDrawable(Color.Transparent.toArgb()))
        .build(),
      contentDescription = null,
      alignment = when (alignment) {
        StorySlideUiModel.VerticalAlignment.TOP -> Alignment.TopCenter
        StorySlideUiModel.VerticalAlignment.BOTTOM -> Alignment.BottomCenter
      },
      contentScale = ContentScale.FillWidth
    )
  }
}

@Composable
private fun Buttons(
  model: ButtonsCollectionUiModel?,
  onButtonClicked: (ButtonUiModel) -> Unit,
  modifier: Modifier = Modifier
) {
  // A null model gives a horizontal row with no buttons, so buttonsRef still has a node to
  // constrain.
  val placement = model?.placement ?: ButtonsCollectionUiModel.Placement.HORIZONTAL
  val buttons = model?.list ?: emptyList()
  when (placement) {
    // In a row each button gets weight 1f, so three buttons share the width equally, minus two
    // 8.dp gaps.
    ButtonsCollectionUiModel.Placement.HORIZONTAL -> {
      Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
      ) {
        buttons.forEach { button ->
          Button(model = button,
            onClick = { onButtonClicked(button) },
            modifier = Modifier.weight(1f)
          )
        }
      }
    }
    // In a column each button fills the full width, with 8.dp between buttons.
    ButtonsCollectionUiModel.Placement.VERTICAL -> {
      Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
      ) {
        buttons.forEach { button ->
          Button(model = button,
            onClick = { onButtonClicked(button) },
            modifier = Modifier.fillMaxWidth()
          )
        }
      }
    }
  }
}

@Composable
private fun Button(
  model: ButtonUiModel,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The style picks a colour scheme that applies only to this button through LocalColorScheme, so
  // light and dark buttons can sit side by side on one slide.
  val colorScheme = when (model.style) {
    ButtonUiModel.Style.LIGHT -> ColorScheme.Light
    ButtonUiModel.Style.DARK -> ColorScheme.Dark
  }
  CompositionLocalProvider(LocalColorScheme provides colorScheme) {
    SpecialContrastLowNeutralButton(
      onClick = onClick,
      modifier = modifier,
      // The icon slot comes from the model, so the model decides what the icon is.
      leadingIcon = { ButtonIconContent(model)(this) },
    ) {
      ButtonTextContent(model)(this)
    }
  }
}
