/*
 * Picks which A/B variant of a screen to open for a navigation command and publishes it through
 * selectedScreen. getScreenVariant looks up campaign info by the command's screen key and checks
 * order and login conditions. It then asks AbCampaignsManager for the variant or falls back to the
 * default. Each call sets exactly one value synchronously, so it must run on the main thread.
 */
package ru.torbetra.train.wizard.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.navigator.commands.Command

class TabContainerViewModel @Inject constructor(
    private val abCampaignsManager: AbCampaignsManager,
    private val newOrderParams: NewOrderParams,
    private val authService: AuthService
) : ViewModel() {

    /**
     * Keyed by Command.getScreenKey(). A missing key means the screen has no A/B test.
     */
    private val abAutofillScreens: Map<String, AbScreenCampaignInfo> = mapOf()

    private val abData: MutableLiveData<ScreenAbVariant> = MutableLiveData()
    val selectedScreen: LiveData<ScreenAbVariant> = abData

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Метод выбирает вариант экрана, и сохраняет в данные
     */
    fun getScreenVariant(command: Command) {
        val campaignInfo = abAutofillScreens[command.getScreenKey()]
        if (campaignInfo != null) {
            // Any one of these forces the default variant: a transfer, a passenger count other
            // than one, no Tutu ID login, or no saved passengers. For example, two passengers give
            // DefaultAbVariant carrying the campaign id.
            if (newOrderParams.isTransfer()  || newOrderParams.getPassengers().size != 1 ||
                !authService.isLoginedTutuId() || !newOrderParams.isUserWithSavedPassengers()) {
                selectDefaultVariant(command, campaignInfo)
            } else {
                selectVariant(command, campaignInfo)
            }
        } else {
            selectDefaultVariant(command)
        }
    }

    /**
     * После получения данных, метод сохраняет выбранный вариант, и выбирает действующий
     */
    private fun selectVariant(command: Command, campaignInfo: AbScreenCampaignInfo) {
        // A true result picks FirstAbVariant and false picks SecondAbVariant. Both keep the
        // campaign id.
        val variant = if (abCampaignsManager.checkVariantIsOnAndSave(campaignInfo.campaign)) {
            ScreenAbVariant.FirstAbVariant(command, campaignInfo.campaign.id)
        } else {
            ScreenAbVariant.SecondAbVariant(command, campaignInfo.campaign.id)
        }
        abData.value = variant
    }

    /**
     * Выбрать вариант по умолчанию
     */
    private fun selectDefaultVariant(
        command: Command,
        campaignInfo: AbScreenCampaignInfo? = null
    ) {
        // The campaign id is null when the screen has no campaign info. It is set when the
        // conditions only excluded the user.
        abData.value = ScreenAbVariant.DefaultAbVariant(command, campaignInfo?.campaign?.id)
    }
}
