/*
 * Renders one story-details slot model as Compose UI. The public Slot takes any SlotUiModel,
 * branches on its concrete kind and passes it to a private overload of the same name. Each
 * overload maps the model's text, colors and sizes onto design-system components such as
 * SemanticText, Badge, LabelValueGroup, Panel and Cell. Texts and colors stay unresolved in the
 * models and are resolved only while composing. Only link slots use SlotActions, which receives
 * the click. PriceBlock and Blocks slots both go through PriceItem, so a price row looks the same
 * alone or grouped inside a panel.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.icons.get
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.story.presentation.details.model.item.IconUiModel
import ru.torbetra.story.presentation.details.model.item.PriceItemUiModel
import ru.torbetra.story.presentation.details.model.item.SlotUiModel
import ru.torbetra.story.presentation.model.ContentTextUiModel

/**
 * Each branch smart-casts model to its subtype, so the call picks the private overload for that
 * subtype instead of re-entering this function. slotActions goes only to the Link overload,
 * because no other slot reacts to input. The caller's modifier goes to whichever component the
 * chosen overload draws.
 */
@Composable
fun Slot(
    model: SlotUiModel,
    slotActions: SlotActions,
    modifier: Modifier = Modifier
) {
    when (model) {
        is SlotUiModel.Badge -> Slot(model, modifier)
        is SlotUiModel.Link -> Slot(model, slotActions, modifier)
        is SlotUiModel.Title -> Slot(model, modifier)
        is SlotUiModel.Subtitle -> Slot(model, modifier)
        is SlotUiModel.Caption -> Slot(model, modifier)
        is SlotUiModel.Text -> Slot(model, modifier)
        is SlotUiModel.PriceBlock -> Slot(model, modifier)
        is SlotUiModel.Blocks -> Slot(model, modifier)
        is SlotUiModel.Prices -> Slot(model, modifier)
        is SlotUiModel.Spacer -> Slot(model, modifier)
    }
}

/**
 * Calls the private overloads directly. With a statically known subtype and no slotActions
 * argument, overload resolution bypasses the public dispatcher. The Link sample reaches its
 * overload through the named actions parameter. The anonymous SlotActions with no overrides
 * compiles only because every member of SlotActions has a body.
 */
@Preview
@Composable
private fun SlotPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal= 28.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Slot(
            SlotUiModel.Title(
                text = ContentTextUiModel(
                    text = "Title".asTextUiModel(),
                    color = Color.Blue.asColorUiModel()
                ),
                size = SlotUiModel.Title.Size.LARGE
            )
        )

        Slot(
            SlotUiModel.Subtitle(
                text = ContentTextUiModel(
                    text = "subtitle".asTextUiModel(),
                    color = Color.Magenta.asColorUiModel()
                )
            )
        )

        Slot(
            SlotUiModel.Badge(
                text = ContentTextUiModel(
                    text = "Badge".asTextUiModel(),
                    color = Color.Blue.asColorUiModel()
                ),
                background = Color.Red.asColorUiModel()
            )
        )

        Slot(
            SlotUiModel.Caption(
                text = ContentTextUiModel(
                    text = "caption".asTextUiModel(),
                    color = Color.White.asColorUiModel()
                )
            )
        )

        Slot(
            model = SlotUiModel.Link(
                text = ContentTextUiModel(
                    text = "link".asTextUiModel(),
                    color = Color.Yellow.asColorUiModel()
                ),
                link = "https://travel.example"
            ),
            actions = object : SlotActions {}
        )

        // Two rows, each a label and a price, show how the value column is styled for numbers.
        Slot(
            model = SlotUiModel.Prices(
                items = persistentListOf(
                    SlotUiModel.Prices.Item(
                        label = ContentTextUiModel(
                            text = "Входной взрослый билет".asTextUiModel(),
                            color = Color.White.asColorUiModel()
                        ),
                        value = ContentTextUiModel(
                            text = "500000 ₽".asTextUiModel(),
                            color = Color.White.asColorUiModel()
                        )
                    ),
                    SlotUiModel.Prices.Item(
                        label = ContentTextUiModel(
                            text = "Входной детский билет".asTextUiModel(),
                            color = Color.White.asColorUiModel()
                        ),
                        value = ContentTextUiModel(
                            text = "1234 ₽".asTextUiModel(),
                            color = Color.White.asColorUiModel()
                        )
                    )
                )
            )
        )

        Slot(
            model = SlotUiModel.Blocks(
                backgroundColor = Color.White.asColorUiModel(),
                items = persistentListOf(
                    PriceItemUiModel(
                        icon = IconUiModel(
                            name = "heart",
                            tint = Color.Black.asColorUiModel()
                        ),
                        label = ContentTextUiModel(
                            text = "Отель 3*".asTextUiModel(),
                            color = Color.Black.asColorUiModel()
                        ),
                        value = ContentTextUiModel(
                            text = "от\u00a02\u2009580\u2009₽".asTextUiModel(),
                            color = Color.Gray.asColorUiModel()
                        ),
                        secondaryLabel = ContentTextUiModel(
                            text = "в\u00a0центре города, одноместный номер с\u00a0завтраком".asTextUiModel(),
                            color = Color.Gray.asColorUiModel()
                        ),
                        secondaryValue = ContentTextUiModel(
                            text = "за\u00a0одного".asTextUiModel(),
                            color = Color.Gray.asColorUiModel()
                        ),
                    ),
                    PriceItemUiModel(
                        icon = IconUiModel(
                            name = "heart",
                            tint = Color.Black.asColorUiModel()
                        ),
                        label = ContentTextUiModel(
                            text = "Отель 5*".asTextUiModel(),
                            color = Color.Black.asColorUiModel()
                        ),
                        value = ContentTextUiModel(
                            text = "от\u00a03\u2009235\u2009₽".asTextUiModel(),
                            color = Color.Gray.asColorUiModel()
                        ),
                        secondaryLabel = ContentTextUiModel(
                            text = "в\u00a0центре города, двухместный номер".asTextUiModel(),
                            color = Color.Gray.asColorUiModel()
                        ),
                        secondaryValue = ContentTextUiModel(
                            text = "за\u00a0одного".asTextUiModel(),
                            color = Color.Gray.asColorUiModel()
                        ),
                    )
                )
            )
        )
    }
}

// "#" followed by the first 8 hex digits of the packed color value
private fun Color.asColorUiModel(): ColorUiModel {
    // The sRGB color bits sit in the upper half of the 64-bit packed value, so only the leading
    // digits are kept. For example, Color.Black gives the hex string ff00000000000000, so the
    // result is #ff000000.
    return PlainColor("#" + value.toString(16).take(8))
}

private fun String.asTextUiModel(): TextUiModel {
    return PlainText(this)
}

@Composable
private fun Slot(model: SlotUiModel.Badge, modifier: Modifier = Modifier) {
    // The slot's background goes to Badge, and the text color is passed as contentColor while Text
    // gets no color argument. The label uses compact400 with normal typography.
    Badge(
        modifier = modifier,
        backgroundColor = model.background.resolve(),
        contentColor = model.text.color.resolve(),
        label = {
            Text(
                text = model.text.text.resolve(),
                style = TypographyTokens.compact400,
                typographyStyle = TypographyStyle.Normal
            )
        }
    )
}

@Composable
private fun Slot(model: SlotUiModel.Title, modifier: Modifier = Modifier) {
    // The size picks the header style: MEDIUM gives headerM, LARGE gives headerL and
    // LARGE_NO_CONTENT gives headerXL. The preview's LARGE title therefore renders as headerL.
    SemanticText(
        modifier = modifier,
        text = model.text.text.resolve(),
        color = model.text.color.resolve(),
        style = when (model.size) {
            SlotUiModel.Title.Size.MEDIUM -> SemanticTextStyle.HeaderM
            SlotUiModel.Title.Size.LARGE -> SemanticTextStyle.HeaderL
            SlotUiModel.Title.Size.LARGE_NO_CONTENT -> SemanticTextStyle.HeaderXL
        }
    )
}

@Composable
private fun Slot(model: SlotUiModel.Subtitle, modifier: Modifier = Modifier) {
    // Maps text and color like Title but with the fixed headerXS style, because Subtitle carries
    // no size.
    SemanticText(
        modifier = modifier,
        text = model.text.text.resolve(),
        color = model.text.color.resolve(),
        style = SemanticTextStyle.HeaderXS
    )
}

@Composable
private fun Slot(model: SlotUiModel.Caption, modifier: Modifier = Modifier) {
    // Uses the same paragraphM style as Text and Link, so only the model type tells them apart.
    SemanticText(
        modifier = modifier,
        text = model.text.text.resolve(),
        color = model.text.color.resolve(),
        style = SemanticTextStyle.ParagraphM
    )
}

@Composable
private fun Slot(model: SlotUiModel.Text, modifier: Modifier = Modifier) {
    // Renders exactly like Caption; changing the style here affects Text slots only.
    SemanticText(
        modifier = modifier,
        text = model.text.text.resolve(),
        color = model.text.color.resolve(),
        style = SemanticTextStyle.ParagraphM
    )
}

@Composable
private fun Slot(
    model: SlotUiModel.Link,
    actions: SlotActions,
    modifier: Modifier = Modifier
) {
    // clickable is appended to the caller's modifier rather than replacing it. Each tap only
    // reports model.link to onLinkSlotClicked, leaving what happens next to the SlotActions
    // implementation.
    SemanticText(
        modifier = modifier.clickable { actions.onLinkSlotClicked(model.link) },
        text = model.text.text.resolve(),
        color = model.text.color.resolve(),
        style = SemanticTextStyle.ParagraphM
    )
}

@Composable
private fun Slot(model: SlotUiModel.Spacer, modifier: Modifier = Modifier) {
    // Draws an empty vertical gap: for example, heightDp 16 gives a 16.dp tall Spacer, with its
    // width left to the caller's modifier.
    Spacer(modifier = modifier.height(model.heightDp.dp))
}

@Composable
private fun Slot(model: SlotUiModel.Prices, modifier: Modifier = Modifier) {
    // Each item becomes one LabelValue row, in list order, so an empty list gives a group with no
    // rows. Values use the numeric typography style.
    LabelValueGroup(
        modifier = modifier
    ) {
        model.items.forEach { priceModel ->
            LabelValue(
                label = { Text(text = priceModel.label.text.resolve()) },
                value = { Text(text = priceModel.value.text.resolve()) },
                labelColor = priceModel.label.color.resolve(),
                valueColor = priceModel.value.color.resolve(),
                valueStyle = TypographyStyle.Numeric
            )
        }
    }
}

@Composable
private fun Slot(
    model: SlotUiModel.PriceBlock,
    modifier: Modifier = Modifier
) {
    // Draws a single price row outside any panel; the caller's modifier goes straight to
    // PriceItem's Cell.
    PriceItem(
        model = model.value,
        modifier = modifier
    )
}

@Composable
private fun Slot(model: SlotUiModel.Blocks, modifier: Modifier = Modifier) {
    // The caller's modifier and the resolved background both go on the Panel. Items get no
    // modifier, so their layout comes only from the padded Column.
    Panel(
        modifier = modifier,
        color = model.backgroundColor.resolve()
    ) {
        // 12dp side padding plus 4dp top and 8dp bottom insets keep the rows off the panel's
        // edges.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 4.dp, bottom = 8.dp)
        ) {
            model.items.forEach { item ->
                PriceItem(model = item)
            }
        }
    }
}

/**
 * Draws one small Cell with an optional leading icon, then a primary label/value row and a
 * secondary label/value row. Every text in PriceItemUiModel may be null.
 */
@Composable
private fun PriceItem(
    model: PriceItemUiModel,
    modifier: Modifier = Modifier
) {
    val icon = model.icon
    // If icon is null, or Icons.get gives null for its name, the painter stays null and no leading
    // icon is drawn.
    val iconPainter = icon
        ?.name
        ?.let { Icons.get(it) }
        ?.let { rememberPainter(it) }

    Cell(
        modifier = modifier,
        size = CellSize.Small,
        leftAddon = if (icon != null && iconPainter != null) {
            {
                Icon(
                    painter = iconPainter,
                    contentDescription = null,
                    tint = icon.tint.resolve()
                )
            }
        } else {
            null
        }
    ) {
        // A null text gives a null slot lambda, so that side stays empty. A missing color falls
        // back to Transparent, which matters only when there is no text to color.
        PrimaryLabelValue(
            label = model.label?.text?.resolve()?.let { label -> @Composable { Text(text = label) } },
            labelColor = model.label?.color?.resolve() ?: Color.Transparent,
            value = model.value?.text?.resolve()?.let { value -> @Composable { Text(text = value) } },
            valueColor = model.value?.color?.resolve() ?: Color.Transparent
        )
        // The secondary row follows the same null rules. For example, the preview's hotel items
        // set both secondary fields, so both sides are drawn in gray.
        SecondaryLabelValue(
            label = model.secondaryLabel?.text?.resolve()?.let { label -> @Composable { Text(text = label) } },
            labelColor = model.secondaryLabel?.color?.resolve() ?: Color.Transparent,
            value = model.secondaryValue?.text?.resolve()?.let { value -> @Composable { Text(text = value) } },
            valueColor = model.secondaryValue?.color?.resolve() ?: Color.Transparent
        )
    }
}
