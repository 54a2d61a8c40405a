/*
 * Converts domain story data into the UI models used by the story details screen and the story
 * feed. map builds a full story and walks each slide through mapSlide. mapSlide hands the cross,
 * alignment, background, buttons and slots to private extension map functions. mapPreview builds
 * the lighter feed tile. Colors, coloured text and icons go through the toUiModel helpers, and
 * since the object holds no state, calls can come in any order.
 */
package ru.torbetra.story.presentation.mapper

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.story.domain.model.Button
import ru.torbetra.story.domain.model.ButtonsCollection
import ru.torbetra.story.domain.model.PriceItem
import ru.torbetra.story.domain.model.Slot
import ru.torbetra.story.domain.model.Story
import ru.torbetra.story.domain.model.StoryPreview
import ru.torbetra.story.domain.model.StorySlide
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.presentation.details.model.item.ButtonsCollectionUiModel
import ru.torbetra.story.presentation.details.model.item.PriceItemUiModel
import ru.torbetra.story.presentation.details.model.item.SlotUiModel
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.presentation.feed.model.StoryPreviewUiModel

internal object StoryUiModelMapper {

    /**
     * Slides keep the order of story.slides, and an empty slide list gives an empty list. When
     * story.feedback is null, feedback is reported as disabled and feedbackSlideId is null.
     */
    fun map(story: Story): StoryUiModel {
        return StoryUiModel(
            id = story.id,
            hasRead = story.hasRead,
            analyticsName = story.analyticsName,
            slides = immutableListBuilder<StorySlideUiModel>().apply {
                // Each slide is given its parent story so it can carry the story's analyticsName.
                for (slide in story.slides) add(mapSlide(slide, story))
            }.build(),
            showSlideBar = story.showSlideBar,
            closable = story.closable,
            slidesAutoSwitchDuration = story.slidesAutoSwitchDuration,
            isLiked = story.isLiked,
            isIxreNiaEnabled = story.feedback?.isIxreNiaEnabled ?: false,
            ixreNiaSlideId = story.feedback?.slideId
        )
    }

    /**
     * Only the fields a feed tile needs are copied. The title is wrapped as PlainText, while thumb
     * passes through unchanged.
     */
    fun mapPreview(storyPreview: StoryPreview): StoryPreviewUiModel {
        return StoryPreviewUiModel(
            id = storyPreview.id,
            analyticsName = storyPreview.analyticsName,
            hasRead = storyPreview.hasRead,
            title = PlainText(storyPreview.title),
            thumb = storyPreview.thumb,
        )
    }

    /**
     * Optional parts become null when absent: a slide without an image or buttons gets a null
     * image or buttonsCollection. Slots always become a list, which may be empty.
     */
    private fun mapSlide(slide: StorySlide, story: Story): StorySlideUiModel {
        return StorySlideUiModel(
            id = slide.id,
            storyAnalyticsName = story.analyticsName,
            cross = slide.cross.map(),
            verticalAlignment = slide.verticalAlignment.map(),
            image = slide.image?.let { StorySlideUiModel.Image(it.url, it.maskUrl) },
            background = slide.background.map(),
            buttons = slide.buttons?.let { buttons ->
                ButtonsCollectionUiModel(
                    list = immutableListBuilder<ButtonUiModel>().apply {
                        // Buttons keep their order from the source list.
                        for (button in buttons.list) add(button.map())
                    }.build(),
                    placement = when (buttons.placement) {
                        // This when has no else branch and covers every placement. A new domain
                        // placement stops compilation until it is mapped here, and the same holds
                        // for the other enum and sealed mappings below.
                        ButtonsCollection.Placement.HORIZONTAL -> ButtonsCollectionUiModel.Placement.HORIZONTAL
                        ButtonsCollection.Placement.VERTICAL -> ButtonsCollectionUiModel.Placement.VERTICAL
                    }
                )
            },
            slots = immutableListBuilder<SlotUiModel>().apply {
                for (slot in slide.slots) add(slot.map())
            }.build()
        )
    }

    private fun StorySlide.Cross.map(): StorySlideUiModel.Cross {
        // Tint and background colors are each converted separately with toUiModel.
        return StorySlideUiModel.Cross(tintColor.toUiModel(), backgroundColor.toUiModel())
    }

    private fun StorySlide.VerticalAlignment.map() = when (this) {
        StorySlide.VerticalAlignment.TOP -> StorySlideUiModel.VerticalAlignment.TOP
        StorySlide.VerticalAlignment.BOTTOM -> StorySlideUiModel.VerticalAlignment.BOTTOM
    }

    /**
     * A color background converts its color value, while an image background passes its url
     * through as is.
     */
    private fun StorySlide.Background.map() = when (this) {
        is StorySlide.Background.Color -> StorySlideUiModel.Background.Color(color.toUiModel())
        is StorySlide.Background.Image -> StorySlideUiModel.Background.Image(url)
    }

    /**
     * Deeplink keeps both url and linkType, while Next and Close carry no data. Text and icon are
     * copied unchanged.
     */
    private fun Button.map(): ButtonUiModel {
        return ButtonUiModel(
            text = text,
            action = when (action) {
                is Button.Action.Deeplink -> ButtonUiModel.Action.Deeplink(action.url, action.linkType)
                is Button.Action.Next -> ButtonUiModel.Action.Next
                is Button.Action.Close -> ButtonUiModel.Action.Close
            },
            icon = this.icon,
            style = when (style) {
                Button.Style.LIGHT -> ButtonUiModel.Style.LIGHT
                Button.Style.DARK -> ButtonUiModel.Style.DARK
            }
        )
    }

    /**
     * In each branch the smart cast makes map() resolve to the more specific extension for that
     * subtype, so this dispatch never calls itself. A subtype without its own extension would
     * recurse here endlessly.
     */
    private fun Slot.map(): SlotUiModel = when (this) {
        is Slot.Text -> map()
        is Slot.Prices -> map()
        is Slot.PriceBlock -> map()
        is Slot.Blocks -> map()
        is Slot.Title -> map()
        is Slot.Subtitle -> map()
        is Slot.Caption -> map()
        is Slot.Spacer -> map()
        is Slot.Link -> map()
        is Slot.Badge -> map()
    }

    private fun Slot.Title.map(): SlotUiModel.Title {
        return SlotUiModel.Title(
            text = text.toUiModel(),
            size = when(size){
                // LARGE_NO_CONTENT is kept distinct from LARGE instead of being folded into it.
                Slot.Title.Size.MEDIUM -> SlotUiModel.Title.Size.MEDIUM
                Slot.Title.Size.LARGE -> SlotUiModel.Title.Size.LARGE
                Slot.Title.Size.LARGE_NO_CONTENT -> SlotUiModel.Title.Size.LARGE_NO_CONTENT
            }
        )
    }

    private fun Slot.Badge.map(): SlotUiModel.Badge {
        return SlotUiModel.Badge(this.text.toUiModel(),this.background.toUiModel())
    }

    private fun Slot.Subtitle.map(): SlotUiModel.Subtitle {
        return SlotUiModel.Subtitle(this.text.toUiModel())
    }

    private fun Slot.Caption.map(): SlotUiModel.Caption {
        return SlotUiModel.Caption(this.text.toUiModel())
    }

    /**
     * heightDp is passed through as a number with no unit conversion here.
     */
    private fun Slot.Spacer.map(): SlotUiModel.Spacer {
        return SlotUiModel.Spacer(this.heightDp)
    }

    /**
     * Only the text is converted; the link target is passed through unchanged.
     */
    private fun Slot.Link.map(): SlotUiModel.Link {
        return SlotUiModel.Link(this.text.toUiModel(), this.link)
    }

    private fun Slot.Text.map(): SlotUiModel.Text {
        return SlotUiModel.Text(text.toUiModel())
    }

    private fun Slot.Prices.map(): SlotUiModel.Prices {
        // Builds the item list in source order, converting each label and value separately.
        return SlotUiModel.Prices(items = immutableListBuilder<SlotUiModel.Prices.Item>().apply {
            // this@map refers to the Prices slot, because inside apply the bare receiver is the
            // list builder.
            for (item in this@map.items) {
                add(SlotUiModel.Prices.Item(label = item.label.toUiModel(), value = item.value.toUiModel()))
            }
        }.build())
    }

    private fun Slot.PriceBlock.map(): SlotUiModel.PriceBlock {
        // value.map() resolves to whichever private map extension matches the type of value.
        return SlotUiModel.PriceBlock(this.value.map())
    }

    private fun Slot.Blocks.map(): SlotUiModel.Blocks {
        return SlotUiModel.Blocks(
            backgroundColor = this.backgroundColor.toUiModel(),
            items = immutableListBuilder<PriceItemUiModel>().apply {
                // Uses this@map for the same reason as in Prices: inside apply the receiver is the
                // builder.
                for (item in this@map.items) add(item.map())
            }.build()
        )
    }

    /**
     * Every field is optional, and a null field stays null through ?. instead of getting a
     * default. The UI model therefore has to handle any subset of these being absent.
     */
    private fun PriceItem.map(): PriceItemUiModel {
        return PriceItemUiModel(
            icon = this.icon?.toUiModel(),
            label = this.label?.toUiModel(),
            value = this.value?.toUiModel(),
            secondaryLabel = this.secondaryLabel?.toUiModel(),
            secondaryValue = this.secondaryValue?.toUiModel()
        )
    }

}
