/*
 * Renders one section according to its status: placeholder boxes while it is a stub, a retryable
 * error block when it failed, and otherwise an optional header cell followed by its blocks.
 * Section is the entry point; when a section uuid first appears with a non-normal status, it asks
 * the callbacks for new data, then switches between SectionStubBox, SectionFailed and SectionData.
 * SectionData stacks Cell over Blocks, and Blocks maps each block model type to its own
 * composable. User actions flow back through Callbacks, usually together with an element uuid.
 * Every block except the first gets 20dp of top spacing through provideTopPadding.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.bdui.R
import ru.torbetra.bdui.analytics.impressions.singleImpression
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.CarouselUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.ErrorUiModel
import ru.torbetra.bdui.presentation.models.FilterBarUiModel
import ru.torbetra.bdui.presentation.models.GridUiModel
import ru.torbetra.bdui.presentation.models.ImageButtonUiModel
import ru.torbetra.bdui.presentation.models.InfoserviceUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.bdui.presentation.models.StoriesUiModel
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.bdui.ui.theme.BduiShapes
import ru.torbetra.bdui.ui.tools.FakeImageLoader
import ru.torbetra.bdui.ui.utils.AnimatedContent
import ru.torbetra.bdui.ui.utils.Crossfade
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue

/**
 * Entry composable for a section. The same modifier and horizontalPaddings reach the normal and
 * failed layouts, but the stub layout ignores both and uses its own fixed 16dp padding.
 */
@SuppressWarnings("LongParameterList")
@Composable
fun Section(
    modifier: Modifier = Modifier,
    section: SectionUiModel,
    callbacks: Callbacks,
    dependencies: BduiComposableDependencies,
    horizontalPaddings: Dp,
) {
    // Keyed on uuid only, so the request fires once per section uuid. A later status change for
    // the same uuid, such as STUB becoming NORMAL, does not relaunch it. Both STUB and FAIL
    // trigger the request.
    LaunchedEffect(section.uuid) {
        if (section.status != SectionUiModel.Status.NORMAL) {
            callbacks.onNewSectionRequest(section.uuid)
        }
    }

    // The selector passes status to AnimatedContent, and the when below branches on status alone,
    // so changes to other fields do not pick a different branch.
    AnimatedContent(
        section,
        { it.status },
        contentDescriptionData = "Section Animation for ${section.uuid}",
    ) { sectionModel ->
        when (sectionModel.status) {
            // Only the NORMAL state reports a first-shown impression; that happens inside
            // SectionData.
            SectionUiModel.Status.NORMAL -> {
                SectionData(
                    model = sectionModel,
                    callbacks = callbacks,
                    dependencies = dependencies,
                    horizontalPaddings = horizontalPaddings,
                    modifier = modifier,
                )
            }

            // The placeholder takes no outer modifier, so horizontalPaddings has no effect while
            // loading.
            SectionUiModel.Status.STUB -> {
                SectionStubBox()
            }

            // The failed layout uses the section model only for its uuid, which goes to the reload
            // and impression callbacks.
            SectionUiModel.Status.FAIL -> {
                SectionFailed(
                    model = sectionModel,
                    callbacks = callbacks,
                    horizontalPaddings = horizontalPaddings,
                    modifier = modifier,
                )
            }
        }
    }
}

/**
 * Loading skeleton of three rounded boxes, 35dp, 35dp and 250dp tall, with 16dp gaps and 16dp
 * padding on every side. Its total height is 16 + 35 + 16 + 35 + 16 + 250 + 16 = 384dp.
 */
@Composable
private fun SectionStubBox(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        LoadingBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp),
            shape = BduiShapes.largeShape,
        )

        // Same height as the first box but with an extra 40dp end padding, so it differs from the
        // first bar.
        LoadingBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp)
                .padding(end = 40.dp),
            shape = BduiShapes.largeShape,
        )

        LoadingBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            shape = BduiShapes.largeShape,
        )
    }
}

/**
 * Fixed error block for a section that failed to load; no text comes from the section model.
 */
@SuppressWarnings("ModifierMissing")
@Composable
private fun SectionFailed(
    callbacks: Callbacks,
    model: SectionUiModel,
    horizontalPaddings: Dp,
    modifier: Modifier = Modifier,
) {
    // Every text and the icon come from resources, so the block looks the same for every failed
    // section.
    val errorModel = StatusBlockUiModel(
        title = StatusBlockUiModel.Text(
            value = TextResource(id = R.string.bdui_info_error_title),
        ),
        subtitle = StatusBlockUiModel.Text(
            value = TextResource(id = R.string.bdui_info_error_subtitle),
        ),
        icon = StatusBlockUiModel.Icon.DrawableResource(
            value = R.drawable.bdui_ic_caution,
        ),
        button = StatusBlockUiModel.Button.Default(
            value = TextResource(id = R.string.bdui_update),
        ),
        background = StatusBlockUiModel.Background.Default,
    )

    // Pressing the button asks the callbacks to reload this section by uuid. Retrying goes through
    // the callbacks rather than any local state.
    BduiStatusBlock(
        model = errorModel,
        onButtonClick = { callbacks.onReloadSectionClick(model.uuid) },
        modifier = modifier
            .padding(horizontal = horizontalPaddings)
            .singleImpression(model) {
                callbacks.onSectionFailedShown(model.uuid)
            },
    )
}

/**
 * Content for a NORMAL section: the header cell first, then the blocks in list order.
 */
@SuppressWarnings("UnusedPrivateMember")
@Composable
private fun SectionData(
    modifier: Modifier = Modifier,
    model: SectionUiModel,
    callbacks: Callbacks,
    dependencies: BduiComposableDependencies,
    horizontalPaddings: Dp,
) {
    // The first-shown impression is attached to the whole column, and it passes uuid, uuidElement
    // and isUXFEnabled to the callback.
    Column(
        modifier = modifier.singleImpression(model) {
            callbacks.onSectionFirstShown(model.uuid, model.uuidElement, model.isUXFEnabled)
        },
    ) {
        // Cell may emit nothing, in which case the blocks start at the top of the column.
        Cell(model, callbacks)

        Blocks(
            model = model,
            callbacks = callbacks,
            dependencies = dependencies,
            horizontalPaddings = horizontalPaddings,
        )
    }
}

/**
 * Header row. It renders only when there is a coloredTitle or at least one image button. A
 * subtitle alone, with no title and no buttons, is never shown.
 */
@Composable
private fun Cell(section: SectionUiModel, callbacks: Callbacks) {
    val isButton = section.coloredTitle != null || section.imgButtons.isNotEmpty()

    if (isButton) {
        // The title and subtitle are label rows inside the external Cell. The subtitle appears
        // whenever it is non-null, even without a title.
        val cellContent: @Composable LabelValueListScope.() -> Unit = {
            if (section.coloredTitle != null) {
                var clickModifier: Modifier = Modifier
                val action = section.action
                // The title becomes clickable only when the section has an action. A click sends
                // that action with the section's uuidElement.
                if (action != null) {
                    clickModifier = clickModifier.clickable { callbacks.onHandleAction(action, section.uuidElement) }
                }
                // coloredTitle is read again with a safe call inside the lambda rather than
                // smart-cast. orEmpty turns a missing value into an empty string.
                PrimaryLabelValue({ Text(text = section.coloredTitle?.text?.resolve().orEmpty()) }, modifier = clickModifier)
            }

            section.coloredSubtitle?.let { subtitle ->
                SecondaryLabelValue({ Text(text = subtitle.text.resolve()) })
            }
        }

        // Fully qualified to call the library Cell instead of this file's private Cell. Image
        // buttons sit in the trailing addon slot, and each of their actions carries the section's
        // uuidElement.
        ru.torbetra.kite.cell.Cell(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            style = CellStyle.Default,
            size = CellSize.Medium,
            contrast = CellContrast.Large,
            addonSize = CellAddonSize.Small,
            content = cellContent,
            rightAddon = { ImageButtons(list = section.imgButtons, action = { callbacks.onHandleAction(it, section.uuidElement) }, modifier = Modifier.padding(end = 20.dp)) },
        )
    }
}

/**
 * Renders every block of the section in order, one composable per block model type. A type not
 * listed in the when renders nothing.
 */
@Composable
private fun Blocks(
    modifier: Modifier = Modifier,
    model: SectionUiModel,
    callbacks: Callbacks,
    dependencies: BduiComposableDependencies,
    horizontalPaddings: Dp,
) {
    // The inner modifier parameter is applied per block, not to this column, and SectionData never
    // passes one, so it stays the default.
    Column {
        // key(blockModel.uuid) ties each block's composition state to its uuid, so reordering or
        // inserting blocks keeps state with the right block.
        model.blocks.forEach { blockModel ->
            key(blockModel.uuid) {
                // The crossfade key is the model's class name, so a cross-fade plays only when a
                // block changes type. New data of the same type swaps in place.
                Crossfade(
                    blockModel,
                    { it::class.java.simpleName },
                    contentDescriptionData = "Block crossfade animation",
                ) { animateModel ->
                    val isNotFirstBlock = blockModel != model.blocks.first()
                    // isNotFirstBlock compares the block with the first one by equality, so for
                    // blocks A, B and C only A gets no top padding, while B and C each get 20dp.
                    when (animateModel) {
                        is BannerUiModel -> {
                            // Banner actions are wrapped to add the banner's own uuidElement.
                            // Carousel, Grid and FilterBar receive onHandleAction directly and
                            // supply the element id themselves.
                            Banner(
                                banner = animateModel,
                                onHandleAction = { action -> callbacks.onHandleAction(action, animateModel.uuidElement) },
                                callbacks = callbacks,
                                modifier = modifier
                                    .provideTopPadding(isNotFirstBlock)
                                    .padding(horizontal = horizontalPaddings),
                            )
                        }

                        is CarouselUiModel -> {
                            // The carousel gets no horizontal padding, so it spans the full width
                            // and can scroll edge to edge.
                            Carousel(
                                carousel = animateModel,
                                onHandleAction = callbacks::onHandleAction,
                                callbacks = callbacks,
                                modifier = modifier.provideTopPadding(isNotFirstBlock),
                            )
                        }

                        is InfoserviceUiModel -> {
                            // Top spacing is applied only once the infoservice content has loaded
                            Box(
                                modifier = if (model.isInfoserviceLoaded) {
                                    // Before the infoservice content is loaded, no top spacing is
                                    // added, so an empty infoservice leaves no 20dp gap.
                                    modifier.provideTopPadding(isNotFirstBlock)
                                } else {
                                    modifier
                                },
                            ) {
                                dependencies.infoservice(
                                    animateModel.areaName,
                                    animateModel.areaUuid,
                                    animateModel.uuidElement,
                                )
                            }
                        }

                        is StoriesUiModel -> {
                            // Stories start from a fresh Modifier, so the modifier parameter is
                            // not applied, and they get no horizontal padding.
                            Box(
                                modifier = Modifier.provideTopPadding(isNotFirstBlock),
                            ) {
                                dependencies.storiesProvider.Stories(
                                    animateModel.areaName,
                                    animateModel.areaUuid,
                                    animateModel.uuidElement,
                                    animateModel.feed,
                                )
                            }
                        }

                        is GridUiModel -> {
                            // Grid clicks go straight to onHandleAction, and the grid adds both
                            // top spacing and the section's horizontal padding.
                            Grid(
                                uiModel = animateModel,
                                onAction = callbacks::onHandleAction,
                                callbacks = callbacks,
                                modifier = modifier
                                    .provideTopPadding(isNotFirstBlock)
                                    .padding(horizontal = horizontalPaddings),
                            )
                        }

                        is NavBarUiModel -> {
                            // The nav bar renders here only when the section's isSticky is null.
                            // With any non-null value, this block emits nothing.
                            if (model.isSticky == null) {
                                NavBar(
                                    uiModel = animateModel,
                                    onHandleAction = { action -> callbacks.onHandleAction(action, animateModel.uuidElement) },
                                    callbacks = callbacks,
                                    modifier = modifier
                                        .padding(horizontal = horizontalPaddings)
                                        .provideTopPadding(isNotFirstBlock),
                                )
                            }
                        }

                        is SuggestFieldUiModel -> {
                            // The suggest field passes callbacks only, with no separate action
                            // lambda.
                            SuggestField(
                                model = animateModel,
                                callbacks = callbacks,
                                modifier = modifier
                                    .provideTopPadding(isNotFirstBlock)
                                    .padding(horizontal = horizontalPaddings),
                            )
                        }

                        is FilterBarUiModel -> {
                            // The filter bar gets the same top-then-horizontal padding as Grid and
                            // SuggestField.
                            FilterBar(
                                model = animateModel,
                                callbacks = callbacks,
                                onHandleAction = callbacks::onHandleAction,
                                modifier = modifier
                                    .provideTopPadding(isNotFirstBlock)
                                    .padding(horizontal = horizontalPaddings),
                            )
                        }

                        is ErrorUiModel -> {
                            // The error block uses its own status model, a fresh Modifier and a
                            // fixed 16dp horizontal padding instead of horizontalPaddings.
                            BduiStatusBlock(
                                model = animateModel.model,
                                onButtonClick = { action ->
                                    if (action != null) {
                                        // A null action from the status block is ignored. A
                                        // non-null one is sent with the section's uuidElement, not
                                        // an id from the error model.
                                        callbacks.onHandleAction(action, model.uuidElement)
                                    }
                                },
                                modifier = Modifier
                                    .provideTopPadding(isNotFirstBlock)
                                    .padding(horizontal = 16.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Row of icon buttons for the header cell. Each is 28dp with 20dp between them, so three buttons
 * take 3 × 28 + 2 × 20 = 124dp.
 */
@Composable
private fun ImageButtons(
    list: ImmutableList<ImageButtonUiModel>,
    action: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the icons level with the top of the cell content.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each button remembers its own isError flag. Once its icon fails to load, the flag
        // becomes true and the button is dropped from the row.
        list.forEach { model -> key(model) {
            var isError by remember { mutableStateOf(false) }
            // A button with no action is still drawn but disabled, and its onClick does nothing
            // because the action is null.
            if (!isError) {
                IconButton(
                    onClick = {
                        model.action?.let { action.invoke(it) }
                    },
                    modifier = Modifier.size(28.dp),
                    enabled = model.action != null,
                    content = {
                        SectionIcon(model.imgUrl.value, onErrorCallback = { isError = true }, modifier = Modifier)
                    },
                )
            }
        } }
    }
}

/**
 * Records where an element sits relative to a parent. The element's window y minus parentPosition
 * is stored under its uuid in elementOffsets, for example 900 − 200 = 700. It runs on every global
 * layout pass, so the stored offset follows later moves.
 */
fun Modifier.updateScrollPosition(uuid: UUID, itemsPositions: ItemsPositions) =
    this.onGloballyPositioned { coordinates ->
        itemsPositions.elementOffsets[uuid] = coordinates.positionInWindow().y - itemsPositions.parentPosition
    }

/**
 * Adds 20dp top padding only when asked. Callers pass isNotFirstBlock, so the first block sits
 * flush and every later block is separated by 20dp.
 */
private fun Modifier.provideTopPadding(isTopPaddingInBlockNeeded: Boolean): Modifier = if (isTopPaddingInBlockNeeded) {
    this.padding(top = 20.dp)
} else {
    this
}

/**
 * Design-time preview. It installs a fake image loader and the theme around a sample marketing
 * card.
 */
@Preview
@Composable
private fun SectionPreview() {
    val context = LocalContext.current
    // remember builds the loader once per composition instead of on every recomposition.
    val imageLoader = remember {
        FakeImageLoader(
            context = context,
        ).apply {
            // Each mock maps an image URL to a local drawable, so images load without network
            // access. The !! throws if a drawable cannot be found.
            setMock("https://www.company.example/icon/info", context.getDrawable(R.drawable.bdui_mock_ic_info)!!)
            setMock("https://www.company.example/icon/notification", context.getDrawable(R.drawable.bdui_mock_ic_notification)!!)
            setMock("https://www.company.example/icon/reload", context.getDrawable(R.drawable.bdui_mock_ic_reload)!!)
            setMock("http://storage.com/image", context.getDrawable(R.drawable.bdui_mock_image_500)!!)
            setMock("http://storage.com/background_pattern", context.getDrawable(R.drawable.bdui_mock_rubles_background)!!)
            setMock("https://www.company.example/icon/banner_image", context.getDrawable(R.drawable.bdui_mock_image_default)!!)
            setMock("https://www.company.example/icon/banner_badge", context.getDrawable(R.drawable.bdui_mock_badge_default)!!)
            setMock("https://www.company.example/icon/pattern", context.getDrawable(R.drawable.bdui_mock_pattern_default)!!)
        }
    }

    // One colour is shared by the badge button text and the previewContent call below.
    val fillColor = HexColor("#000000")

    // The sample card uses a random uuid, two badge buttons, no action and the mocked image and
    // pattern URLs.
    val card = MarketingCardUiModel(
        uuid = UUID.randomUUID(),
        coloredTitle = ColoredTextUiModel(
            text = "Промокод 500\u00A0₽ на любой отель",
        ),
        coloredSubtitle = ColoredTextUiModel("2\u00A0520\u00A0₽"),
        buttons = persistentListOf(
            ButtonUiModel(
                text = ColoredTextUiModel("Применить", fillColor),
                action = Action.InternalLink("deeplink"),
                fillColor = null,
                strokeColor = null,
            ),
            ButtonUiModel(
                text = ColoredTextUiModel("Условия", fillColor),
                action = Action.InternalLink("deeplink"),
                fillColor = null,
                strokeColor = null,
            ),
        ),
        badgeImageUrl = null,
        action = Action.InternalLink(link = "deep-link"),
        backgroundColor = PlainColor("#FFFBECB9"),
        mainImage = MarketingCardUiModel.Image("http://storage.com/image", MarketingCardUiModel.Image.Behaviour.FIT),
        backgroundPatternUrl = "http://storage.com/background_pattern",
        size = MarketingCardUiModel.Size.LARGE,
        impressionDurationMs = 0,
    )

    // Providing the fake loader through LocalImageLoader makes image composables inside the theme
    // use the mocks.
    CompositionLocalProvider(
        LocalImageLoader provides imageLoader,
    ) {
        TutuTheme {
            SectionPreviewContent(
                fillColor = fillColor,
                card = card,
            )()
        }
    }
}
