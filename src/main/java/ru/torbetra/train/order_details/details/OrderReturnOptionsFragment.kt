/*
 * Bottom sheet offering two return options, certificate or cashback, gated by a consent checkbox
 * and a link to the agreement URL passed in arguments. The host wires the actions with setClicks
 * and drives the UI by calling render with OrderReturnStates. The checkbox itself switches between
 * Enabled and Disabled. Init runs once the view exists and installs listeners that call the stored
 * lambdas at click time.
 */
package ru.torbetra.train.order_details.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.design.core.R
import ru.torbetra.design.core.util.expandTouchArea
import ru.torbetra.train.order_details.databinding.FragmentOrderReturnOptionsBinding
import ru.torbetra.train.order_details.details.OrderReturnStates.CashbackLoading
import ru.torbetra.train.order_details.details.OrderReturnStates.CertificateLoading
import ru.torbetra.train.order_details.details.OrderReturnStates.Disabled
import ru.torbetra.train.order_details.details.OrderReturnStates.Enabled
import ru.torbetra.train.order_details.details.OrderReturnStates.Error
import ru.torbetra.train.order_details.details.OrderReturnStates.Init

class OrderReturnOptionsFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentOrderReturnOptionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Calling render outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * These are no-ops until setClicks replaces them. Because the click listeners read these
     * fields when clicked, setClicks works before or after Init.
     */
    private var certificateClick: () -> Unit = {}
    private var cashbackClick: () -> Unit = {}

    companion object {
        private const val EXTRA_URL = "extra.url"

        fun newInstance(url: String): OrderReturnOptionsFragment {
            return OrderReturnOptionsFragment().apply {
                // The URL travels in the arguments Bundle, which the framework restores when the
                // fragment is recreated.
                arguments = Bundle().apply { putString(EXTRA_URL, url) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderReturnOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        render(Init)
    }

    fun setClicks(certificateClick: () -> Unit, cashbackClick: () -> Unit) {
        this.certificateClick = certificateClick
        this.cashbackClick = cashbackClick
    }

    fun render(state: OrderReturnStates) {
        when (state) {
            // Both action buttons start disabled until the checkbox is checked. Only Init installs
            // listeners, so the other states only toggle enabled flags.
            Init -> {
                binding.btnCertificate.apply {
                    isEnabled = false
                    setOnClickListener { certificateClick() }
                }

                binding.btnCashback.apply {
                    isEnabled = false
                    setOnClickListener { cashbackClick() }
                }

                binding.txtCashback.isEnabled = false

                binding.progressBar.visibility = View.INVISIBLE

                binding.tvAgreementLink.setOnClickListener {
                    openLink(arguments?.getString(EXTRA_URL))
                }

                binding.checkBox.apply {
                    isEnabled = true
                    // Enlarges the checkbox hit area by EXPAND_AREA on all four sides.
                    expandTouchArea(EXPAND_AREA, EXPAND_AREA, EXPAND_AREA, EXPAND_AREA)
                    setOnCheckedChangeListener(checkBoxListener)
                }

                binding.icClose.setOnClickListener { dismiss() }
            }
            Enabled -> {
                binding.btnCertificate.apply {
                    // If the certificate request was in progress, only the spinner flag is cleared
                    // and the enabled flag is left untouched. Otherwise the button is enabled.
                    if (isInProgress) setInProgress(false)
                    else isEnabled = true
                }

                binding.btnCashback.isEnabled = true
                binding.txtCashback.isEnabled = true

                binding.progressBar.visibility = View.INVISIBLE

                binding.checkBox.isEnabled = true
            }
            Disabled -> {
                binding.btnCertificate.isEnabled = false
                binding.btnCashback.isEnabled = false
                binding.txtCashback.isEnabled = false

                binding.progressBar.visibility = View.INVISIBLE

                // The checkbox stays usable so the user can give consent again.
                binding.checkBox.isEnabled = true
            }
            // While either request runs, the checkbox is locked so consent cannot be withdrawn
            // mid-request. Certificate shows progress on its button, while cashback uses the
            // separate progress bar.
            CertificateLoading -> {
                binding.btnCertificate.setInProgress(true)
                binding.btnCashback.isEnabled = false
                binding.txtCashback.isEnabled = false

                binding.progressBar.visibility = View.INVISIBLE

                binding.checkBox.isEnabled = false
            }
            CashbackLoading -> {
                binding.btnCertificate.isEnabled = false
                binding.btnCashback.isEnabled = false
                binding.txtCashback.isEnabled = false

                binding.progressBar.visibility = View.VISIBLE

                binding.checkBox.isEnabled = false
            }
            is Error -> {
                binding.btnCertificate.apply {
                    if (isInProgress) setInProgress(false)
                    else isEnabled = true
                }

                binding.btnCashback.isEnabled = true
                binding.txtCashback.isEnabled = true

                binding.progressBar.visibility = View.INVISIBLE

                binding.checkBox.isEnabled = true

                // Controls are first restored as in Enabled. A null message then falls back to the
                // generic error string.
                showToast(state.msg ?: getString(R.string.error_unknown))
            }
        }
    }

    /**
     * Shows a toast instead of launching when the URL is missing or no installed activity can
     * handle the view intent.
     */
    private fun openLink(link: String?) {
        if (link == null) {
            showToast(getString(R.string.error_link))
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            showToast(getString(R.string.error_browser))
        }
    }

    /**
     * Initialized at construction, before onViewCreated runs Init and attaches it.
     */
    private val checkBoxListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) render(Enabled)
            else render(Disabled)
        }

    private fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the view hierarchy be released while the fragment
        // instance lives on.
        _binding = null

        super.onDestroyView()
    }
}
