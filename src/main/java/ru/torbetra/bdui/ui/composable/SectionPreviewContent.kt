/*
 * Builds a fixed sample SectionUiModel and renders it with Section inside a vertically scrolling
 * modifier. The model holds three header image buttons and, in order, a navigation bar, a banner
 * and a carousel. Only two values come from outside. fillColor tints most navigation titles, and
 * card is cloned into the carousel. Each time invoke runs, the whole model is built again with new
 * random ids. It is then handed to Section with a CallbackStub, BduiComposableDependencies.none
 * and 16 dp of content padding.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.ScrollState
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
private class SectionPreviewContent(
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
            modifier = Modifier.verticalScroll(ScrollState(0)),
            section = SectionUiModel(
                id = UUID.randomUUID(),
                blockKey = UUID.randomUUID(),
                logId = "",
                title = ColoredTextUiModel("Лучшие варианты только для вас"),
                description = ColoredTextUiModel("Лучшие предложения, подобранные на\u00A0основе ваших поездок"),
                headerItems = persistentListOf(
                    ImageButtonUiModel(
                        icon = ImageUrl("https://www.company.example/icon/info"),
                        action = Action.InternalLink(value = "deeplink"),
                    ),
                    ImageButtonUiModel(
                        icon = ImageUrl("https://www.company.example/icon/notification"),
                        action = Action.InternalLink(value = "deeplink"),
                    ),
                    ImageButtonUiModel(
                        icon = ImageUrl("https://www.company.example/icon/reload"),
                        action = null,
                    ),
                ),
                blocks = persistentListOf(
                    NavBarUiModel(
                        id = UUID.randomUUID(),
                        items = persistentListOf(
                            NavBarItemUiModel(
                                id = UUID.randomUUID(),
                                title = ColoredTextUiModel(text = "Отели", color = fillColor),
                                icon = ImageUrl("https://www.company.example/icon/info"),
                                action = Action.InternalLink(value = "deeplink"),
                                isSelected = true,
                                isVisible = true,
                            ),
                            NavBarItemUiModel(
                                id = UUID.randomUUID(),
                                title = ColoredTextUiModel(text = "Авиа", color = fillColor),
                                action = Action.InternalLink(value = "deeplink"),
                                isSelected = true,
                                isVisible = true,
                            ),
                            NavBarItemUiModel(
                                id = UUID.randomUUID(),
                                title = ColoredTextUiModel(text = "Поезда", color = HexColor("#8F94B8")),
                                isSelected = false,
                                isVisible = false,
                            ),
                            NavBarItemUiModel(
                                id = UUID.randomUUID(),
                                title = ColoredTextUiModel(text = "Автобусы", color = fillColor),
                                action = Action.InternalLink(value = "deeplink"),
                                isSelected = false,
                                isVisible = true,
                            ),
                            NavBarItemUiModel(
                                id = UUID.randomUUID(),
                                icon = ImageUrl("https://www.company.example/icon/notification"),
                                isSelected = false,
                                isVisible = true,
                            ),
                            NavBarItemUiModel(
                                id = UUID.randomUUID(),
                                icon = ImageUrl("https://www.company.example/icon/reload"),
                                action = Action.InternalLink(value = "deeplink"),
                                isSelected = false,
                                isVisible = true,
                            ),
                            NavBarItemUiModel(
                                id = UUID.randomUUID(),
                                icon = ImageUrl("https://www.company.example/icon/info"),
                                action = Action.InternalLink(value = "deeplink"),
                                isSelected = true,
                                isVisible = true,
                            ),
                        ),
                    ),
                    BannerUiModel(
                        id = UUID.randomUUID(),
                        title = ColoredTextUiModel("Заголовок"),
                        description = ColoredTextUiModel("Длинныe длинныe длинныe длинныe длинныe длинныe детали"),
                        buttons = persistentListOf(
                            ButtonUiModel(
                                title = ColoredTextUiModel("Применить", HexColor("#ffffff")),
                                deeplink = null,
                                action = Action.InternalLink(value = "deeplink"),
                                titleColor = HexColor("#000000"),
                            ),
                            ButtonUiModel(
                                title = ColoredTextUiModel("Применить", HexColor("#ffffff")),
                                deeplink = null,
                                action = Action.InternalLink(value = "deeplink"),
                                titleColor = HexColor("#000000"),
                            ),
                        ),
                        fillColorUiModel = PlainColor(value = "#FFF1BD"),
                        displayType = Block.Banner.DisplayType.Collapsable(value = false),
                        exposer = 0,
                        imageUrl = "https://www.company.example/icon/banner_image",
                        badgeUrl = "https://www.company.example/icon/banner_badge",
                        patternUrl = "https://www.company.example/icon/pattern",
                    ),
                    CarouselUiModel(
                        id = UUID.randomUUID(),
                        // five small copies of the preview card
                        items = buildImmutableList {
                            // The count is fixed at five whatever card is passed in. The adds run
                            // in order, so list position follows the iteration, but the copies
                            // differ only by id.
                            repeat(5) {
                                // copy keeps every other field of card and overrides only id and
                                // size. A fresh UUID on each pass gives the five items five
                                // distinct ids even though their content matches. Size is forced
                                // to SMALL even if the supplied card had another size.
                                add(
                                    card.copy(
                                        id = UUID.randomUUID(),
                                        size = MarketingCardUiModel.Size.SMALL,
                                    )
                                )
                            }
                        }
                    ),
                ),
                action = Action.InternalLink(value = ""),
                status = SectionUiModel.Status.NORMAL,
                primaryColor = null,
                backgroundColor = null,
            ),
            callback = CallbackStub(),
            dependencies = BduiComposableDependencies.none,
            contentPadding = 16.dp,
        )
    }
}
