/*
 * Bottom sheet that lists refund rules. newInstance stores the conditions and the header in the
 * fragment arguments, and onCreate reads them back. onViewCreated finds the RecyclerView and fills
 * the adapter with the rows built by toRefundItems. The sheet must be created through newInstance
 * so that onCreate finds both arguments.
 */
package ru.torbetra.bus.wizard.presentation.refundrules.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.Serializable

import ru.torbetra.bus.wizard.R
import ru.torbetra.bus.wizard.presentation.refundrules.data.toRefundItems
import ru.torbetra.bus_core.api.schedule.RefundConditions

/**
 * Argument keys shared by newInstance and onCreate.
 */
const val REFUND_RULES_FORMATTED = "refund_rules_formatted"
const val BOTTOM_SHEET_HEADER = "bottom_sheet_header"


/**
 * Нижняя шторка с правилами возврата билета
 */
class RefundRulesBottomSheet : BottomSheetDialogFragment() {

    private lateinit var refundRules: RecyclerView

    private lateinit var refundRulesData: List<RefundConditions>
    private lateinit var header: String
    /**
     * Created with the fragment, so the same adapter is reattached and refilled each time the view
     * is rebuilt.
     */
    private val refundRulesAdapter = RefundRulesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from the arguments, which Android keeps across fragment re-creation.
        refundRulesData = arguments?.getSerializable(REFUND_RULES_FORMATTED) as List<RefundConditions>
        header = arguments?.getSerializable(BOTTOM_SHEET_HEADER) as String
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_refund_rules, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refundRules = view.findViewById(R.id.rvRefundRules)
        initView()
    }

    /**
     * The layout manager must be set for any rows to appear. The data is set after the adapter is
     * attached.
     */
    private fun initView() {
        with(refundRules) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = refundRulesAdapter
        }
        with(refundRulesAdapter) {
            setRefundRulesData(toRefundItems(refundRulesData, header))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            refundRules: List<RefundConditions>,
            header: String
        ) = RefundRulesBottomSheet().apply {
            arguments = Bundle().apply {
                // The list must be Serializable at runtime, or this cast throws.
                putSerializable(REFUND_RULES_FORMATTED, refundRules as Serializable)
                putSerializable(BOTTOM_SHEET_HEADER, header as Serializable)
            }
        }
    }
}
