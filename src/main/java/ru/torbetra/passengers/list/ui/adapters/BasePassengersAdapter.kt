/*
 * Feeds a RecyclerView a flat list of passenger items: document-type headers, passengers, a login
 * header, a create-passenger row and a passengers header. Each item's subtype maps to a ViewType
 * code, and that code picks the layout and holder. Binding then dispatches on the holder's class.
 * Subclasses supply the passenger holder type and may override how a passenger is bound, and
 * setData replaces the whole list.
 */
package ru.torbetra.passengers.list.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.design.core.util.inflate
import ru.torbetra.passengers.R
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.domain.PassengersDataItem
import ru.torbetra.passengers.list.ui.viewholders.CreatePassengerViewHolder
import ru.torbetra.passengers.list.ui.viewholders.HeaderViewHolder
import ru.torbetra.passengers.list.ui.viewholders.LoginViewHolder
import ru.torbetra.passengers.list.ui.viewholders.PassengerViewHolder
import ru.torbetra.passengers.list.ui.viewholders.PassengersHeaderViewHolder

@Deprecated(
    message = "Remove it after autoinput AB is finished.",
    replaceWith = ReplaceWith("BaseSelectablePassengersAdapter"),
)
/**
 * T is the subclass's passenger holder. The login callback goes to the login header, and the click
 * callback goes to each bound passenger.
 */
abstract class BasePassengersAdapter<T : PassengerViewHolder>(
    private val onLoginClicked: () -> Unit,
    private val onPassengerClicked: (data: Passenger) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs every position and is replaced by setData. Because it is protected, subclasses read
     * the same list the adapter binds from.
     */
    protected val data = mutableListOf<PassengersDataItem>()

    /**
     * The when expression has no else branch, so it must cover every item subtype, and a new
     * subtype will not compile until it gets a code here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is PassengersDataItem.Document -> ViewType.HeaderDocument
            is PassengersDataItem.Data -> ViewType.Passenger
            is PassengersDataItem.Login -> ViewType.HeaderLogin
            is PassengersDataItem.CreatePassenger -> ViewType.CreatePassenger
            is PassengersDataItem.CreatePassengersHeader -> ViewType.PassengersHeader
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes outside ViewType reach the else branch and throw. Passenger rows are built by the
        // subclass so that they have type T.
        return when (viewType) {
            ViewType.HeaderDocument -> HeaderViewHolder(parent.inflate(R.layout.item_header_view))
            ViewType.Passenger -> createPassengerViewHolder(parent)
            ViewType.HeaderLogin -> LoginViewHolder(parent.inflate(R.layout.header_login))
            ViewType.CreatePassenger -> CreatePassengerViewHolder(parent.inflate(R.layout.item_passenger_create))
            ViewType.PassengersHeader -> PassengersHeaderViewHolder(parent.inflate(R.layout.item_passenger_header))
            else -> throw IllegalArgumentException("ViewHolder with type $viewType not exist")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding chooses by holder class, not by item, so a holder's class must agree with the
        // ViewType chosen for its position.
        when {
            holder is HeaderViewHolder -> {
                // The cast holds because only Document items get the HeaderDocument code. Each
                // document type maps to its own label string, and Empty maps to the none label.
                val type = (data[position] as PassengersDataItem.Document).documentType
                val textRes = when (type) {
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
                holder.setText(textRes)
            }

            holder is PassengerViewHolder -> {
                // This local shadows the adapter's list, which is why the neighbour checks below
                // use this.data.
                val data = data[position] as PassengersDataItem.Data
                // isFirstInSection is true only when a non-passenger item comes before this
                // position, so position 0 yields false. isLastInSection is true at the list end or
                // when the next item is not a passenger. For example, in [Document, Data, Data,
                // Login] position 1 is first but not last, and position 2 is last but not first.
                @Suppress("UNCHECKED_CAST") // К сожалению, так.
                bindPassengerViewHolder(
                    holder = holder as T,
                    passenger = data.passenger,
                    isFirstInSection = position > 0 && this.data[position - 1] !is PassengersDataItem.Data,
                    isLastInSection = position == this.data.lastIndex || this.data[position + 1] !is PassengersDataItem.Data,
                )
            }

            // The login header is given the login callback on every bind.
            holder is LoginViewHolder -> {
                holder.bind(onLoginClicked)
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter, then redraws every row.
     */
    fun setData(data: List<PassengersDataItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Колбек для связывания данных пассажира и вьюхолдера.
     */
    protected open fun bindPassengerViewHolder(
        holder: T,
        passenger: Passenger,
        isFirstInSection: Boolean,
        isLastInSection: Boolean,
    ) {
        // The default binding passes on the constructor's click callback and the section flags. An
        // override that skips this call must do that binding itself.
        holder.bind(
            passenger = passenger,
            clickListener = onPassengerClicked,
            isFirstInSection = isFirstInSection,
            isLastInSection = isLastInSection,
        )
    }

    /**
     * Колбек для создания ViewHolder.
     * @return - созданный ViewHolder для данных пассажиров
     */
    protected abstract fun createPassengerViewHolder(parent: ViewGroup): T

    /**
     * getItemViewType returns these codes and onCreateViewHolder decodes them, so both must change
     * together when a code is added.
     */
    object ViewType {
        const val HeaderDocument = 0
        const val Passenger = 1
        const val HeaderLogin = 2
        const val CreatePassenger = 3
        const val PassengersHeader = 4
    }
}
