/*
 * Renders a debug screen that lists AB campaigns in sections, with reset buttons, and sends every
 * user action out through callbacks instead of changing any state itself. AbConfigurationScreen
 * sets up a Scaffold with a back button and a LazyColumn, and sends each AbContentItem either to a
 * section component or to a button. Each section draws a header and then either an empty-list
 * message or one card per campaign. Each card keeps its own expanded flag and passes it to
 * ExpandableContent, which animates the description and the variant chips into view. Tapping a
 * chip wraps the raw ids into CampaignId and VariantId and calls onSelectVariant, while chip
 * colour and subtitle are read from each variant's assigned flag in the content passed in.
 */
package ru.torbetra.debugmenu.ab.presentation.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Chip
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.torbetra.ab.api.domain.model.AbCampaign
import ru.torbetra.debugmenu.ab.presentation.AbContentItem
import ru.torbetra.debugmenu.ab.presentation.CampaignId
import ru.torbetra.debugmenu.ab.presentation.VariantId
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.design.core.R
import ru.torbetra.debugmenu.R as DebugMenuR

/**
 * Duration in milliseconds, since tween takes milliseconds; all four expand and collapse
 * animations share it, so size and fade stay in step.
 */
private const val ANIM_DURATION = 300

/**
 * Stateless entry point: the order of content decides the order of rows, and the caller handles
 * reset, variant selection and back navigation.
 */
@Composable
internal fun AbConfigurationScreen(
    content: List<AbContentItem>,
    onResetClicked: () -> Unit,
    onSelectVariant: (CampaignId, VariantId) -> Unit,
    onBackClicked: () -> Unit
) {
    // The status bar inset keeps the top bar below the system bar, and the Scaffold's inner
    // padding is passed on as LazyColumn contentPadding so the first row is not hidden under the
    // top bar.
    Scaffold (
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        topBar = {
            TopAppBar(
                title = { Text("Debugging AB") },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(
                        onClick = onBackClicked,
                        content = {
                            Icon(
                                painter = rememberPainter(Icons.arrow_left_outline),
                                contentDescription = null
                            )
                        }
                    )
                },
                backgroundColor = Color.White
            )
        }
    ) { padding ->

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = padding
        ){
            // Items are given no key, so Compose tracks them by position and remembered state
            // inside a row, such as each card's expanded flag, follows the index rather than the
            // item.
            items(content){ item ->
                when (item){
                    is AbContentItem.AbCampaignItem -> AbCampaignComponent(item, onSelectVariant)
                    is AbContentItem.AbButton -> AbButton(item.text, onResetClicked)
                }
            }
        }
    }
}

/**
 * Full-width button whose label is the item's TextUiModel resolved during composition; every such
 * button calls the same onResetClicked.
 */
@Composable
private fun AbButton(item: TextUiModel, onClick: () -> Unit) {
    // outlinedButtonColors takes the theme colour resource as its background, and the label below
    // sets white text on top of it.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(R.color.gradient_2))
    ) {
        Text(
            text = item.resolve(),
            color = Color.White,
            fontSize = 17.sp
        )
    }
}

/**
 * One collapsible card per campaign: a header row with the id and a toggle icon, the assigned
 * variant's id under it, then the animated details.
 */
@Composable
private fun AbCampaign(item: AbContentItem.AbCampaignItem.CampaignItem, onSelectVariant: (CampaignId, VariantId) -> Unit){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.White,
        elevation = 8.dp
    ) {
        // Expansion is local UI state for each card and starts collapsed; it is not part of
        // content, so it is lost when the section's list item leaves composition.
        var expanded by remember { mutableStateOf(false) }
        // Keyed on expanded, so each toggle builds a new holder with the matching arrow: true
        // gives the up arrow and false gives the down arrow.
        val icon = remember(expanded) { mutableStateOf(
            if (expanded) Icons.arrow_up_outline else Icons.arrow_down_outline
        ) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ){
            // SpaceBetween pushes the title and the toggle to opposite edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Weights 9 and 1 split the row width 90 to 10 between title and toggle, so a long
                // id wraps instead of pushing the icon away.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(9f)
                ){
                    Text(
                        text = item.campaign.id,
                        color = Color.Black,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Start
                    )                }

                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                ){
                    // The icon itself is the toggle; clipping before clickable makes the tap
                    // ripple circular within the 40dp size.
                    Icon(
                        painter = rememberPainter(icon.value),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(percent = 100))
                            .clickable { expanded = !expanded },
                    )
                }
            }
            // The first variant flagged assigned is taken; if no variant is flagged, the result is
            // null.
            val assignedVariant = item.campaign.variants.firstOrNull { it.assigned }

            // Shown even while the card is collapsed, so the current choice is visible without
            // expanding it.
            Text(
                text = assignedVariant?.id.orEmpty(),
                color = colorResource(R.color.gradient_2),
                textAlign = TextAlign.Start
            )

            // Gets the raw String id; it is wrapped into CampaignId only when a chip is clicked.
            ExpandableContent(
                campaignId = item.campaign.id,
                description = item.description,
                expanded = expanded,
                variants = item.campaign.variants,
                onSelectVariant = onSelectVariant
            )
        }
    }
}


/**
 * Section layout: header text with the section's drawable icon beside it, a 16dp gap, then the
 * campaigns. Cards are emitted with a plain for loop inside one outer list item, so all cards of a
 * section are composed together rather than lazily.
 */
@Composable
internal fun AbCampaignComponent(
    item: AbContentItem.AbCampaignItem,
    onSelectVariant: (CampaignId, VariantId) -> Unit
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = item.componentHeader.resolve(),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Black,
            )

            Icon(
                painter = painterResource(item.componentIcon),
                contentDescription = null,
                tint = colorResource(R.color.gradient_2)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // An empty section still shows its header, followed by a message in place of cards.
        if (item.abCampaigns.isEmpty()){
            EmptyAbList()
        } else {
            for (campaign in item.abCampaigns){
                AbCampaign(
                    item = campaign,
                    onSelectVariant = onSelectVariant
                )
            }
        }
    }
}

/**
 * Details panel: the description and one chip per variant, shown and hidden by AnimatedVisibility.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ExpandableContent(
    campaignId: String,
    description: TextUiModel,
    expanded: Boolean,
    variants: List<AbCampaign.Variant>,
    onSelectVariant: (CampaignId, VariantId) -> Unit,
) {
    // Remembered without keys, so the same transition objects are reused across recompositions;
    // plus merges size and fade into one enter transition, growing from the top edge while alpha
    // rises from 0.3 to 1.
    val enterTransition = remember {
        expandVertically(
            animationSpec = tween(ANIM_DURATION),
            expandFrom = Alignment.Top
        ).plus(
            fadeIn(
                animationSpec = tween(ANIM_DURATION),
                initialAlpha = 0.3f
            )
        )
    }
    // Exit mirrors entry: it shrinks toward the top and fades fully out over the same 300 ms.
    val exitTransition = remember {
        shrinkVertically(
            animationSpec = tween(ANIM_DURATION),
            shrinkTowards = Alignment.Top
        ).plus(
            fadeOut(animationSpec = tween(ANIM_DURATION))
        )
    }
    // When expanded turns false, the content stays composed until the exit animation ends and is
    // then removed.
    AnimatedVisibility(
        visible = expanded,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ){
            // maxLines 2 cuts longer descriptions to two lines.
            Text(
                text = description.resolve(),
                modifier = Modifier.padding(vertical = 4.dp),
                color = colorResource(R.color.avocado),
                maxLines = 2
            )

            // Every variant gets a chip, including the one already assigned, and clicking that one
            // still calls onSelectVariant with the same pair.
            variants.forEach { variant ->
                Chip(
                    onClick = {  onSelectVariant(CampaignId(campaignId), VariantId(variant.id)) },
                    colors =
                        ChipDefaults.chipColors(
                            backgroundColor =
                                if(variant.assigned){
                                    // The assigned variant uses the theme colour resource and the
                                    // others use gray, the same flag that picks the subtitle text.
                                    colorResource(R.color.gradient_2)
                                } else {
                                    Color.Gray
                                }
                            )
                ) {
                    Text(
                        text = variant.id,
                        color = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Message shown in place of cards when a section's campaign list is empty.
 */
@Composable
private fun EmptyAbList() {
    // The padding arguments are start 16, top 0, end 16 and bottom 16, so the text sits right
    // under the section's 16dp spacer without doubling the gap.
    Text(
        text = stringResource(DebugMenuR.string.ab_config_empty_list),
        modifier = Modifier.padding(16.dp, top = 0.dp, 16.dp, 16.dp),
        color = colorResource(R.color.gradient_2),
        fontWeight = FontWeight.Bold
    )
}
