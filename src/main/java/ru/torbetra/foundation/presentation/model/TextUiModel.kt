/*
 * A text for the UI that is resolved against resources only where it is shown: plain text, a
 * string or plural resource with arguments, or several texts joined by a separator.
 */
package ru.torbetra.foundation.presentation.model

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.viewbinding.ViewBinding
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.torbetra.foundation.models.NonEmptyString

sealed interface TextUiModel : Parcelable, java.io.Serializable {

    @Parcelize
    data class Text(val text: String) : TextUiModel

    /** Arguments that are TextUiModels themselves are resolved before formatting */
    @Parcelize
    data class Resource(
        @StringRes val id: Int,
        val args: List<@RawValue Any> = emptyList(),
    ) : TextUiModel

    @Parcelize
    data class Plural(
        @PluralsRes val id: Int,
        val quantity: Int,
        val args: List<@RawValue Any> = emptyList(),
    ) : TextUiModel

    @Parcelize
    data class Composite(
        val texts: List<TextUiModel>,
        val separator: TextUiModel? = null,
        val prefix: TextUiModel? = null,
        val postfix: TextUiModel? = null,
    ) : TextUiModel
}

fun PlainText(text: String): TextUiModel = TextUiModel.Text(text)

fun PlainText(text: NonEmptyString): TextUiModel = TextUiModel.Text(text.value)

fun TextResource(@StringRes id: Int, vararg args: Any): TextUiModel = TextUiModel.Resource(id, args.toList())

/** Without arguments the plural form itself is the text; give the quantity again to fill a %d */
fun PluralTextResource(@PluralsRes id: Int, quantity: Int, vararg args: Any): TextUiModel =
    TextUiModel.Plural(id, quantity, args.toList())

fun CompositeText(
    vararg texts: TextUiModel,
    separator: TextUiModel? = null,
    prefix: TextUiModel? = null,
    postfix: TextUiModel? = null,
): TextUiModel = TextUiModel.Composite(texts.toList(), separator, prefix, postfix)

/** A text put together from annotated pieces; the pieces' styles don't reach the resolved string */
fun TextUiModel(text: TextAnnotation): TextUiModel = when (text) {
    is TextAnnotation.Text -> PlainText(text.text)
    is TextAnnotation.Space -> PlainText(" ")
    is TextAnnotation.Combined -> TextUiModel.Composite(text.parts.map { TextUiModel(it) })
}

/** A plain text written straight in a composable, e.g. in previews */
fun TextUi(text: String): TextUiModel = PlainText(text)

fun String.toTextOrResource(): TextUiModel = PlainText(this)

fun TextUiModel.resolve(context: Context): String = when (this) {
    is TextUiModel.Text -> text
    is TextUiModel.Resource ->
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args.resolveArgs(context))
    is TextUiModel.Plural ->
        if (args.isEmpty()) {
            context.resources.getQuantityString(id, quantity)
        } else {
            context.resources.getQuantityString(id, quantity, *args.resolveArgs(context))
        }
    is TextUiModel.Composite -> texts.joinToString(
        separator = separator?.resolve(context).orEmpty(),
        prefix = prefix?.resolve(context).orEmpty(),
        postfix = postfix?.resolve(context).orEmpty(),
    ) { it.resolve(context) }
}

fun Context.resolve(text: TextUiModel): String = text.resolve(this)

fun View.resolve(text: TextUiModel): String = text.resolve(context)

fun ViewBinding.resolve(text: TextUiModel): String = text.resolve(root.context)

private fun List<Any>.resolveArgs(context: Context): Array<Any> =
    map { if (it is TextUiModel) it.resolve(context) else it }.toTypedArray()

@Composable
fun TextUiModel.resolve(): String = resolve(LocalContext.current)

@Composable
@JvmName("resolveText")
fun resolve(text: TextUiModel): String = text.resolve()

@Composable
fun TextUiModel.asString(): String = resolve()

/** The text of an optional model, null when there is none */
@Composable
fun TextUiModel?.textRef(): String? = this?.resolve()

fun TextView.setText(text: TextUiModel) {
    this.text = text.resolve(context)
}

/** Shows the text, or hides the view when there is none */
fun TextView.setTextAndVisibility(text: TextUiModel?) {
    visibility = if (text == null) View.GONE else View.VISIBLE
    if (text != null) setText(text)
}

/**
 * Turns plain strings into TextUiModels inside composables; tests and previews may provide
 * another factory.
 */
fun interface TextUiModelFactory {
    fun toTextUiModel(text: String): TextUiModel
}

val LocalTextUiModelFactory: ProvidableCompositionLocal<TextUiModelFactory> =
    staticCompositionLocalOf { TextUiModelFactory(::PlainText) }
