/*
 * Turns the back end's banners and labels into domain ones. An entry without an id, text or a
 * known place is left out. A banner's visibility comes from its kind and the state the user left
 * it in: a closed banner stays closed, a collapsable one opens expanded until the user collapses it.
 */
package ru.torbetra.user_communication.data.mapper

import javax.inject.Inject
import ru.torbetra.user_communication.data.api.BannerResponse
import ru.torbetra.user_communication.data.api.ButtonResponse
import ru.torbetra.user_communication.data.api.LabelResponse
import ru.torbetra.user_communication.data.api.UserCommunicationResponse
import ru.torbetra.user_communication.domain.model.Banner
import ru.torbetra.user_communication.domain.model.Label
import ru.torbetra.user_communication.domain.model.UserCommunication

class BannerMapper @Inject constructor() {

    /**
     * savedVisibility is the state stored for this id. Null means the user never changed it, so a
     * closeable banner starts Visible and a collapsable one starts Expanded. Only false gives
     * Closed or Collapsed.
     */
    fun map(response: BannerResponse, savedVisibility: Boolean?): Banner? {
        val id = response.id?.takeIf { it.isNotBlank() } ?: return null
        // The place is matched ignoring case, so "main_top" gives MAIN_TOP; any other value drops
        // the whole banner.
        val place = enumValueOrNull<Banner.Place>(response.place) ?: return null
        // A blank description still passes; only a missing one drops the banner.
        val description = response.description ?: return null
        // The name falls back to the id and a blank title becomes null. Each bad button is dropped
        // on its own and the banner is kept.
        return Banner(
            id = Banner.Id(id),
            name = response.name ?: id,
            place = place,
            title = response.title?.takeIf { it.isNotBlank() },
            description = description,
            buttons = response.buttons.orEmpty().mapNotNull(::mapButton),
            background = Banner.Background(response.gradientStartColor, response.gradientEndColor),
            visibilityState = when (response.visibility) {
                // The visibility is compared exactly, so "Closeable" or a missing value falls to
                // AlwaysVisible and the saved state is ignored.
                VISIBILITY_CLOSEABLE ->
                    if (savedVisibility == false) Banner.VisibilityState.Closeable.Closed
                    else Banner.VisibilityState.Closeable.Visible
                VISIBILITY_COLLAPSABLE ->
                    if (savedVisibility == false) Banner.VisibilityState.Collapsable.Collapsed
                    else Banner.VisibilityState.Collapsable.Expanded
                else -> Banner.VisibilityState.AlwaysVisible
            },
        )
    }

    private fun mapButton(response: ButtonResponse): Banner.Button? {
        // A button needs non-blank text and a url. An unknown or missing type becomes PRIMARY:
        // "secondary" gives SECONDARY, "tertiary" gives PRIMARY.
        val text = response.text?.takeIf { it.isNotBlank() } ?: return null
        val url = response.url ?: return null
        return Banner.Button(
            text = text,
            action = Banner.Action(url),
            type = enumValueOrNull<Banner.Button.Type>(response.type) ?: Banner.Button.Type.PRIMARY,
            textColor = response.textColor,
        )
    }

    private companion object {
        const val VISIBILITY_CLOSEABLE = "closeable"
        const val VISIBILITY_COLLAPSABLE = "collapsable"
    }
}

class LabelMapper @Inject constructor() {

    fun map(response: LabelResponse): Label? {
        // Unlike a banner id, a blank label id is kept; only a missing one drops the label.
        val id = response.id ?: return null
        val text = response.text?.takeIf { it.isNotBlank() } ?: return null
        val place = enumValueOrNull<Label.Place>(response.place) ?: return null
        return Label(id = id, text = text, place = place, imageUrl = response.imageUrl)
    }
}

/**
 * Combines both mappers; a null banners or labels list becomes an empty list.
 */
class UserCommunicationMapper @Inject constructor(
    private val bannerMapper: BannerMapper,
    private val labelMapper: LabelMapper,
) {

    /**
     * The lookup suspends, and it is called once per banner that has an id, in list order. A
     * banner without an id gets null and is then dropped by BannerMapper.
     */
    suspend fun map(
        response: UserCommunicationResponse,
        savedVisibility: suspend (bannerId: String) -> Boolean?,
    ): UserCommunication = UserCommunication(
        banners = response.banners.orEmpty().mapNotNull { banner ->
            bannerMapper.map(banner, banner.id?.let { savedVisibility(it) })
        },
        labels = response.labels.orEmpty().mapNotNull(labelMapper::map),
    )
}

/**
 * Returns the first constant of T whose name equals name ignoring case, or null when name is null
 * or matches none.
 */
private inline fun <reified T : Enum<T>> enumValueOrNull(name: String?): T? =
    enumValues<T>().firstOrNull { it.name.equals(name, ignoreCase = true) }
