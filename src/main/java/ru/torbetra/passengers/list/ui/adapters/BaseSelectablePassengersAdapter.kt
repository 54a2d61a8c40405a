/*
 * Shows a flat list of PassengersDataItem rows in a RecyclerView, with each item kind tied to one
 * view type and one holder. setData replaces the list; getItemViewType reads the item at a
 * position; onCreateViewHolder inflates the matching layout; and onBindViewHolder casts the item
 * back to its kind and wires the constructor's callbacks. A subclass creates the passenger-row
 * holder and may override its binding, while this class works out where a run of passenger rows
 * opens and closes.
 */
package ru.torbetra.passengers.list.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.passengers.R
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.domain.PassengersDataItem
import ru.torbetra.passengers.list.ui.adapters.BasePassengersAdapter.ViewType
import ru.torbetra.passengers.list.ui.viewholders.BaseSelectablePassengerViewHolder
import ru.torbetra.passengers.list.ui.viewholders.CreatePassengerViewHolder
import ru.torbetra.passengers.list.ui.viewholders.HeaderViewHolder
import ru.torbetra.passengers.list.ui.viewholders.LoginViewHolder
import ru.torbetra.passengers.list.ui.viewholders.PassengersHeaderViewHolder

/**
 * Список пассажиров с выбором: заголовки типов документов, пассажиры (отмеченные — выбраны),
 * кнопки входа и создания пассажира. Строку пассажира создаёт и связывает наследник
 */
internal abstract class BaseSelectablePassengersAdapter<T : BaseSelectablePassengerViewHolder>(
    private val onLoginClicked: () -> Unit,
    private val onSelectPassenger: (Passenger) -> Unit,
    private val onCheckPassenger: (Passenger, Boolean) -> Unit,
    private val onCreatePassenger: () -> Unit,
    private val isInvertCheckOnClick: Boolean,
    private val isMultiselectAllowed: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * In this class the list changes only in setData. It is protected so subclasses can read rows.
     */
    protected val data = mutableListOf<PassengersDataItem>()

    /**
     * The when covers every PassengersDataItem kind with no else, so a new kind needs a branch
     * here and a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is PassengersDataItem.Document -> ViewType.HeaderDocument
        is PassengersDataItem.Data -> ViewType.Passenger
        is PassengersDataItem.Login -> ViewType.HeaderLogin
        is PassengersDataItem.CreatePassenger -> ViewType.CreatePassenger
        is PassengersDataItem.CreatePassengersHeader -> ViewType.PassengersHeader
    }

    /**
     * ViewType values are plain Ints, so any number that getItemViewType never returns falls to
     * the throwing else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewType.HeaderDocument -> HeaderViewHolder(parent.inflate(R.layout.item_header_view))
        ViewType.Passenger -> createPassengerViewHolder(parent)
        ViewType.HeaderLogin -> LoginViewHolder(parent.inflate(R.layout.header_login))
        ViewType.CreatePassenger -> CreatePassengerViewHolder(parent.inflate(R.layout.item_passenger_create))
        ViewType.PassengersHeader -> PassengersHeaderViewHolder(parent.inflate(R.layout.item_passenger_header))
        else -> throw IllegalArgumentException("ViewHolder with type $viewType not exist")
    }

    /**
     * Each cast relies on onCreateViewHolder pairing one holder class with one item kind; if the
     * two disagree, a ClassCastException is thrown here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.setText(documentTitle((data[position] as PassengersDataItem.Document).documentType))
            is BaseSelectablePassengerViewHolder -> {
                // For the rows [Document, Data, Data, Document], position 1 is first in its
                // section but not last, and position 2 is last because the next row is a header.
                val item = data[position] as PassengersDataItem.Data
                // The cast to T holds because passenger holders come only from
                // createPassengerViewHolder, which returns T.
                @Suppress("UNCHECKED_CAST")
                bindPassengerViewHolder(
                    holder = holder as T,
                    passenger = item.passenger,
                    isFirstInSection = position > 0 && data[position - 1] !is PassengersDataItem.Data,
                    isLastInSection = position == data.lastIndex || data[position + 1] !is PassengersDataItem.Data,
                    isPreselected = item.isSelected,
                )
            }
            is LoginViewHolder -> holder.bind(onLoginClicked)
            is CreatePassengerViewHolder -> holder.bind(onCreatePassenger)
            is PassengersHeaderViewHolder -> holder.bind(onCreatePassenger)
        }
    }

    override fun getItemCount() = data.size

    /**
     * Clears and refills the adapter's own list, copying the caller's elements in, then redraws
     * every row with no diffing or item animations.
     */
    fun setData(data: List<PassengersDataItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The default binding passes the constructor's select and check callbacks and both flags;
     * SelectablePassengersAdapter replaces it to add edit and display options.
     */
    protected open fun bindPassengerViewHolder(
        holder: T,
        passenger: Passenger,
        isFirstInSection: Boolean,
        isLastInSection: Boolean,
        isPreselected: Boolean,
    ) {
        holder.bind(
            passenger = passenger,
            selectListener = onSelectPassenger,
            checkListener = onCheckPassenger,
            isFirstInSection = isFirstInSection,
            isLastInSection = isLastInSection,
            isInvertCheckOnClick = isInvertCheckOnClick,
            isPreselected = isPreselected,
            isMultiselectAllowed = isMultiselectAllowed,
        )
    }

    /**
     * Called by onCreateViewHolder for the Passenger type; onBindViewHolder later casts the
     * returned holder back to T.
     */
    protected abstract fun createPassengerViewHolder(parent: ViewGroup): T

    /**
     * attachToRoot is false because RecyclerView attaches the view itself; the parent is still
     * passed so the layout params come from it.
     */
    protected fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
        LayoutInflater.from(context).inflate(layoutRes, this, false)

    /**
     * Gives each document type the string resource for its section header, with Empty mapped to
     * passenger_none. Since the when has no else, a new DocumentType fails to compile until it
     * gets a title here.
     */
    private fun documentTitle(type: DocumentType): Int = when (type) {
        DocumentType.RussianPassport -> R.string.passenger_document_type_russian_passport
        DocumentType.InternationalPassport -> R.string.passenger_document_type_international_passport
        DocumentType.BirthCertificate -> R.string.passenger_document_type_birth_certificate
        DocumentType.ForeignDocument -> R.string.passenger_document_type_foreign_document
        DocumentType.DriverLicense -> R.string.passenger_document_type_driver_license
        DocumentType.MilitaryCard -> R.string.passenger_document_type_military_card
        DocumentType.MilitaryOfficerId -> R.string.passenger_document_type_military_officer_card
        DocumentType.SailorPassport -> R.string.passenger_document_type_sailor_passport
        DocumentType.StatelessPersonIdentityCard -> R.string.passenger_document_type_stateless_person_identity_card
        DocumentType.LostPassportCertificate -> R.string.passenger_document_type_lost_passport_certificate
        DocumentType.PrisonReleaseCertificate -> R.string.passenger_document_type_prison_release_certificate
        DocumentType.RussianTemporaryIdentityCard -> R.string.passenger_document_type_russian_temporary_identity_card
        DocumentType.RefugeeCertificate -> R.string.passenger_document_type_refugee_certificate
        DocumentType.RefugeeIdentity -> R.string.passenger_document_type_refugee_identity
        DocumentType.Empty -> R.string.passenger_none
    }
}
