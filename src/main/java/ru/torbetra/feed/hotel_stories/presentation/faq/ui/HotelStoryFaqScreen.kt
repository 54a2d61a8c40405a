/*
 * Shows a FAQ list for hotel stories in Compose. The public composable gets a view model, collects
 * its state and one-shot effects, and passes plain state and callbacks to a private stateless
 * overload that lays out the screen. The list mixes link-styled text rows with expandable question
 * rows whose HTML answers can contain clickable URLs. Every click is sent to the view model, and a
 * row opens or closes only when new state arrives with its isExpanded flag changed. The OpenStory
 * effect is handled here through the InAppStory SDK and not in the view model.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.expandable_content.ExpandableContent
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenComponent
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.faq.model.FaqItemUiModel
import ru.torbetra.feed.hotel_stories.presentation.faq.model.HotelStoryFaqEffect
import ru.torbetra.feed.hotel_stories.presentation.faq.model.HotelStoryFaqViewModel
import ru.torbetra.feed.hotel_stories.presentation.faq.model.HotelStoryFaqViewState
import ru.torbetra.feed.hotel_stories.presentation.faq.model.HotelStoryFaqViewStateBuilder
import ru.torbetra.foundation.ext.findUrl
import ru.torbetra.foundation.ext.toHtmlAnnotatedString
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
fun HotelStoryFaqScreen(
    dependencies: HotelStoryFaqScreenDependencies,
    modifier: Modifier = Modifier
) {
    // The factory lambda runs only when the owner has no view model of this type yet, so the
    // component is built once and later recompositions reuse the same instance.
    val viewModel = viewModel<HotelStoryFaqViewModel> {
        HotelStoryFaqScreenComponent(dependencies).viewModel
    }

    // Each new value from stateFlow triggers a recomposition with the updated list.
    val state by viewModel.stateFlow.collectAsState()

    val context = LocalContext.current
    // The Unit key means collection starts once, is not restarted on recomposition, and is
    // cancelled when this composable leaves composition.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is HotelStoryFaqEffect.OpenStory -> {
                    // Uses the Context read from composition just above, because the SDK call
                    // needs one to show the story.
                    openStory(context, effect.hotelStoryId.value)
                }
            }
        }
    }

    // Handing state and method references to the stateless overload lets the preview render the
    // same layout without a view model.
    HotelStoryFaqScreen(
        state = state,
        onItemClick = viewModel::onItemClick,
        onOpenLink = viewModel::onOpenLink,
        onBack = viewModel::onBack,
        modifier = modifier
    )
}

@Composable
private fun HotelStoryFaqScreen(
    state: HotelStoryFaqViewState,
    onItemClick: (FaqItemUiModel) -> Unit,
    onOpenLink: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold's inner padding is added to the list modifier so the first items are not drawn
    // under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { TopBarBar(onBack, Modifier.fillMaxWidth()) },
        backgroundColor = TutuTheme.colors.icecream,
        content = { padding ->
            FaqItemsColumn(
                content = state.content,
                onItemClick = onItemClick,
                onOpenLink = onOpenLink,
                modifier = Modifier.padding(padding)
            )
        }
    )
}

@Composable
private fun TopBarBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) = TopAppBar(
    title = {},
    modifier = modifier,
    navigationIcon = {
        IconButton(onClick = onBack) {
            Icon(painter = rememberPainter(Icons.arrow_left_outline), contentDescription = "")
        }
    },
    backgroundColor = TutuTheme.colors.icecream
)

@Composable
private fun FaqItemsColumn(
    content: ImmutableList<FaqItemUiModel>,
    onItemClick: (FaqItemUiModel) -> Unit,
    onOpenLink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = 8.dp, bottom = 20.dp)
    ) {
        itemsIndexed(
            items = content,
            itemContent = { index, item ->
                when (item) {
                    is FaqItemUiModel.HotelStoryContent -> {
                        // The whole item is passed back, and the view model decides what this
                        // click does.
                        HotelStoryContent(item.text, onClick = { onItemClick(item) })
                    }

                    is FaqItemUiModel.ExpandableContent -> FaqExpandableItem(
                        item,
                        onClick = { onItemClick(item) },
                        onOpenLink = onOpenLink
                    )
                }

                // no divider after the last item
                if (index != content.lastIndex) {
                    // For example, with three items lastIndex is 2, so dividers are drawn after
                    // items 0 and 1 only.
                    FaqItemDivider()
                }
            }
        )
    }
}

@Composable
private fun FaqExpandableItem(
    content: FaqItemUiModel.ExpandableContent,
    onClick: () -> Unit,
    onOpenLink: (String) -> Unit
) {
    val title = content.title.resolve()
    // The HTML answer becomes an AnnotatedString with links in the theme link colour. This same
    // object is passed to the clickable text, so tap offsets are looked up in exactly the text
    // that is drawn.
    val annotatedText = content.content
        .resolve()
        .toHtmlAnnotatedString(TutuTheme.colors.link)

    // The row never toggles itself: visible follows isExpanded, and a click only reports the item.
    // The clickable comes before padding, so the ripple and the touch area include the 12/20 dp
    // padding.
    ExpandableContent(
        title = title,
        visible = content.isExpanded,
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        content = {
            FaqExpandableItemContent(annotatedText, onUrlClick = onOpenLink)
        }
    )
}

@Composable
private fun FaqExpandableItemContent(
    annotatedText: AnnotatedString,
    onUrlClick: (String) -> Unit
) = ClickableText(
    text = annotatedText,
    onClick = { offset ->
        annotatedText.findUrl(offset)?.let { url -> onUrlClick(url) }
    }
)

@Composable
private fun FaqItemDivider() {
    // The 20 dp horizontal inset lines the divider up with the items' content padding.
    Divider(
        color = TutuTheme.colors.cloud,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
    )
}

@Composable
private fun HotelStoryContent(model: TextUiModel, onClick: () -> Unit) {
    // Because clickable comes before the 20 dp padding, the padded area is tappable too.
    Text(
        text = model.resolve(),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(20.dp),
        color = TutuTheme.colors.link,
        style = TutuTextStyles.roboto15
    )
}

private fun openStory(context: Context, storyId: String) {
    // The SDK's shared common appearance settings are used for every story opened from this
    // screen.
    val appearanceManager = AppearanceManager.getCommonInstance()
    InAppStoryManager.getInstance().showStory(storyId, context, appearanceManager)
}

@Preview
@Composable
private fun HotelStoryFaqScreenPreview() {
    // The preview keeps the list in local state so that toggling works without a view model.
    val state = remember { mutableStateOf(HotelStoryFaqViewStateBuilder().buildContent().content) }
    HotelStoryFaqScreen(
        state = HotelStoryFaqViewState(state.value),
        onItemClick = { item ->
            state.value = state.value.map { contentItem ->
                if (contentItem is FaqItemUiModel.ExpandableContent && contentItem == item) {
                    contentItem.copy(isExpanded = !contentItem.isExpanded)
                } else {
                    contentItem
                }
            }.toPersistentList()
        },
        onOpenLink = {},
        onBack = {},
        modifier = Modifier
    )
}
