/*
 * Shows a chat attachment in a full-screen viewer with pinch-zoom, download and a file-permission
 * bottom sheet. A stateful entry point builds a Dagger component, gets the view model, collects
 * its state and one-shot effects, and hands everything to a stateless overload that draws the nav
 * bar, the content for each load state and the sheet. Effects set or clear the dialog type kept in
 * saveable state, or start activities. Zoom and pan live in local state of the content box and are
 * recomputed for every pointer event by a pure helper that clamps them. The sheet shows itself
 * when it enters composition and either opens app settings or requests the permission.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import ru.torbetra.kite.icon.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import coil.compose.rememberAsyncImagePainter
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.BottomSheetLayoutDefaults
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.messenger.presentation.ui.base.view.FullScreenErrorContent
import ru.torbetra.messenger.presentation.ui.base.view.FullScreenLoaderContent
import ru.torbetra.messenger.presentation.ui.viewer.DaggerAttachmentViewerComponent
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenConfig
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenDependencies
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerContentStateUiModel
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerDialogType
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerViewModel
import ru.torbetra.messenger.presentation.ui.viewer.model.effect.AttachmentViewerUiEffect
import ru.torbetra.messenger.presentation.ui.viewer.model.state.AttachmentViewerViewState

/**
 * Stateful entry point: wires the view model's state, effects and handlers to the stateless
 * overload, and owns the sheet state and the current dialog type.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentViewerScreen(
    config: AttachmentViewerScreenConfig,
    dependencies: AttachmentViewerScreenDependencies,
) {
    val component = DaggerAttachmentViewerComponent.factory().create(config, dependencies)
    // The initializer lambda runs only when the owner's ViewModelStore holds no view model of this
    // type yet, so the view model and its state survive recompositions and configuration changes.
    val model = viewModel<AttachmentViewerViewModel> { component.viewModel }
    val state by model.stateFlow.collectAsState()
    // With skipPartiallyExpanded, show() goes straight to the expanded position instead of
    // stopping halfway.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // A null type means no sheet is composed; rememberSaveable keeps an open dialog open across
    // activity recreation.
    val typeState = rememberSaveable { mutableStateOf<AttachmentViewerDialogType?>(null) }
    var type: AttachmentViewerDialogType? by typeState
    val context = LocalContext.current
    // Keyed on Unit, so effects are collected once for as long as the screen stays in composition,
    // and collection is cancelled when it leaves.
    LaunchedEffect(Unit) {
        model.effectsFlow.collect(EffectCollector(bottomSheetState, context, typeState))
    }
    // Delegates to the stateless overload below, which draws purely from its arguments.
    AttachmentViewerScreen(
        state = state,
        bottomSheetState = bottomSheetState,
        type = type,
        onCloseDialogClick = model::onCloseDialogClick,
        onRetryClick = model::onRetryClick,
        onShareClick = model::onShareClick,
        onDownloadClick = model::onDownloadClick,
        onAttachmentReadyToDownload = model::onAttachmentReadyToDownload,
        onClose = model::onClose,
    )
}

/**
 * Stateless screen: the nav bar with close and download actions, the body chosen by contentState,
 * and the permission sheet while type is non-null.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun AttachmentViewerScreen(
    state: AttachmentViewerViewState,
    bottomSheetState: SheetState,
    type: AttachmentViewerDialogType?,
    onCloseDialogClick: () -> Unit,
    onRetryClick: () -> Unit,
    onShareClick: () -> Unit,
    onDownloadClick: (CurrentPermissionStatus) -> Unit,
    onAttachmentReadyToDownload: () -> Unit,
    onClose: () -> Unit,
) {
    // No callbacks are passed here; this state is only read when the download icon is tapped, and
    // onDownloadClick decides what happens next from that status.
    val filePermissionState = rememberWriteFilePermission()
    MainLayout(
        topBar = {
            NavBar(
                title = { Text(text = state.title.resolve()) },
                navigation = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.close_outline, contentDescription = null)
                    }
                },
                actions = {
                    if (state.contentState is AttachmentViewerContentStateUiModel.Loaded) {
                        // The download action exists only while content is Loaded.
                        IconButton(onClick = { onDownloadClick(resolveWriteFilePermissionStatus(filePermissionState)) }) {
                            Icon(Icons.download_outline, contentDescription = null)
                        }
                    }
                },
            )
        },
        content = { paddings ->
            when (val contentState = state.contentState) {
                is AttachmentViewerContentStateUiModel.Loaded -> {
                    // Only the top and bottom paddings from MainLayout are applied; horizontal
                    // insets are left to the content.
                    ContentViewer(
                        contentState.stringUris,
                        Modifier
                            .fillMaxSize()
                            .padding(
                                top = paddings.calculateTopPadding(),
                                bottom = paddings.calculateBottomPadding(),
                            ),
                    )
                }
                AttachmentViewerContentStateUiModel.Loading -> FullScreenLoaderContent()
                // Failed loads offer a retry, while unsupported files offer to open them elsewhere
                // through onShareClick.
                AttachmentViewerContentStateUiModel.LoadingFailed -> FullScreenErrorContent(
                    onActionButtonClick = onRetryClick,
                    actionButtonText = TextResource(ru.torbetra.messenger.R.string.msgn_retry_load_attachment),
                )
                is AttachmentViewerContentStateUiModel.NotSupported -> FullScreenErrorContent(
                    onActionButtonClick = onShareClick,
                    icon = Icons.docs_outline,
                    description = contentState.description,
                    actionButtonText = TextResource(ru.torbetra.messenger.R.string.msgn_open_in),
                )
            }
            if (type != null) {
                // The sheet is composed only while a dialog type is set, and its own
                // LaunchedEffect shows it each time it enters composition.
                FilePermissionModalBottomSheet(
                    state = bottomSheetState,
                    type = type,
                    onDismissRequest = onCloseDialogClick,
                    onAttachmentReadyToDownload = onAttachmentReadyToDownload,
                )
            }
        },
    )
}

/**
 * Zoomable, pannable list of the loaded files, drawn from plain remember state, so zoom and pan
 * reset to 1 and 0 whenever the viewer leaves composition or the activity is recreated.
 */
@Composable
private fun ContentViewer(
    stringUris: ImmutableList<String>,
    modifier: Modifier,
) {
    var scale by remember { mutableFloatStateOf(MINIMUM_ZOOM_SCALE) }
    // Kept as state objects rather than delegated properties so the offset lambda can read them at
    // placement time.
    val offsetX = remember { mutableFloatStateOf(DEFAULT_OFFSET) }
    val offsetY = remember { mutableFloatStateOf(DEFAULT_OFFSET) }
    // Reading the offsets inside the placement lambda means a pan only re-places the box, with no
    // recomposition; remember keeps one lambda instance.
    val boxAlignment = remember {
        { _: Density -> IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt()) }
    }
    // Order matters: offset sits outside graphicsLayer, so the translation is in screen pixels and
    // the scale is applied around the layer's centre, while pointerInput sits inside the layer and
    // receives coordinates divided by the current scale.
    Box(
        modifier = modifier
            .fillMaxSize()
            .offset(boxAlignment)
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
            )
            .pointerInput(Unit) {
                awaitEachGesture {
                    // Handle every pointer event of the gesture until all pointers are released
                    do {
                        val event = awaitPointerEvent()
                        // Every event of the gesture, including the one that releases the last
                        // pointer, goes through the processor.
                        viewerGesturesProcessor(
                            size = size,
                            event = event,
                            currentZoom = scale,
                            currentOffsetX = offsetX.floatValue,
                            currentOffsetY = offsetY.floatValue,
                            onZoomCalculated = { scale = it },
                            onOffsetCalculated = {
                                offsetX.floatValue = it.x
                                offsetY.floatValue = it.y
                            },
                        )
                    } while (event.changes.any { it.pressed })
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = if (stringUris.size == 1) {
                Modifier.fillMaxWidth().align(Alignment.Center)
            } else {
                Modifier.fillMaxSize()
            },
        ) {
            itemsIndexed(stringUris) { _, stringUri ->
                ContentItem(file = stringUri)
            }
        }
    }
}

/**
 * One loaded file of the viewer: the image at the given uri, as wide as the list.
 */
@Composable
private fun ContentItem(file: String) {
    Image(
        painter = rememberAsyncImagePainter(file),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Pure helper with no state of its own: it derives the next zoom and offset from one event and the
 * current values, and reports them through the callbacks.
 */
internal fun viewerGesturesProcessor(
    size: IntSize,
    event: PointerEvent,
    currentZoom: Float,
    currentOffsetX: Float,
    currentOffsetY: Float,
    onZoomCalculated: (Float) -> Unit,
    onOffsetCalculated: (Offset) -> Unit,
) {
    val zoom = event.calculateZoom()
    // Pinch factors multiply onto the current scale, e.g. 1.5 times 2 gives 3, which is clamped to
    // 2.3; the scale never drops below 1.
    val nextZoom = (currentZoom * zoom).coerceIn(MINIMUM_ZOOM_SCALE, MAXIMUM_ZOOM_SCALE)
    onZoomCalculated(nextZoom)
    // The allowed offset is how far the scaled content reaches past its unscaled edge, for
    // instance on a 1080x1920 box at zoom 2.3, 540*1.3 = 702 and 960*1.3 = 1248 pixels. At zoom 1
    // both limits are 0, which forces the offsets back to 0, and because nextZoom is at least 1
    // the ranges are never inverted.
    val maxScreenX = size.center.x * (nextZoom - 1)
    val maxScreenY = size.center.y * (nextZoom - 1)
    val pan = event.calculatePan()
    // Pan arrives in the layer's unscaled coordinates, so multiplying by nextZoom turns it back
    // into screen pixels. A 100 px drag at zoom 2.3 adds 230, and the sum is clamped to plus or
    // minus maxScreenX.
    val offsetX = (currentOffsetX + pan.x * nextZoom).coerceIn(-maxScreenX, maxScreenX)
    val offsetY = (currentOffsetY + pan.y * nextZoom).coerceIn(-maxScreenY, maxScreenY)
    onOffsetCalculated(Offset(offsetX, offsetY))
}

/**
 * Bottom sheet for the two permission dialogs: it picks the texts by type, and its button either
 * opens app settings or launches the permission request.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
private fun FilePermissionModalBottomSheet(
    state: SheetState,
    type: AttachmentViewerDialogType,
    onDismissRequest: () -> Unit,
    onAttachmentReadyToDownload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The first callback reports that the attachment is ready and then dismisses the sheet; the
    // second only dismisses it.
    val filePermissionState = rememberWriteFilePermission(
        {
            onAttachmentReadyToDownload()
            onDismissRequest()
        },
        onDismissRequest,
    )
    val context = LocalContext.current
    // Title, body and button texts each come from one exhaustive when over the two dialog types,
    // so adding a type requires a branch in each of them.
    val title = stringResource(
        id = when (type) {
            AttachmentViewerDialogType.FilePermissionDenied -> {
                ru.torbetra.messenger.R.string.msgn_documents_rationale_cannot_download_documents
            }
            AttachmentViewerDialogType.FilePermissionRationale -> {
                ru.torbetra.messenger.R.string.msgn_documents_need_access_to_files
            }
        },
    )
    val content = stringResource(
        id = when (type) {
            AttachmentViewerDialogType.FilePermissionDenied -> {
                ru.torbetra.messenger.R.string.msgn_documents_rationale_allow_access_to_files
            }
            AttachmentViewerDialogType.FilePermissionRationale -> {
                ru.torbetra.messenger.R.string.msgn_documents_need_access_to_files_rationale
            }
        },
    )
    val positiveButtonText = stringResource(
        id = when (type) {
            AttachmentViewerDialogType.FilePermissionDenied -> ru.torbetra.messenger.R.string.msgn_documents_open_settings
            AttachmentViewerDialogType.FilePermissionRationale -> ru.torbetra.messenger.R.string.msgn_dialog_button_positive
        },
    )
    // The Material sheet is stripped to a transparent, square, handle-less container with zero
    // insets, so BottomSheetLayout draws the visible panel and applies its own insets and
    // paddings.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        sheetMaxWidth = Dp.Unspecified,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        contentColor = Color.Unspecified,
        tonalElevation = 0.dp,
        scrimColor = KiteScrimColor,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetDefaults.properties,
        content = {
            BottomSheetLayout(
                modifier = modifier,
                topBar = {
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = title, modifier = Modifier.weight(1f))
                            IconButton(onClick = onDismissRequest) {
                                Icon(Icons.close_outline, contentDescription = null)
                            }
                        }
                        Text(text = content)
                    }
                },
                containerColor = PanelColors.primary,
                contentColor = primaryContentColorFor(PanelColors.primary),
                contentWindowInsets = BottomSheetLayoutDefaults.contentWindowInsets,
                contentAdditionalPaddings = BottomSheetLayoutDefaults.contentAdditionalPaddings,
            ) {
                Button(
                    onClick = {
                        when (type) {
                            AttachmentViewerDialogType.FilePermissionDenied -> {
                                // Opens the system details page for this app's package, where the
                                // user can grant the permission by hand. No result is awaited, so
                                // the sheet is dismissed right away.
                                context.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", context.packageName, null),
                                    ),
                                )
                                onDismissRequest()
                            }
                            AttachmentViewerDialogType.FilePermissionRationale -> {
                                // The sheet stays open here, and the outcome of the request
                                // reaches the callbacks given to rememberWriteFilePermission
                                // above.
                                filePermissionState.launchPermissionRequest()
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = positiveButtonText)
                }
            }
        },
    )
    // Keyed on the hoisted sheet state, so the show animation runs each time this sheet enters
    // composition, which happens whenever the parent's type goes from null to a value.
    LaunchedEffect(state) {
        state.show()
    }
}

/**
 * Black with alpha 153 of 255, i.e. 60% opacity.
 */
private val KiteScrimColor: Color
    get() = Color(0, 0, 0, 153)

/**
 * The lower zoom bound equals the unscaled size, which is also what makes the pan limits zero at
 * rest.
 */
private const val MINIMUM_ZOOM_SCALE = 1f
private const val MAXIMUM_ZOOM_SCALE = 2.3f
private const val DEFAULT_OFFSET = 0f
