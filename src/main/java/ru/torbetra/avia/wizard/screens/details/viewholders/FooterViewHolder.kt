/*
 * Builds and binds the footer row of the flight details list. invoke picks one of two view holders
 * by isEditable and inflates the matching layout. bind first hands the model to that holder's own
 * bind, then fills a ComposeView found by id in the layout. With applyRedesign set, that content
 * is a Kite-themed column holding an optional cabin baggage banner and an optional passengers
 * panel; otherwise it is only the older Tutu-themed baggage block, shown when a size is present.
 * Each bind call sets the ComposeView's content again, so a recycled holder shows the latest
 * model.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.avia.core.logic.model.TicketDetailsFooterModel
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.ui.inflate
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.Chevron
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text as KiteText
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

internal object FooterViewHolder {

    /**
     * As an operator invoke on an object, this lets callers write FooterViewHolder(parent,
     * isEditable) like a constructor. The result is typed as the generic RecyclerView.ViewHolder,
     * so bind has to check the concrete holder type before delegating to it.
     */
    operator fun invoke(
        parent: ViewGroup,
        isEditable: Boolean
    ): RecyclerView.ViewHolder {
        // The flag fixes both the holder class and the layout it inflates, so a holder made here
        // is always matched with its own layout.
        return if (isEditable) {
            FooterEditableViewHolder(parent.inflate(R.layout.footer_editable_ticket_details))
        } else {
            FooterStaticViewHolder(parent.inflate(R.layout.footer_static_ticket_details))
        }
    }

    /**
     * Must be called with a holder made by invoke. The cast and the Compose lookup below rely on
     * the holder's class and its inflated layout. editListener is passed both to the editable
     * holder and to the redesigned passengers panel.
     */
    fun bind(
        viewHolder: RecyclerView.ViewHolder,
        model: FlightDetailsModel.Footer,
        editListener: () -> Unit
    ) {
        // The editable holder needs the narrower TicketDetailsFooterModel. A Footer of another
        // runtime type would throw ClassCastException on this cast. A holder of any other class
        // skips delegation but still reaches the Compose step below.
        if (viewHolder is FooterEditableViewHolder) {
            viewHolder.bind(model as TicketDetailsFooterModel, editListener)
        } else if (viewHolder is FooterStaticViewHolder) {
            viewHolder.bind(model)
        }

        // The lookup result is used without a null check, so it relies on the inflated layout
        // containing a ComposeView with this id.
        viewHolder.itemView
            .findViewById<ComposeView>(R.id.footer_ticket_details_cabin_baggage_size_container)
            .apply {
                // Read once per bind and captured by the content lambda. A null size hides the
                // baggage block in both the redesigned and the old branch.
                val value = model.cabinBaggageSize
                setContent {
                    if (model.applyRedesign) {
                        KiteTheme(false) {
                            // Every Kite component below reads LocalStyle, so the whole footer is
                            // drawn in the OnGrey style unless a child overrides it, as
                            // VoyagersView does.
                            CompositionLocalProvider(
                                LocalStyle provides Style.OnGrey
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Each present block is wrapped in 8dp above and 8dp below,
                                    // inside an outer 8dp at top and bottom. With both blocks
                                    // shown, the stack is 8+8, banner, 8+8, panel, 8+8, so there
                                    // is 16dp between the blocks. With neither block shown, the
                                    // column is only 16dp of empty space.
                                    Spacer(modifier = Modifier.height(8.dp))
                                    if (value != null) {
                                        Spacer(modifier = Modifier.height(8.dp))
                                        // A null isSmallCabinBaggage is treated as false, which
                                        // selects the big-baggage variant.
                                        CabinBaggageSizeViewRedesign(value, isSmall = model.isSmallCabinBaggage ?: false)
                                        Spacer(modifier = Modifier.height(8.dp))
                                    }
                                    // The passengers panel appears only in the redesigned branch
                                    // and only when isAllowPurchase is set. The old branch never
                                    // shows it.
                                    if (model.isAllowPurchase) {
                                        Spacer(modifier = Modifier.height(8.dp))
                                        VoyagersView(model, editListener)
                                        Spacer(modifier = Modifier.height(8.dp))
                                    }
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                            }
                        }
                    } else {
                        // The old branch draws nothing when value is null, which leaves the
                        // ComposeView empty.
                        if (value != null) CabinBaggageSizeViewOld(value, isSmall = model.isSmallCabinBaggage ?: false)
                    }
                }
            }
    }

    /**
     * isSmall picks one of two banners with the same padding, shape and cell sizing. The small one
     * has a warning background, the small-baggage icon, a title that inserts value and a second
     * description line. The big one keeps the banner's default background and shows the
     * big-baggage icon with a single title line.
     */
    @Composable
    private fun CabinBaggageSizeViewRedesign(
        value: String,
        isSmall: Boolean,
    ) {
        if (isSmall) {
            Banner(
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = PanelSize._600.shape(),
                color = KiteTheme.colors.backgroundWarning,
            ) {
                Cell(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                    size = CellSize.Small,
                    contrast = CellContrast.Small,
                    addonSize = CellAddonSize.Small,
                    rightAddon = {
                        Image(
                            painter = rememberVectorPainter(
                                ImageVector.vectorResource(R.drawable.ic_cabin_baggage_small),
                            ),
                            contentDescription = null,
                        )
                    },
                ) {
                    PrimaryLabelValue(label = {
                        KiteText(
                            text = stringResource(R.string.details_cabin_baggage_size_small_title, value),
                            style = TypographyTokens.text500,
                            typographyStyle = TypographyStyle.Accent,
                            color = KiteTheme.colors.contentNeutralPrimary
                        )
                    })
                    SecondaryLabelValue(label = {
                        KiteText(
                            text = stringResource(R.string.details_cabin_baggage_size_small_description),
                            style = TypographyTokens.compact400,
                            typographyStyle = TypographyStyle.Normal,
                            color = KiteTheme.colors.contentNeutralSecondary
                        )
                    })
                }
            }
        } else {
            // No backgroundColor is passed here, so the Banner's own default colour applies.
            Banner(
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = PanelSize._600.shape(),
            ) {
                Cell(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                    size = CellSize.Small,
                    contrast = CellContrast.Small,
                    addonSize = CellAddonSize.Small,
                    rightAddon = {
                        Image(
                            painter = rememberVectorPainter(
                                ImageVector.vectorResource(R.drawable.ic_cabin_baggage_big),
                            ),
                            contentDescription = null,
                        )
                    },
                ) {
                    PrimaryLabelValue(label = {
                        KiteText(
                            text = stringResource(R.string.details_cabin_baggage_size_big, value),
                            style = TypographyTokens.text500,
                            typographyStyle = TypographyStyle.Accent,
                            color = KiteTheme.colors.contentNeutralPrimary
                        )
                    })
                }
            }
        }
    }

    /**
     * Same two cases as the redesigned view, drawn with plain Compose Text and Box inside
     * TutuTheme so that TutuTheme.colors and the text styles resolve.
     */
    @Composable
    private fun CabinBaggageSizeViewOld(
        value: String,
        isSmall: Boolean,
    ) = TutuTheme {
        if (isSmall) {
            // Small variant: a rounded banana-coloured box. The text column's 84dp end padding
            // keeps the text clear of the icon, which is pinned to the vertical centre at the
            // right edge.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .background(
                        TutuTheme.colors.banana,
                        RoundedCornerShape(16.dp),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 16.dp, end = 84.dp, bottom = 12.dp),
                ) {
                    Text(
                        text = stringResource(
                            R.string.details_cabin_baggage_size_small_title,
                            value,
                        ),
                        color = TutuTheme.colors.blackberry,
                        fontSize = 13.sp,
                        style = TutuTextStyles.captionL,
                    )
                    Text(
                        text = stringResource(
                            R.string.details_cabin_baggage_size_small_description,
                        ),
                        modifier = Modifier.padding(top = 4.dp),
                        color = TutuTheme.colors.blackberry,
                        fontSize = 13.sp,
                        style = TutuTextStyles.captionM,
                    )
                }
                Image(
                    painter = rememberVectorPainter(
                        ImageVector.vectorResource(R.drawable.ic_cabin_baggage_small),
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .align(Alignment.CenterEnd),
                )
            }
        } else {
            // Big variant: the outer box has no background of its own. The coloured shape is a
            // sibling layer, so the icon can sit above the coloured area.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // matchParentSize makes this layer as large as the box's other content. Its 16dp
                // top padding starts the colour 16dp below the top edge. This is why the text's
                // top padding is 32dp: 16dp to reach the colour plus 16dp of inner space.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(top = 16.dp)
                        .background(
                            TutuTheme.colors.icecream,
                            RoundedCornerShape(16.dp),
                        ),
                )
                // Extra spacing is applied when the text wraps onto more than one line
                val linesState = remember { mutableIntStateOf(1) }
                // linesState starts at 1 and is updated by onTextLayout after the first layout,
                // which triggers a recomposition with the new value. For two or more lines, the
                // text gets a top padding of 40dp and a bottom padding of 24dp. The icon gets a
                // top padding of 16dp and switches from TopEnd to CenterEnd.
                val additionalPaddingDp = if (linesState.intValue > 1) 8.dp else 0.dp
                Text(
                    text = stringResource(R.string.details_cabin_baggage_size_big, value),
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = 32.dp + additionalPaddingDp,
                            end = 74.dp,
                            bottom = 16.dp + additionalPaddingDp,
                        ),
                    color = TutuTheme.colors.blackberry,
                    fontSize = 13.sp,
                    style = TutuTextStyles.captionL,
                    onTextLayout = { linesState.intValue = it.lineCount },
                )

                // On one line, the icon sits at TopEnd with no top padding, so its top reaches
                // above the coloured layer.
                Image(
                    painter = rememberVectorPainter(
                        ImageVector.vectorResource(R.drawable.ic_cabin_baggage_big),
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp, top = additionalPaddingDp * 2)
                        .align(
                            if (linesState.intValue == 1) Alignment.TopEnd
                            else Alignment.CenterEnd,
                        ),
                )
            }
        }
    }

    /**
     * The panel responds to clicks only when passenger editing is allowed and no update is
     * running. The trailing Chevron depends only on allowEditPassengers, so it stays visible
     * while isUpdating disables clicks.
     */
    @Composable
    private fun VoyagersView(
        model: FlightDetailsModel.Footer,
        editListener: () -> Unit
    ) = Panel(
        onClick = editListener,
        modifier = Modifier.padding(horizontal = 16.dp),
        isEnabled = model.allowEditPassengers && !model.isUpdating,
        shape = PanelSize._600.shape()
    ) {
        // Overrides the OnGrey style set by bind, so this cell uses OnWhite.
        CompositionLocalProvider(LocalStyle provides Style.OnWhite) {
            Cell(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 2.dp),
                size = CellSize.Small,
                contrast = CellContrast.Medium,
                addonSize = CellAddonSize.Small,
                rightAddon = if (model.allowEditPassengers) {
                    { Chevron() }
                } else null
            ) {
                // passengersCount serves both as the plural quantity and as the format argument.
                // The plural resource comes from the core module's R, not this module's R.
                PrimaryLabelValue(label = {
                    KiteText(
                        text = PluralTextResource(
                            ru.torbetra.avia.core.R.plurals.voyagers,
                            model.getPassengersCount(),
                            model.getPassengersCount()
                        ).resolve(),
                        style = TypographyTokens.text500,
                        typographyStyle = TypographyStyle.Accent,
                        color = KiteTheme.colors.contentNeutralPrimary,
                    )
                })
                SecondaryLabelValue(label = {
                    // Returns null for a zero or negative count, so listOfNotNull drops that
                    // category and it does not appear in the text.
                    @Composable
                    fun getFormattedCount(count: Int, pluralRes: Int): String? {
                        return if (count > 0) {
                            PluralTextResource(pluralRes, count, count).resolve()
                        } else {
                            null
                        }
                    }

                    // joinToString uses its default separator, ", ". For example, adults 2,
                    // children 0 and infants 1 give the adults phrase, then ", ", then the infants
                    // phrase. If all three counts are 0, the secondary line is an empty string.
                    KiteText(
                        text = listOfNotNull(
                            getFormattedCount(model.getAdultsCount(), R.plurals.adults_label),
                            getFormattedCount(model.getChildrenCount(), R.plurals.children_label),
                            getFormattedCount(model.getInfantsCount(), R.plurals.infants_label)
                        )
                            .joinToString(),
                        style = TypographyTokens.compact400,
                        typographyStyle = TypographyStyle.Normal,
                        color = KiteTheme.colors.contentNeutralSecondary,
                    )
                })
            }
        }
    }
}
