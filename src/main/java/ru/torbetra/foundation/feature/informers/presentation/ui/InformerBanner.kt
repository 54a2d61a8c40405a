/*
 * Renders an Informer as one of three design-system banners: closeable, expandable or always
 * visible. Each wrapper maps the informer the same way: an empty title or text becomes null, the
 * text is parsed from HTML into an annotated string, the type chooses the background colour, and
 * the buttons go into the banner's action slot. Expansion state and every click are hoisted to the
 * caller. The previews read expansion state from a shared state controller's view-state flow,
 * keyed by the informer and a binding.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import okhttp3.internal.immutableListOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.banner.AlwaysVisibleBanner
import ru.torbetra.design.compose.banner.CloseableBanner
import ru.torbetra.design.compose.banner.ExpandableBanner
import ru.torbetra.foundation.ext.toHtmlAnnotatedString
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateControllerImpl
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorViewState
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmpty

@Composable
fun CloseableInformer(
    informer: Informer,
    isExpanded: Boolean,
    onCloseClicked: () -> Unit,
    onButtonClicked: (InformerButton) -> Unit
) {
    // Only the background from the resolved colours is used by this banner.
    val colors = informer.type.colors()
    // takeIf hands the banner null rather than an empty string, so an empty title or body is left
    // out. HTML parsing only runs when the text is non-empty.
    CloseableBanner(
        iconId = null,
        isExpanded = isExpanded,
        onCloseClicked = onCloseClicked,
        title = informer.title.takeIf(String::isNotEmpty),
        description = informer.text.takeIf(String::isNotEmpty)?.toHtmlAnnotatedString(),
        backgroundColor = colors.background,
        actionSlot = {
            InformerButtons(
                modifier = Modifier.padding(top = 8.dp),
                buttons = informer.buttons,
                onClicked = onButtonClicked
            )
        }
    )
}

@Composable
fun ExpandableInformer(
    informer: Informer,
    isExpanded: Boolean,
    onExpandClicked: () -> Unit,
    onCollapseClicked: () -> Unit,
    onButtonClicked: (InformerButton) -> Unit
) {
    val colors = informer.type.colors()
    // The banner does not track expansion itself; onExpandClicked and onCollapseClicked must
    // update whatever state feeds isExpanded, or the banner will not change.
    ExpandableBanner(
        iconId = null,
        isExpanded = isExpanded,
        onCollapseClicked = onCollapseClicked,
        onExpandClicked = onExpandClicked,
        title = informer.title.takeIf(String::isNotEmpty),
        description = informer.text.takeIf(String::isNotEmpty)?.toHtmlAnnotatedString(),
        backgroundColor = colors.background,
        actionSlot = {
            InformerButtons(
                modifier = Modifier.padding(top = 8.dp),
                buttons = informer.buttons,
                onClicked = onButtonClicked
            )
        }
    )
}

@Composable
fun AlwaysVisibleInformer(
    informer: Informer,
    isExpanded: Boolean,
    onButtonClicked: (InformerButton) -> Unit
) {
    val colors = informer.type.colors()
    // There is no close or expand callback here, so isExpanded is the only thing that controls how
    // much is shown.
    AlwaysVisibleBanner(
        iconId = null,
        isExpanded = isExpanded,
        title = informer.title.takeIf(String::isNotEmpty),
        description = informer.text.takeIf(String::isNotEmpty)?.toHtmlAnnotatedString(),
        backgroundColor = colors.background,
        actionSlot = {
            InformerButtons(
                modifier = Modifier.padding(top = 8.dp),
                buttons = informer.buttons,
                onClicked = onButtonClicked
            )
        }
    )
}

@Composable
private fun Informer.Type.colors(): InformerBannerColors {
    // This when is an expression over the enum, so it must be exhaustive; adding an Informer.Type
    // without a branch here fails to compile.
    return when (this) {
        Informer.Type.ALARM -> InformerBannerColors.alarm()
        Informer.Type.WARNING -> InformerBannerColors.warning()
        Informer.Type.INFO -> InformerBannerColors.info()
        Informer.Type.DEFAULT -> InformerBannerColors.default()
    }
}

// region preview

@Preview
@Composable
private fun PreviewAlarmInformer() {
    PreviewAlwaysVisibleInformer(Informer.Type.ALARM)
}

@Preview
@Composable
private fun PreviewInfoInformer() {
    PreviewAlwaysVisibleInformer(Informer.Type.INFO)
}

@Preview
@Composable
private fun PreviewWarningInformer() {
    PreviewAlwaysVisibleInformer(Informer.Type.WARNING)
}

@Preview
@Composable
private fun PreviewDefaultInformer() {
    PreviewAlwaysVisibleInformer(Informer.Type.DEFAULT)
}

@Preview
@Composable
private fun PreviewExpandableInformer() {
    // The controller keeps expansion per informer and binding.
    PreviewWithState(
        block = { stateController, state ->
            val binding = remember { "product".getNonEmpty() }
            val informer = remember {
                // An Expandable behaviour with isExpanded false starts the informer collapsed,
                // because previewInformer passes that flag on as isExpanded.
                previewInformer(
                    type = Informer.Type.INFO,
                    behavior = Informer.Behavior.EXPANDABLE,
                    isExpanded = false,
                )
            }
            ExpandableInformer(
                informer = informer,
                isExpanded = state.isExpanded(informer, binding),
                onExpandClicked = remember { { stateController.expandInformer(informer, binding) } },
                onCollapseClicked = remember { { stateController.collapseInformer(informer, binding) } },
                onButtonClicked = remember { {} }
            )
        }
    )
}

@Preview
@Composable
private fun PreviewCloseableInformer() {
    PreviewWithState(
        block = { stateController, state ->
            val binding = remember { "product".getNonEmpty() }
            val informer = remember {
                // The Closeable behaviour is the only difference from the expandable preview's
                // informer.
                previewInformer(
                    type = Informer.Type.INFO,
                    behavior = Informer.Behavior.CLOSEABLE,
                    isExpanded = false
                )
            }
            CloseableInformer(
                informer = informer,
                isExpanded = state.isExpanded(informer, binding),
                onCloseClicked = remember { { stateController.closeInformer(informer, binding) } },
                onButtonClicked = remember { {} }
            )
        }
    )
}

@Composable
private fun PreviewAlwaysVisibleInformer(type: Informer.Type) {
    PreviewWithState(
        block = { _, state ->
            val binding = remember { "product".getNonEmpty() }
            val informer = remember {
                // isExpanded true is passed on as is. Two buttons, one FILLED and one
                // OUTLINE, show both button styles in the action slot.
                previewInformer(
                    type = type,
                    behavior = null,
                    isExpanded = true,
                    buttons = immutableListOf(
                        previewInformerButton(InformerButton.Style.FILLED),
                        previewInformerButton(InformerButton.Style.OUTLINE),
                    )
                )
            }
            AlwaysVisibleInformer(
                informer = informer,
                isExpanded = state.isExpanded(informer, binding),
                onButtonClicked = remember { {} }
            )
        }
    )
}

@Composable
private fun PreviewWithState(
    block: @Composable (InformerBehaviorStateController, InformerBehaviorViewState) -> Unit
) {
    TutuTheme {
        // InformerBehaviorStateControllerImpl is used without a constructor call, so it is an
        // object singleton and every preview shares the same state. The remember call only keeps
        // that same reference across recompositions.
        val stateController = remember { InformerBehaviorStateControllerImpl }
        // collectAsState subscribes to the flow and recomposes when it emits, so block always
        // receives the latest view state.
        val state = stateController.viewStateFlow.collectAsState().value
        block(stateController, state)
    }
}

/**
 * The isExpanded parameter is the informer's initial expansion. The default
 * text mixes paragraphs, inline styles, line breaks and both list kinds, which exercises the
 * toHtmlAnnotatedString conversion.
 */
internal fun previewInformer(
    type: Informer.Type,
    behavior: Informer.Behavior?,
    isExpanded: Boolean,
    title: String = "title",
    text: String = "Html" +
            "<p>just paragraph</p>" +
            "<b>bold text</b><br>" +
            "<u>underline text</u>" +
            "<p>another paragraph with <i>italic</i> text</p>" +
            "<s>strikethorugh text</s><br>" +
            "<p>Unordered list</p>" +
            "<ul>" +
            "<li>list item 1</li>" +
            "<li>list item 2</li>" +
            "</ul><br>" +
            "<p>Ordered list</p>" +
            "<ol>" +
            "<li>list item 1</li>" +
            "<li>list item 2</li>" +
            "</ol>",
    buttons: List<InformerButton> = emptyList()
): Informer {
    // Targets are empty and the place is fixed to STATIC, so only the behaviour, type, expanded
    // flag, text and buttons change between previews. The buttons are copied into a new ArrayList.
    return Informer(
        id = "id",
        behavior = behavior,
        place = Informer.Place.STATIC,
        title = title,
        text = text,
        type = type,
        isExpanded = isExpanded,
        targets = setOf(),
        buttons = ArrayList(buttons)
    )
}

/**
 * The default text is built with unsafeCreate, and every preview button opens a URL outside the
 * app.
 */
internal fun previewInformerButton(
    style: InformerButton.Style,
    text: NonEmptyString = NonEmptyString.unsafeCreate("button")
): InformerButton {
    return InformerButton(
        id = "id",
        style = style,
        text = text,
        action = InformerButton.Action.OpenUrl(
            url = "https://google.com".getNonEmpty(),
            openingMethod = InformerButton.Action.OpenUrl.Method.OUTSIDE_APP,
        ),
    )
}

// endregion
