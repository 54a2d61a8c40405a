/*
 * Draws the body of an onboarding prompt that offers to log in or to continue without registering,
 * on a panel with rounded top corners and a close icon. The public composable places a scrollable
 * content column and a buttons column in one Box, and the buttons align to its bottom so they sit
 * over the end of the content. The content column resolves the model's description and renders one
 * row per model row. Each row loads its icon from a URL, shows a spinner while it loads and falls
 * back to a cross icon on failure. The three callbacks go straight to click handlers, and the only
 * state held here is the remembered scroll state.
 */
package ru.torbetra.chat.ui.onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.valentinilk.shimmer.LocalShimmerTheme
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingContentUiModel
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
internal fun AuthOnboardingModalContent(
    model: AuthOnboardingContentUiModel,
    onCloseClick: () -> Unit,
    onLoginClick: () -> Unit,
    onProceedClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the background, so the icecream fill takes the rounded top corners;
    // with the order swapped the fill would be drawn with square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(
                color = TutuTheme.colors.icecream,
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopEnd,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The close icon aligns to the end of the column, and it is the only place this
            // content calls onCloseClick.
            TutuIcon(
                modifier = Modifier
                    .clickable(
                        onClick = onCloseClick,
                    )
                    .align(Alignment.End),
                painter = rememberPainter(Icons.cross_outline),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Both children go into the same Box, so they overlap instead of stacking. The Box
            // takes the size of its larger child, here the scrolling content, and ButtonsBlock
            // aligns itself to that Box's bottom edge.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                MainContentBlock(
                    model = model,
                )

                ButtonsBlock(
                    onLoginClick = onLoginClick,
                    onProceedClick = onProceedClick,
                )
            }
        }
    }
}

@Composable
private fun MainContentBlock(
    model: AuthOnboardingContentUiModel,
    modifier: Modifier = Modifier,
) {
    // verticalScroll lets the image, description and rows scroll when they exceed the available
    // height. The remembered scroll state keeps the position across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(140.dp),
            painter = rememberVectorPainter(
                image = ImageVector.vectorResource(id = R.drawable.ic_ctsn_bill),
            ),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = model.description.resolve(),
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.headerM,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // chatShimmerTheme is provided as LocalShimmerTheme only to what is composed inside this
        // block, which is the row list.
        CompositionLocalProvider(
            LocalShimmerTheme provides chatShimmerTheme,
        ) {
            // Emits one row per entry in model.rows, in list order. An empty list renders no rows
            // and leaves only the image, the description and the bottom spacer.
            model.rows.forEach { row ->
                RowWithInfoContent(
                    model = row.text,
                    iconUrl = row.iconUrl,
                )
            }
        }

        // Leaves room for the buttons block drawn over the bottom of the content.
        Spacer(modifier = Modifier.height(120.dp))
    }
}

/**
 * Declared on BoxScope so it can align itself to the bottom of the parent Box in
 * AuthOnboardingModalContent, which means it can only be called inside a Box.
 */
@Composable
private fun BoxScope.ButtonsBlock(
    onLoginClick: () -> Unit,
    onProceedClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The opaque icecream background matches the panel colour, so content lying under the buttons
    // is hidden rather than drawn through them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = TutuTheme.colors.icecream,
            )
            .align(Alignment.BottomCenter),
    ) {
        // The login label may wrap to two lines, while the proceed label below is held to one.
        TutuBrandButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onLoginClick,
            content = { Text(text = "Войти", maxLines = 2) },
        )

        Spacer(modifier = Modifier.height(8.dp))

        TutuFilledButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onProceedClick,
            content = { Text(text = "Продолжить без регистрации", maxLines = 1) },
        )
    }
}

@Composable
private fun RowWithInfoContent(
    model: TextUiModel,
    iconUrl: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
    ) {
        // SubcomposeAsyncImage picks a slot from the request state. Loading shows a 20dp spinner
        // inside the tinted placeholder, success wraps the loaded painter, and error shows the
        // cross outline icon. All three slots occupy the same 48dp box, so the row keeps its size
        // whatever the outcome.
        SubcomposeAsyncImage(
            model = iconUrl,
            contentDescription = null,
            loading = {
                RowImagePlaceholder {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = TutuTheme.colors.picton,
                        strokeWidth = 2.dp,
                    )
                }
            },
            success = { result ->
                RowImage(
                    painter = result.painter,
                )
            },
            error = {
                RowImage(
                    painter = rememberPainter(Icons.cross_outline),
                )
            },
        )

        Spacer(modifier = Modifier.width(10.dp))

        // Centred vertically against the 48dp icon box. With the fixed 18sp line height, a
        // two-line label is about 36sp tall and still fits beside the icon.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = model.resolve(),
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.roboto15.copy(
                lineHeight = 18.sp,
            ),
        )
    }
}

@Composable
internal fun RowImage(
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    // Draws the image at 30dp, centred inside the 48dp tinted box, which leaves a 9dp margin on
    // each side: (48 - 30) / 2 = 9.
    RowImagePlaceholder(modifier = modifier) {
        Image(
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Center),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
internal fun RowImagePlaceholder(
    modifier: Modifier = Modifier,
    content: @Composable (BoxScope.() -> Unit)? = null,
) {
    // Gives every row icon state the same 48dp rounded square, tinted with curacao at 15% alpha.
    // Children choose their own position through BoxScope, as RowImage does with Alignment.Center.
    Box(
        modifier = modifier
            .size(48.dp)
            .background(
                shape = RoundedCornerShape(12.dp),
                color = TutuTheme.colors.curacao.copy(alpha = 0.15f),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // content is nullable. With null, only the tinted square is drawn.
        content?.invoke(this)
    }
}

@Preview
@Composable
private fun AuthOnboardingModalContentPreview() {
    // Builds a description and three rows, so the preview shows the full layout with overlapping
    // buttons, using no-op callbacks.
    val model = AuthOnboardingContentUiModel(
        description = PlainText("Войдите в аккаунт и откройте все возможности с Поездкой:"),
        rows = listOf(
            AuthOnboardingContentUiModel.RowContent(
                iconUrl = "icons.example",
                text = PlainText("Удобная и быстрая поддержка в чате"),
            ),
            AuthOnboardingContentUiModel.RowContent(
                iconUrl = "icons.example",
                text = PlainText("Управление своими заказами"),
            ),
            AuthOnboardingContentUiModel.RowContent(
                iconUrl = "icons.example",
                text = PlainText("Сохранение данных пассажиров"),
            ),
        ),
    )

    AuthOnboardingModalContent(
        model = model,
        onCloseClick = {},
        onLoginClick = {},
        onProceedClick = {},
    )
}
