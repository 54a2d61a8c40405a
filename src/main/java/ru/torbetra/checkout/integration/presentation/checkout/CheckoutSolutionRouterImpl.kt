/*
 * Routes checkout navigation requests to Android intents, SDK calls and a bottom sheet, all run
 * against the activity given to attach. Every method reads that activity at call time and skips
 * quietly when it is null, so calls between detach and the next attach are lost. Order results
 * leave through closeCheckout, which sets a RESULT_OK intent and finishes the activity. Mappers
 * turn checkout orders and outputs into the product and promo-sheet models the other screens need.
 */
package ru.torbetra.checkout.integration.presentation.checkout

import android.app.Activity
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersConfig
import ru.torbetra.checkout.integration.domain.mappers.CheckoutProductMapper
import ru.torbetra.checkout.integration.domain.mappers.PromoCodeScreenConfigMapper
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.core.R
import ru.torbetra.core.ext.unsafeOpenUrl
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.promo_code.PromoCodeBottomSheetFragment
import ru.torbetra.share_trip.shareTrip
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.AuthSdk
import ru.ixrenia.pub.sdk.IxreNia
import timber.log.Timber

internal class CheckoutSolutionRouterImpl @Inject constructor(
    private val productMapper: CheckoutProductMapper,
    private val promoCodeScreenConfigMapper: PromoCodeScreenConfigMapper,
) : CheckoutSolutionRouter {

    /**
     * Both fields live only between attach and detach; detach drops the strong activity reference
     * once the screen goes away.
     */
    private var activity: FragmentActivity? = null
    private var voyagersLauncher: ActivityResultLauncher<CheckoutVoyagersConfig>? = null

    override fun attach(
        activity: FragmentActivity,
        voyagersLauncher: ActivityResultLauncher<CheckoutVoyagersConfig>,
    ) {
        this.activity = activity
        this.voyagersLauncher = voyagersLauncher
    }

    override fun detach() {
        activity = null
        voyagersLauncher = null
    }

    override fun openTutuId() {
        activity?.let {
            AuthSdk.loginTutuId(it, AuthAnalyticsScreen.CHECKOUT)
        }
    }

    /**
     * Does nothing while detached, since the launcher is cleared together with the activity.
     */
    override fun openVoyagers(config: CheckoutVoyagersConfig) {
        voyagersLauncher?.launch(config)
    }

    override fun openHotelsOrder(order: Order.Hotel) {
        // Without a viewable id the error is only logged and checkout stays open.
        val viewableId = order.viewableId
        if (viewableId != null) {
            closeCheckout(
                CheckoutSolutionResult.ShowHotelOrderDetails(
                    viewableId,
                    order.hash.value
                )
            )
        } else {
            Timber.e("Hotel order number can't be null")
        }
    }

    override fun openTransportOrder(order: Order.Transport) {
        // Unlike the hotel case, a missing viewable id becomes an empty string, so checkout always
        // closes here.
        closeCheckout(
            CheckoutSolutionResult.ShowTransportOrderDetails(
                order.viewableId ?: "",
                order.hash.value,
                productMapper.mapToTransportProduct(order)
            )
        )
    }

    override fun shareTrip(output: CheckoutSolutionOutput.OnShareTrip) {
        activity?.let { act ->
            shareTrip(
                act,
                productMapper.mapToAnalyticsProduct(output.order),
                act.resolve(output.shareTripText),
                output.withBookingUpsale,
            )
        }
    }

    override fun showHotelOnMap(output: CheckoutSolutionOutput.OnShowHotelOnMap) {
        val activity = this.activity ?: return

        // Name and address are joined and percent-encoded once for both links, e.g. "Hotel, Main
        // 1" becomes "Hotel%2C%20Main%201".
        val encodedName: String = Uri.encode("${output.hotelName}, ${output.hotelAddress}")
        val uri = "yandexmaps://maps.yandex.ru/?text=$encodedName".toUri()
        val intent = Intent(ACTION_VIEW, uri)

        // Without a package manager nothing is opened, not even the web fallback.
        val packageManager = activity.packageManager ?: return
        // Falls back to the web version when no app can handle the maps link
        if (intent.resolveActivity(packageManager) != null) {
            activity.startActivity(intent)
        } else {
            openUrl("https://yandex.ru/maps/?text=$encodedName")
        }
    }

    override fun openPromos(output: CheckoutSolutionOutput.OnOpenPromos) {
        activity?.let { activity ->
            val config = promoCodeScreenConfigMapper.map(output)
            // The mapper may return null, and then no sheet is shown.
            if (config != null) {
                val promoCodeBottomSheetFragment = PromoCodeBottomSheetFragment.newInstance(config)
                promoCodeBottomSheetFragment.show(activity.supportFragmentManager, null)
            }
        }
    }

    override fun openUrl(url: String) {
        activity?.let { it.unsafeOpenUrl(url) }
    }

    override fun openExternalLink(url: String) {
        activity?.let { it.unsafeOpenUrlInExternalApp(url) }
    }

    override fun openInternalLink(url: String, bduiDeepLinkParams: BduiDeepLinkParams) {
        activity?.let {
            // setFlags replaces any flags on the intent; clear-top with single-top lets an
            // existing instance of the target activity in this task take the intent instead of a
            // new copy being stacked. The parameters ride along as a Serializable extra under a
            // fixed key.
            val intent = Intent(ACTION_VIEW, url.toUri())
                .putExtra("ARG_BDUI_DEEP_LINK_PARAM", bduiDeepLinkParams as Serializable)
                .setFlags(FLAG_ACTIVITY_CLEAR_TOP or
                        FLAG_ACTIVITY_SINGLE_TOP)
            it.startActivity(intent)
        }
    }

    override fun openBankLink(deeplink: String) {
        val activity = this.activity ?: return
        // startActivity throws when no installed app handles the deeplink; the catch turns that
        // into a toast instead of a crash. NEW_TASK opens the handling app in its own task.
        try {
            val intent = Intent(ACTION_VIEW, deeplink.toUri())
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity, activity.getString(R.string.open_url_error), Toast.LENGTH_LONG).show()
        }
    }

    override fun callPhone(phoneNumber: String) {
        activity?.let {
            val uri = "tel:$phoneNumber".toUri()
            // ACTION_DIAL only fills in the dialer, so the user still has to confirm the call and
            // no call permission is needed.
            it.startActivity(Intent(Intent.ACTION_DIAL, uri))
        }
    }

    override fun openIxreNia(campaign: String) {
        // Runs even while detached; if the SDK is not initialised, the safe call skips it.
        IxreNia.sdk?.startCampaign(campaign)
    }

    override fun closeCheckout(result: CheckoutSolutionResult?) {
        // Finishes the activity only while attached. A result is set only when one is given, so
        // callers that pass null close checkout without returning order details.
        activity?.apply {
            result?.let {
                setResult(Activity.RESULT_OK, CheckoutSolutionActivityResultContract.createResultIntent(result))
            }
            finish()
        }
    }
}
