/*
 * Builds a MainScreenDeepLink from a link. The path picks a search type, the isExpanded query
 * picks the bottom-sheet state, and an optional JSON "request" parameter fills in route, dates,
 * passengers and class. The method never returns the error side: a link without a request still
 * yields a screen link with just the type and sheet state.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper
import ru.torbetra.links.data.mappers.TravelClassMapper
import ru.torbetra.links.data.models.MainScreenDeepLinkData
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.MainScreenDeepLink

internal class MainScreenDeepLinkParser @Inject constructor(
	private val json: Json,
	private val locationMapper: DeepLinkLocationMapper,
	private val dateMapper: DeepLinkDateMapper,
	private val passengersMapper: DeepLinkPassengersMapper,
	private val travelClassMapper: TravelClassMapper,
) : ProductLinkParser {

	override fun parse(
		link: Uri,
		payloads: Map<String, String>,
	): Either<Link, LinkParsingErrorCause> {
		// The sheet state is computed before the branch because both returned links use it.
		val bottomSheetState = getBottomSheetState(link)
		val requestJson = link.getQueryParameter("request")
		// A missing request is not an error here. The route, date and passenger fields are simply
		// left to the MainScreenDeepLink constructor defaults.
		if (requestJson == null) {
			return either(
				MainScreenDeepLink(
					searchType = getSearchType(link),
					bottomSheetState = bottomSheetState,
				)
			)
		}
		// Malformed JSON makes decodeFromString throw, and the exception is not caught here.
		val request = json.decodeFromString<MainScreenDeepLinkData>(requestJson)
		// Every request field is optional. Each mapper runs only when its field is present, so
		// absent fields stay null rather than getting the feed parser's defaults.
		return either(
			MainScreenDeepLink(
				from = request.from?.let { locationMapper.map(it) },
				to = request.to?.let { locationMapper.map(it) },
				date = request.date?.let { dateMapper.map(it) },
				returnDate = request.returnDate?.let { dateMapper.map(it) },
				passengersParams = request.passengersParams?.let { passengersMapper.map(it) },
				travelClass = request.serviceClass?.let { travelClassMapper.map(it) },
				bottomSheetState = bottomSheetState,
				searchType = getSearchType(link),
			)
		)
	}

	private fun getBottomSheetState(
		mainScreenDeepLink: Uri
	): MainScreenDeepLink.BottomSheetState {
		// Only the exact lowercase strings "true" and "false" count. An absent value or something
		// like "1" gives NO_CHANGE.
		return when (mainScreenDeepLink.getQueryParameter("isExpanded")) {
			"true" -> MainScreenDeepLink.BottomSheetState.EXPANDED
			"false" -> MainScreenDeepLink.BottomSheetState.COLLAPSED
			else -> MainScreenDeepLink.BottomSheetState.NO_CHANGE
		}
	}

	private fun getSearchType(
		mainScreenDeepLink: Uri
	): MainScreenDeepLink.SearchType? {
		// Unlike the feed parser, an unknown or missing path gives null here rather than COMMON.
		return when (mainScreenDeepLink.path?.removePrefix("/")) {
			"common" -> MainScreenDeepLink.SearchType.COMMON
			"avia" -> MainScreenDeepLink.SearchType.AVIA
			"bus" -> MainScreenDeepLink.SearchType.BUS
			"train" -> MainScreenDeepLink.SearchType.TRAIN
			"hotel" -> MainScreenDeepLink.SearchType.HOTELS
			else -> null
		}
	}
}
