/*
 * Builds a Markwon renderer whose look and link handling come from MarkdownTextSettings. Typefaces
 * for headings and links are created once, up front, and then a single plugin applies them. Its
 * theme step sets the link look, bullet width, heading sizes and heading typeface. Its span
 * factory turns Link nodes into LinkSpan, and its configuration step sends link clicks to an
 * optional callback.
 */
package ru.torbetra.user_space.presentation.base.ui.markdown

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.core.graphics.TypefaceCompat
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.Link

object MarkwonInitializer {

    fun create(
        context: Context,
        density: Density,
        settings: MarkdownTextSettings,
        onLinkClickedState: State<(link: String) -> Unit>? = null,
    ): Markwon {
        // The heading typeface uses the default family at the weight from the settings, and is
        // never italic.
        val headingFontWeight = settings.headerFontWeight.weight
        val headingTypeface = TypefaceCompat.create(
            context, null, headingFontWeight, false
        )
        // Links fall back to the heading weight when their style sets none
        val linkTypeface = settings.linkStyle?.let {
            TypefaceCompat.create(
                context,
                null,
                it.fontWeight?.weight ?: headingFontWeight,
                it.fontStyle == FontStyle.Italic
            )
        }

        return Markwon.builder(context)
            .usePlugin(object : AbstractMarkwonPlugin() {

                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    val linkStyle = settings.linkStyle

                    builder.isLinkUnderlined(
                        linkStyle?.textDecoration == TextDecoration.Underline
                    )
                    // An unspecified color is skipped, so the theme keeps its own link color.
                    linkStyle?.color?.takeIf { it != Color.Unspecified }?.let {
                        builder.linkColor(it.toArgb())
                    }

                    // Converts dp to pixels and then truncates, so 5.dp at density 2.5 gives 12.5,
                    // which is stored as 12.
                    builder.bulletWidth(with(density) { settings.bulletWidth.toPx() }.toInt())
                    settings.headerTextSizeMultipliers.apply {
                        // Index 0 of the array maps to h1, and so on up to index 5 for h6.
                        builder.headingTextSizeMultipliers(
                            floatArrayOf(h1, h2, h3, h4, h5, h6)
                        )
                    }
                    builder.headingTypeface(headingTypeface)
                }

                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // Each Link node becomes a LinkSpan, and require throws if the node carries no
                    // destination.
                    builder.setFactory(
                        Link::class.java
                    ) { configuration, props ->
                        LinkSpan(
                            typeface = linkTypeface,
                            theme = configuration.theme(),
                            link = CoreProps.LINK_DESTINATION.require(props),
                            resolver = configuration.linkResolver()
                        )
                    }
                }

                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    // The resolver reads State.value on every click, so an updated callback takes
                    // effect without rebuilding Markwon. With no state, the default resolver stays
                    // in place.
                    onLinkClickedState?.let {
                        builder.linkResolver { _, link ->
                            it.value(link)
                        }
                    }
                }
            })
            .build()
    }
}
