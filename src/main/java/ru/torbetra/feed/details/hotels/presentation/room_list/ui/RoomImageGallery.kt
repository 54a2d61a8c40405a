/*
 * Renders a room's photo area. With no images it shows a bed icon and "no photo" text filling the
 * space; otherwise it hands the list and both callbacks to ImageGalleryPager and supplies
 * RoomImage as each page's content. Each RoomImage loads its resource cropped over the brand
 * background, showing ImageShimmer while loading and the same placeholder on error. ImageShimmer
 * gets its look from shimmerTheme through LocalShimmerTheme, so that theme applies only inside its
 * provider.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.shimmer

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.ImageGalleryPager
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.SubcomposeImage
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.shape.RoundedCornerShape
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens
import androidx.compose.foundation.Image as ComposeImage

@Composable
fun ImageGallery(
  images: ImmutableList<Image>,
  onImageClick: (Int) -> Unit,
  onImageSwiped: (Int) -> Unit,
  modifier: Modifier,
) {
  // An empty list never reaches the pager, so neither callback can fire. The caller's modifier
  // gets fillMaxSize here but goes to the pager unchanged.
  if (images.isEmpty()) {
    ImagePlaceHolder(
      icon = Icon(R.drawable.fddh_drawable_bed),
      text = stringResource(R.string.fddh_hotel_details_rooms_list_no_photo),
      modifier = modifier.fillMaxSize(),
    )
  } else {
    ImageGalleryPager(
      images = images,
      onImageClick = onImageClick,
      onImageSwiped = onImageSwiped,
      modifier = modifier,
    ) { image ->
      RoomImage(image = image)
    }
  }
}

@Composable
internal fun RoomImage(
  image: Image,
  modifier: Modifier = Modifier,
) {
  // A corner radius of 0 keeps the photo square-edged, unlike the placeholder's 16dp rounded
  // background.
  RichImage(
    modifier = modifier,
    shape = RoundedCornerShape(0.dp),
    color = KiteTheme.colors.backgroundBrand,
  ) {
    SubcomposeImage(
      image = image,
      modifier = Modifier.fillMaxSize(),
      scale = ContentScale.Crop,
      loading = { ImageShimmer() },
      error = {
        ImagePlaceHolder(
          icon = Icon(R.drawable.fddh_drawable_bed),
          text = stringResource(R.string.fddh_hotel_details_rooms_list_no_photo),
        )
      },
    )
  }
}

@Composable
internal fun ImageShimmer(modifier: Modifier = Modifier) {
  // Providing the theme locally limits the custom colors and angle to this box instead of the
  // whole tree.
  CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {
    Box(
      modifier = modifier
        .fillMaxSize()
        .shimmer()
        .background(KiteTheme.colors.backgroundBrand),
    )
  }
}

/**
 * This is a composable getter, not a stored value, because it reads KiteTheme colors, which are
 * only readable during composition, so every read builds a new theme. The colors form a
 * transparent, neutral, transparent band tilted 25 degrees and drawn with SrcOver over the brand
 * background.
 */
private val shimmerTheme: ShimmerTheme
  @Composable
  get() = defaultShimmerTheme.copy(
    blendMode = BlendMode.SrcOver,
    rotation = 25f,
    shaderColors = listOf(
      Color.Transparent,
      KiteTheme.colors.backgroundNeutral,
      Color.Transparent,
    ),
  )

@Composable
internal fun ImagePlaceHolder(
  icon: Icon,
  text: String,
  modifier: Modifier = Modifier,
) {
  // Without a sizing modifier, as in RoomImage's error slot, the column wraps its 56dp icon, 8dp
  // gap and text.
  Column(
    modifier = modifier.background(
      KiteTheme.colors.backgroundBrand,
      shape = RoundedCornerShape(16.dp),
    ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    ComposeImage(
      painter = icon.rememberPainter(),
      contentDescription = null,
      modifier = Modifier.size(56.dp),
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = text,
      style = TypographyTokens.compact400.accent,
      color = KiteTheme.colors.contentBrandSecondary,
    )
  }
}
