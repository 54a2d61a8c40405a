/*
 * Fills one passenger row from an OrderPassengerItemData. The constructor looks up the avatar,
 * name, birth-date, document and price views. It attaches the caller's click listener to the price
 * view only, then binds the data once. The birth-date and document lines come from helper methods
 * that return null when there is nothing to show. When a helper returns null, bind hides the
 * matching view instead of showing an empty line.
 */
package ru.torbetra.train.wizard.ui.main.order.confirmation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.torbetra.core.data.api.PassengerDocumentType;
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.main.order.common.PassengerUtil;

public class PassengerDataViewHolder {
    private TextUtils textUtils;

    private ImageView avatarIV;
    private TextView nameTV;
    private TextView birthdateTV;
    private TextView documentTV;
    private TextView priceInfo;

    public PassengerDataViewHolder(View view,
                                   TextUtils textUtils,
                                   OrderPassengerItemData itemData, View.OnClickListener onClickListener) {
        this.textUtils = textUtils;
        avatarIV = view.findViewById(R.id.ipts_avatar);
        nameTV = view.findViewById(R.id.ipts_name);
        birthdateTV = view.findViewById(R.id.ipts_birthdate);
        documentTV = view.findViewById(R.id.ipts_document);
        priceInfo = view.findViewById(R.id.ipts_price_info);
        // Binding happens only here, so the holder always shows the data it was built with; there
        // is no later rebind.
        initView(onClickListener);
        bind(itemData);
    }

    private void initView(View.OnClickListener onClickListener) {
        priceInfo.setOnClickListener(onClickListener);
    }

    private void bind(OrderPassengerItemData itemData) {
        // PassengerUtil picks the avatar drawable from the birth date, converted to milliseconds,
        // and from the gender.
        avatarIV.setImageDrawable(avatarIV.getResources().getDrawable(PassengerUtil.getAvatarResourceId(
            PassengerUtil.getBirthDateInMillis(itemData.getBirthDate()),
            itemData.getGenderType())));
        // The name parts are joined with single spaces in last, first, middle order.
        nameTV.setText(String.format("%s %s %s", itemData.getLastName(),
            itemData.getFirstName(), itemData.getMiddleName()));
        String birthDaytString = getBirthDaytString(itemData);
        if (birthDaytString == null) {
            birthdateTV.setVisibility(View.GONE);
        } else {
            birthdateTV.setVisibility(View.VISIBLE);
            birthdateTV.setText(birthDaytString);
        }
        // getDocumentString is evaluated twice on the same itemData, so the visibility check and
        // the shown text agree.
        if (getDocumentString(itemData) == null) {
            documentTV.setVisibility(View.GONE);
        } else {
            documentTV.setVisibility(View.VISIBLE);
            documentTV.setText(getDocumentString(itemData));
        }
    }

    /**
     * Starts from the human tariff name and appends the birth date after a comma only when the
     * date is non-empty. For example, tariff name T with birth date B gives "T, B", and T with no
     * date gives "T". An empty name with no date gives null, which makes bind hide the view.
     */
    private String getBirthDaytString(OrderPassengerItemData itemData) {
        StringBuilder resultStringBuilder =
                new StringBuilder(textUtils.getHumanTariffTypeName(itemData.getType()));
        String birthDate = itemData.getBirthDate();

        if (birthDate != null && !birthDate.isEmpty()) {
            // The separator is added only when a tariff name precedes it, so a birth date alone is
            // shown without a leading comma.
            if (resultStringBuilder.length() > 0) {
                resultStringBuilder.append(", ");
            }
            resultStringBuilder.append(birthDate);
        }

        return resultStringBuilder.length() > 0 ? resultStringBuilder.toString() : null;
    }

    /**
     * Returns null when the document type is missing or EMPTY, or when the number is null.
     * Otherwise it returns the human type name, a colon and the number.
     */
    private String getDocumentString(OrderPassengerItemData itemData) {
        if (itemData.getDocumentType() == null
                || itemData.getDocumentType() == PassengerDocumentType.EMPTY
                || itemData.getDocumentNumber() == null) {
            return null;
        }

        return textUtils.getHumanPassengerDocumentType(itemData.getDocumentType())
                + ": " + itemData.getDocumentNumber();
    }
}
