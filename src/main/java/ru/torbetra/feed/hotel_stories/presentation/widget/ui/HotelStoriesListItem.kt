/*
 * Supplies the custom list cell the InAppStory SDK uses for each story: a title text and a preview
 * image with rounded corners. The SDK calls getView to create a cell and then the setters to fill
 * it, passing that cell back as itemView. Only the title and image setters change the view. A
 * preview file path is loaded through Coil; without one, the cell shows only the SDK's background
 * color.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.ui

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.inappstory.sdk.stories.ui.views.IStoriesListItem

import java.io.File

import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.databinding.FdhsItemHotelStoryBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.resolve
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImage
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image

internal class HotelStoriesListItem(
    private val layoutInflater: LayoutInflater,
) : IStoriesListItem {

    /**
     * Each call inflates a fresh binding with no parent and returns its root, so every cell has
     * its own view tree.
     */
    override fun getView(): View = FdhsItemHotelStoryBinding.inflate(layoutInflater).root

    override fun setTitle(itemView: View, title: String, titleColor: Int?) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = title
    }

    override fun getVideoView(): View? = null

    /**
     * Id, opened state, audio and video notifications from the SDK are ignored, so cells look the
     * same whether opened or not.
     */
    override fun setId(itemView: View, storyId: Int) {}

    override fun setOpened(itemView: View, isOpened: Boolean) {}

    override fun setHasAudio(itemView: View, hasAudio: Boolean) {}

    override fun setVideo(itemView: View, videoPath: String) {}

    /**
     * The image and background color come from the SDK for the story being bound.
     */
    override fun setImage(itemView: View, imagePath: String?, @ColorInt backgroundColor: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.ivPreview)

        // Both a null and an empty path fall through to the plain color branch.
        if (!imagePath.isNullOrEmpty()) {
            // Corner radius is read from a dimension resource and applied through
            // RoundedCornersTransformation below.
            val cornerRadius = itemView.context.getDimen(R.dimen.fdhs_hotel_stories_corner_radius)
            val image = Image.Local(File(imagePath))

            // On failure the request shows the SDK background color, but only when the image has a
            // fallback; otherwise no error drawable is set.
            imageView.setImage(image) { imageView, img ->
                val request = ImageRequest
                    .Builder(imageView.context)
                    .data(img.source)
                    .placeholder(img.placeholder?.let { imageView.resolve(it) })
                    .error(if (img.fallback != null) ColorDrawable(backgroundColor) else null)
                    .target(imageView)
                    .allowHardware(false)
                    .transformations(RoundedCornersTransformation(cornerRadius.toFloat()))
                    .build()

                Coil.imageLoader(imageView.context).enqueue(request)
            }
        } else {
            // Without a preview file the view is only tinted; any image drawable it already holds
            // is left as is.
            imageView.setBackgroundColor(backgroundColor)
        }
    }
}
