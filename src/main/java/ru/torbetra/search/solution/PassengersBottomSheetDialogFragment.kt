/*
 * The bottom sheet that the search form opens to pick passengers (or guests) and the travel class:
 * it shows the avia picker for flights and the common picker otherwise, built from the config
 * passed in its arguments, in the given theme.
 */
package ru.torbetra.search.solution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.passenger.picker.PassengerPickerConfig
import ru.torbetra.passenger.picker.PassengerPickerDependencies
import ru.torbetra.passenger.picker.Product
import ru.torbetra.passenger.picker.presentation.AviaPassengerPickerFragment
import ru.torbetra.passenger.picker.presentation.PassengerPickerFragment
import ru.torbetra.search.R

/**
 * The constructor takes both the dependencies and the theme, so recreating this sheet needs a
 * parent FragmentFactory that passes them again; the default factory cannot.
 */
class PassengersBottomSheetDialogFragment(
    private val dependencies: PassengerPickerDependencies,
    @StyleRes private val styleResId: Int,
) : BottomSheetDialogFragment() {

    private val config: PassengerPickerConfig
        get() = requireArguments().getSerializable(SEARCH_FORM_SOLUTION_SCREEN_CONFIG_KEY) as PassengerPickerConfig

    /**
     * BottomSheetDialogFragment builds its dialog with the theme returned here, so the caller's
     * style decides how the sheet looks.
     */
    override fun getTheme(): Int = styleResId

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both picker classes are mapped because either one may be the restored child, depending
        // on the product that was open.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when (className) {
                    AviaPassengerPickerFragment::class.java.name -> AviaPassengerPickerFragment(config, dependencies)
                    PassengerPickerFragment::class.java.name -> PassengerPickerFragment(config, dependencies)
                    else -> super.instantiate(classLoader, className)
                }
        }
        // super.onCreate comes after the factory is installed, because this call restores child
        // fragments through that factory.
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the shared host layout whose dialogContainer holds the picker; attachToRoot is
     * false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(navHostDialogLayout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds a picker only into an empty container, since a recreated sheet already has its
        // restored picker there.
        if (childFragmentManager.findFragmentById(R.id.dialogContainer) == null) {
            // Product.AVIA gets the avia picker and any other product value gets the common one,
            // so the choice follows the config's product.
            val picker = if (config.product == Product.AVIA) {
                AviaPassengerPickerFragment(config, dependencies)
            } else {
                PassengerPickerFragment(config, dependencies)
            }
            // The transaction is committed asynchronously, so the picker appears on a later
            // main-thread pass rather than inside this call.
            childFragmentManager.beginTransaction()
                .replace(R.id.dialogContainer, picker)
                .commit()
        }
    }
}
