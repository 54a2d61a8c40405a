/*
 * Builds a fixed sample SectionUiModel and renders it with Section inside a vertically scrolling
 * modifier. The model holds three header image buttons and, in order, a navigation bar, a banner
 * and a carousel. Only two values come from outside. fillColor tints most navigation titles, and
 * card is cloned into the carousel. Each time invoke runs, the whole model is built again with new
 * random ids. It is then handed to Section with a CallbackStub, BduiComposableDependencies.none
 * and 16 dp of content padding.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.UUID
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.CarouselUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.ImageButtonUiModel
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.bdui.domain.models.Block

/**
 * fillColor colors the titles of the nav items "Отели", "Авиа" and "Автобусы". The hidden "Поезда"
 * item keeps its own fixed hex color, and the icon-only items have no title to tint. card supplies
 * every carousel item, so all of its fields except id and size appear unchanged in all five
 * copies.
 */
internal class SectionPreviewContent(
    private val fillColor: HexColor,
    private val card: MarketingCardUiModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The nav bar mixes item shapes: icon plus title, title only and icon only, each with or
        // without an action. Three items are marked selected at once. "Поезда" is unselected,
        // invisible and has no action. Of the three header buttons, only the last has a null
        // action. The banner has two identical buttons, a Collapsable display type with value
        // false, exposer 0 and a PlainColor fill. The section's own action holds an empty link,
        // its status is NORMAL, and primaryColor and backgroundColor are null.
        Section(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            section = SectionUiModel(
                uuid = UUID.randomUUID(),
                uuidElement = UUID.randomUUID(),
                analytics = "",
                coloredTitle = ColoredTextUiModel("Лучшие варианты только для вас"),
                coloredSubtitle = ColoredTextUiModel("Лучшие предложения, подобранные на\u00A0основе ваших поездок"),
                imgButtons = persistentListOf(
                    ImageButtonUiModel(
                        imgUrl = ImageUrl("https://www.company.example/icon/info"),
                        action = Action.InternalLink(link = "deeplink"),
                    ),
                    ImageButtonUiModel(
                        imgUrl = ImageUrl("https://www.company.example/icon/notification"),
                        action = Action.InternalLink(link = "deeplink"),
                    ),
                    ImageButtonUiModel(
                        imgUrl = ImageUrl("https://www.company.example/icon/reload"),
                        action = null,
                    ),
                ),
                blocks = persistentListOf(
                    NavBarUiModel(
                        uuidElement = UUID.randomUUID(),
                        items = persistentListOf(
                            NavBarItemUiModel(
                                uuidElement = UUID.randomUUID(),
                                coloredText = ColoredTextUiModel(text = "Отели", color = fillColor),
                                icon = ImageUrl("https://www.company.example/icon/info"),
                                action = Action.InternalLink(link = "deeplink"),
                                isNew = true,
                            ),
                            NavBarItemUiModel(
                                uuidElement = UUID.randomUUID(),
                                coloredText = ColoredTextUiModel(text = "Авиа", color = fillColor),
                                icon = null,
                                action = Action.InternalLink(link = "deeplink"),
                                isNew = true,
                            ),
                            NavBarItemUiModel(
                                uuidElement = UUID.randomUUID(),
                                coloredText = ColoredTextUiModel(text = "Поезда", color = HexColor("#8F94B8")),
                                icon = null,
                                action = null,
                                isEnabled = false,
                            ),
                            NavBarItemUiModel(
                                uuidElement = UUID.randomUUID(),
                                coloredText = ColoredTextUiModel(text = "Автобусы", color = fillColor),
                                icon = null,
                                action = Action.InternalLink(link = "deeplink"),
                            ),
                            NavBarItemUiModel(
                                uuidElement = UUID.randomUUID(),
                                coloredText = null,
                                icon = ImageUrl("https://www.company.example/icon/notification"),
                                action = null,
                            ),
                            NavBarItemUiModel(
                                uuidElement = UUID.randomUUID(),
                                coloredText = null,
                                icon = ImageUrl("https://www.company.example/icon/reload"),
                                action = Action.InternalLink(link = "deeplink"),
                            ),
                            NavBarItemUiModel(
                                uuidElement = UUID.randomUUID(),
                                coloredText = null,
                                icon = ImageUrl("https://www.company.example/icon/info"),
                                action = Action.InternalLink(link = "deeplink"),
                                isNew = true,
                            ),
                        ),
                    ),
                    BannerUiModel(
                        uuid = UUID.randomUUID(),
                        uuidElement = UUID.randomUUID(),
                        coloredTitle = ColoredTextUiModel("Заголовок"),
                        coloredSubtitle = ColoredTextUiModel("Длинныe длинныe длинныe длинныe длинныe длинныe детали"),
                        buttons = persistentListOf(
                            ButtonUiModel(
                                text = ColoredTextUiModel("Применить", HexColor("#ffffff")),
                                action = Action.InternalLink(link = "deeplink"),
                                fillColor = HexColor("#000000"),
                                strokeColor = null,
                            ),
                            ButtonUiModel(
                                text = ColoredTextUiModel("Применить", HexColor("#ffffff")),
                                action = Action.InternalLink(link = "deeplink"),
                                fillColor = HexColor("#000000"),
                                strokeColor = null,
                            ),
                        ),
                        backgroundColor = PlainColor(value = "#FFF1BD"),
                        displayType = Block.Banner.DisplayType.Collapsable(value = false),
                        impressionDurationMs = 0,
                        mainImageUrl = "https://www.company.example/icon/banner_image",
                        badgeImageUrl = "https://www.company.example/icon/banner_badge",
                        backgroundPatternUrl = "https://www.company.example/icon/pattern",
                        action = null,
                    ),
                    CarouselUiModel(
                        uuidElement = UUID.randomUUID(),
                        // five small copies of the preview card
                        cards = buildImmutableList {
                            // Each copy gets a fresh uuid, so the five carousel keys stay
                            // distinct, and is forced to SMALL.
                            repeat(5) {
                                add(
                                    card.copy(
                                        uuid = UUID.randomUUID(),
                                        size = MarketingCardUiModel.Size.SMALL,
                                    )
                                )
                            }
                        }
                    ),
                ),
                action = Action.InternalLink(link = ""),
                status = SectionUiModel.Status.NORMAL,
            ),
            callbacks = CallbackStub(),
            dependencies = BduiComposableDependencies.none,
            horizontalPaddings = 16.dp,
        )
    }
}
