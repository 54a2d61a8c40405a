/*
 * Renders a server-described navigation bar as a wrapping row of secondary buttons, one per item,
 * each with an optional icon, an optional "new" dot and an optional coloured title. NavBar reports
 * the bar's impression and each accepted click through Callbacks, then passes the item's Action to
 * onHandleAction. NavBarItemIcon and NavBarItemDot draw the per-button extras, and NavBarPreview
 * builds a sample model to feed NavBar.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.bdui.analytics.impressions.singleImpression
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.bdui.ui.utils.disableSplitMotionEvents
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryNeutralButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.foundation.presentation.model.resolve

@Composable
fun NavBar(uiModel: NavBarUiModel, onHandleAction: (Action) -> Unit, callbacks: Callbacks, modifier: Modifier = Modifier) {
  // FlowRow moves buttons to a new row when the width runs out, with 12dp between buttons and 10dp
  // between rows, and centres the rows vertically.
  FlowRow(
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
    modifier = modifier.singleImpression(uiModel) { callbacks.onShowNavigationBar(uiModel.uuidElement) }.disableSplitMotionEvents()
  ) {
    // Buttons follow the list order, and a duplicate item gives a duplicate button.
    uiModel.items.forEach { navBarItem ->
      SecondaryNeutralButton(
        onClick = remember(navBarItem, callbacks, onHandleAction) {
          {
            // A disabled item, or one with a null action, still shows a button, but clicking it
            // neither reports nor acts; the null check also lets action be passed on as non-null.
            if (navBarItem.isEnabled && navBarItem.action != null) {
              // The click is reported before the action is handed on, so the report is sent even
              // if handling the action leaves the screen.
              callbacks.onClickOnNavigationBarItem(navBarItem.uuidElement)
              onHandleAction(navBarItem.action)
            }
          }
        },
        size = ButtonSize._200,
        leadingIcon = { navBarItem.icon?.let { icon -> NavBarItemIcon(icon) } },
        trailingIcon = { if (navBarItem.isNew) NavBarItemDot(navBarItem) },
        content = {
          navBarItem.coloredText?.let { coloredText ->
            PrimaryLabelValue({
              // The title is drawn only when coloredText is present, in that text's own colour;
              // otherwise the button has no primary title.
              Text(
                text = coloredText.text.resolve(),
                color = coloredText.color.hexColor,
                style = TypographyTokens.compact400,
                typographyStyle = TypographyStyle.Accent
              )
            })
          }
        },
      )
    }
  }
}

/**
 * Each item's hidden flag is remembered at its own place in the composition, so it survives
 * recomposition but resets if the button leaves and re-enters the composition.
 */
@Composable
private fun NavBarItemIcon(icon: ImageUrl) {
  // Once the icon reports its callback it is no longer shown
  var clicked by remember { mutableStateOf(false) }
  // Once clicked turns true the icon slot composes nothing, and the button is laid out without an
  // icon.
  if (!clicked) {
    SectionIcon(
      iconUrl = icon.value,
      modifier = Modifier.size(24.dp),
      onErrorCallback = { clicked = true },
    )
  }
}

/**
 * Drawn only for items whose isNew is set, as a 6dp circle filling its canvas.
 */
@Composable
internal fun NavBarItemDot(model: NavBarItemUiModel) {
  Canvas(modifier = Modifier.size(6.dp)) {
    // The dot takes the title's colour when coloredText exists, for example an item with colour
    // #000000 gets a matching dot, and falls back to the palette default when it is null.
    drawCircle(model.coloredText?.let { it.color.hexColor } ?: TutuPalette.blackberryBase)
  }
}

@Composable
fun NavBarPreview() {
  // Every UUID is random, so each preview run gives the bar and its items new ids.
  val navBarUuid = UUID.randomUUID()
  val item1Uuid = UUID.randomUUID()
  val item1Color = HexColor("#000000")
  val item1ColoredText = ColoredTextUiModel("Отели", item1Color)
  val item1IconUrl = ImageUrl("https://icons.example/icon/info")
  val item1Link = Action.InternalLink("deeplink")
  val item2Uuid = UUID.randomUUID()
  val item2Color = HexColor("#000000")
  val item2ColoredText = ColoredTextUiModel("Отели", item2Color)
  val item2IconUrl = ImageUrl("https://icons.example/icon/info")
  val item2Link = Action.InternalLink("deeplink")
  val item3Uuid = UUID.randomUUID()
  val item3Color = HexColor("#000000")
  val item3ColoredText = ColoredTextUiModel("Отели", item3Color)
  val item3IconUrl = ImageUrl("https://icons.example/icon/info")
  val item3Link = Action.InternalLink("deeplink")
  val item4Uuid = UUID.randomUUID()
  val item4Color = HexColor("#000000")
  val item4ColoredText = ColoredTextUiModel("Отели", item4Color)
  val item4IconUrl = ImageUrl("https://icons.example/icon/info")
  val item4Link = Action.InternalLink("deeplink")
  val item5Uuid = UUID.randomUUID()
  val item5Color = HexColor("#000000")
  val item5ColoredText = ColoredTextUiModel("Отели", item5Color)
  val item5IconUrl = ImageUrl("https://icons.example/icon/info")
  val item5Link = Action.InternalLink("deeplink")
  val item6Uuid = UUID.randomUUID()
  val item6Color = HexColor("#000000")
  val item6ColoredText = ColoredTextUiModel("Отели", item6Color)
  val item6IconUrl = ImageUrl("https://icons.example/icon/info")
  val item6Link = Action.InternalLink("deeplink")
  // All six items are enabled and new, so each button shows an icon, a dot and a title, and every
  // click reaches the callbacks.
  val navBarItems: ImmutableList<NavBarItemUiModel> = persistentListOf(
    NavBarItemUiModel(uuidElement = item1Uuid, coloredText = item1ColoredText, icon = item1IconUrl, action = item1Link, isEnabled = true, isNew = true),
    NavBarItemUiModel(uuidElement = item2Uuid, coloredText = item2ColoredText, icon = item2IconUrl, action = item2Link, isEnabled = true, isNew = true),
    NavBarItemUiModel(uuidElement = item3Uuid, coloredText = item3ColoredText, icon = item3IconUrl, action = item3Link, isEnabled = true, isNew = true),
    NavBarItemUiModel(uuidElement = item4Uuid, coloredText = item4ColoredText, icon = item4IconUrl, action = item4Link, isEnabled = true, isNew = true),
    NavBarItemUiModel(uuidElement = item5Uuid, coloredText = item5ColoredText, icon = item5IconUrl, action = item5Link, isEnabled = true, isNew = true),
    NavBarItemUiModel(uuidElement = item6Uuid, coloredText = item6ColoredText, icon = item6IconUrl, action = item6Link, isEnabled = true, isNew = true)
  )
  val navBarModel = NavBarUiModel(
    uuidElement = navBarUuid,
    items = navBarItems
  )
  // CallbackStub and an empty handler let clicks run through the full path without the action
  // going anywhere.
  NavBar(navBarModel, {}, CallbackStub())
}
