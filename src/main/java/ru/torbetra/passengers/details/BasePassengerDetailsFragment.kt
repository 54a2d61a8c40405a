/*
 * Shows one passenger's saved personal and document data as read-only text. The passenger travels
 * as a serialized value in the fragment arguments, written by createArgs or newInstance and read
 * lazily on first use. Once the view exists, onViewCreated binds it and fills the personal rows,
 * then the document rows. Rows whose data is missing or does not apply to the document type are
 * hidden with GONE rather than left blank. The binding is usable only between onViewCreated and
 * onDestroyView.
 */
package ru.torbetra.passengers.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.presentation.util.FormattedTextType
import ru.torbetra.passengers.R
import ru.torbetra.passengers.databinding.FragmentPassengerDetailsBinding
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender
import ru.torbetra.passengers.list.data.mappers.PassengerDocumentMapper

/**
 * Экран просмотра пассажира
 */
open class BasePassengerDetailsFragment : Fragment() {

    companion object {

        /**
         * Argument key shared by createArgs when writing the passenger and by the lazy passenger
         * property when reading it back.
         */
        private const val PASSENGER = "passenger"

        /**
         * Создание аргументов для фрагмента
         *
         * @param passenger Пассажир
         *
         * @return Аргументы
         */
        fun createArgs(
            passenger: Passenger
        ) =
            Bundle().apply {
                // putSerializable accepts only Serializable values, so Passenger must stay
                // Serializable for this screen to receive it.
                putSerializable(PASSENGER, passenger)
            }

        /**
         * Создание нового экземпляра фрагмента
         *
         * @param passenger Пассажир
         *
         * @return Фрагмент
         */
        fun newInstance(
            passenger: Passenger
        ) =
            BasePassengerDetailsFragment().apply {
                // Always builds the base class; a subclass needs its own factory that sets
                // createArgs on its own instance.
                arguments = createArgs(passenger)
            }
    }

    /**
     * Read once, on first access in fillFields. The cast to non-null Passenger throws if the
     * arguments are absent, so every instance must be given createArgs before its view is created.
     */
    private val passenger by lazy {
        arguments?.getSerializable(PASSENGER) as Passenger
    }

    private var _binding: FragmentPassengerDetailsBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is touched before onViewCreated or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_passenger_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the already inflated view, so the ids looked up by the binding must exist in
        // fragment_passenger_details.
        _binding = FragmentPassengerDetailsBinding.bind(view)

        fillFields()
        fillDocument()
    }

    //region заполнение полей данными пассажира
    /**
     * Заполняет поля данными
     */
    private fun fillFields() {

        binding.tvFirstName.text = passenger.firstName
        binding.tvLastName.text = passenger.lastName
        // A missing birth date shows the shared passenger_none placeholder instead of an empty
        // field.
        binding.tvBirthdayDate.text = if (passenger.birthInfo.date != null) {
            passenger.birthInfo.date.getDefaultDate()
        } else {
            getString(R.string.passenger_none)
        }
        // The when covers every Gender value, and Empty falls back to the same placeholder as a
        // missing date.
        binding.tvGender.text = getString(
            when (passenger.gender) {
                Gender.Male -> R.string.passenger_gender_male
                Gender.Female -> R.string.passenger_gender_female
                Gender.Empty -> R.string.passenger_none
            }
        )

        // Null or empty hides the whole middle-name container, label included; otherwise the text
        // is filled and the container keeps its layout visibility.
        if (passenger.middleName.isNullOrEmpty()) {
            binding.containerMiddleName.visibility = View.GONE
        } else {
            binding.tvMiddleName.text = passenger.middleName
        }
    }
    //endregion

    //region заполнение полей данными документа пассажира
    /**
     * Заполняет поля документа
     */
    private fun fillDocument() {

        val document = passenger.document

        binding.tvDocumentType.text = PassengerDocumentMapper.getDocumentNameByType(document.type, requireContext())

        // Branch order matters: the two passport types get their own number formatting, any other
        // type with a number shows it unchanged, and a null number shows the placeholder whatever
        // the type.
        binding.tvDocumentId.text = when {
            document.number != null && document.type == DocumentType.RussianPassport -> {
                FormattedTextType.PASSPORT_DOCUMENT_ID.format(document.number)
            }
            document.number != null && document.type == DocumentType.InternationalPassport -> {
                FormattedTextType.INTERNATIONAL_DOCUMENT_ID.format(document.number)
            }
            document.number != null -> document.number
            else -> getString(R.string.passenger_none)
        }

        // Citizenship is shown, as the raw stored id, only for a ForeignDocument that has a
        // non-empty citizenshipId; every other case hides the row.
        if (document.type == DocumentType.ForeignDocument &&
            !passenger.citizenshipId.isNullOrEmpty()
        ) {
            binding.tvCountry.text = passenger.citizenshipId
        } else {
            binding.containerCountry.visibility = View.GONE
        }

        // Expiry is shown only for an international passport with a stored date, so other document
        // types never show this row.
        if (document.type == DocumentType.InternationalPassport &&
            document.expirationDate != null
        ) {
            binding.tvExpirationDate.text = document.expirationDate.getDefaultDate()
        } else {
            binding.containerExpirationDate.visibility = View.GONE
        }
    }
    //endregion

    //region приватные функции
    /**
     * Форматирование даты в строку в формате dd.MM.yyyy
     *
     * @return Отформатированная дата
     */
    private fun DateTime?.getDefaultDate(): CharSequence {
        // Both callers check for null before calling, so the formatter always gets a real date and
        // prints it as two-digit day, two-digit month and four-digit year separated by dots.
        val formatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
        // requireContext throws if the fragment is detached, so this may run only while the view
        // exists.
        return requireContext().getTutuCoreComponent().localeService.let { localeService ->
            formatter.withLocale(localeService.getLocale()).print(this)
        }
    }
    //endregion

    override fun onDestroyView() {
        // Cleared before the superclass call so the destroyed view hierarchy is no longer
        // referenced by the fragment.
        _binding = null
        super.onDestroyView()
    }
}
