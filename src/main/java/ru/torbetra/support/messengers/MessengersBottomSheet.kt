/*
 * Shows a bottom sheet with up to three messenger buttons, hiding each one whose reference in the
 * help data is empty and wiring each to the callback passed in. The view binding is created in
 * onViewCreated and cleared in onDestroyView, so binding may only be read between those two calls.
 * A sheet that the fragment manager recreates (rotation, process restore) gets no data or
 * callbacks, since they cannot be saved, so it closes itself.
 */
package ru.torbetra.support.messengers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.torbetra.design.core.WhiteNavBarBottomSheetDialogFragment
import ru.torbetra.support.R
import ru.torbetra.support.databinding.FragmentMessengersBinding
import ru.torbetra.support.help.HelpData

class MessengersBottomSheet(
    private val helpData: HelpData? = null,
    private val vkAction: () -> Unit = {},
    private val tgAction: () -> Unit = {},
    private val whatsAppAction: () -> Unit = {}
) : WhiteNavBarBottomSheetDialogFragment() {


    private var _binding: FragmentMessengersBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null at
     * those times.
     */
    private val binding: FragmentMessengersBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_messengers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helpData = helpData ?: return dismiss()

        _binding = FragmentMessengersBinding.bind(view)
        with(binding) {
            setupMessengerBtn(contVk, helpData.vkRef, vkAction)
            setupMessengerBtn(contTg, helpData.telegramRef, tgAction)
            setupMessengerBtn(contWhatsApp, helpData.wtsRef, whatsAppAction)
        }
    }

    private fun setupMessengerBtn(btnView: View, messengerRef: String, action: () -> Unit) {
        // An empty reference only hides the button; the click listener below is still set on it.
        if (messengerRef.isEmpty()) btnView.visibility = View.GONE

        btnView.setOnClickListener { action.invoke() }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }


}
