/*
 * Binds one image row: on every bind it sets center-crop scaling and loads either the item's url
 * or a fixed star icon into imageView. It ignores the payload list it receives.
 */
package ru.torbetra.feed.filters.common.presentation.ui.widget

import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.feed.filters.databinding.FdfsItemImageBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImage
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.kite.icons.Icons

internal class ImageItemBindAction(
    private val holder: AdapterDelegateViewBindingViewHolder<FilterImagesListCheckBox.ImageItem, FdfsItemImageBinding>,
) : (List<*>) -> Unit {
    override fun invoke(payloads: List<*>) = with(holder.binding) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // UI tests get a fixed local icon instead of the image url
        if (RuntimeEnvironment.isRunningUiTest) {
            imageView.setImage(Image.Icon(Icons.star))
        } else {
            imageView.setImage(holder.item.img)
        }
        // The explicit Unit makes invoke return Unit whatever setImage returns.
        Unit
    }
}
