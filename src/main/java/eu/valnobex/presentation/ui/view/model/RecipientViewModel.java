/*
 * Derives a display name and initials from one recipient. setRecipient must be called before
 * either getter, and getRecipientInitials builds on getRecipientFullName.
 */
package eu.valnobex.presentation.ui.view.model;

import eu.valnobex.phoenix.domain.model.Recipient;

public class RecipientViewModel {
    private Recipient mRecipient;

    public void setRecipient(Recipient recipient) {
        mRecipient = recipient;
    }

    public Recipient getRecipient() {
        return mRecipient;
    }

    public String getRecipientInitials() {

        String recipientInitials = "";

        // A digit anywhere in the full name switches to the uppercased first letter of the email,
        // or to an empty string if there is no email.
        if (getRecipientFullName().matches(".*\\d.*")) {
            if (mRecipient.getEmail() != null && mRecipient.getEmail().length() > 0) {
                recipientInitials += mRecipient.getEmail().substring(0, 1).toUpperCase();
            }
        } else if (mRecipient.getFirstName() != null && mRecipient.getLastName() != null
                && mRecipient.getFirstName().length() > 0
                && mRecipient.getLastName().length() > 0) {

            // With both names present, the first letters are used as given and not uppercased:
            // "ana" and "roy" give "ar".
            recipientInitials += mRecipient.getFirstName().substring(0, 1);
            recipientInitials += mRecipient.getLastName().substring(0, 1);
        } else if (mRecipient.getFirstName() != null && mRecipient.getFirstName().length() > 0) {

            recipientInitials += mRecipient.getFirstName().substring(0, 1).toUpperCase();
        } else if (mRecipient.getLastName() != null && mRecipient.getLastName().length() > 0) {

            recipientInitials += mRecipient.getLastName().substring(0, 1).toUpperCase();
        } else if (mRecipient.getEmail() != null && mRecipient.getEmail().length() > 0) {

            recipientInitials += mRecipient.getEmail().substring(0, 1).toUpperCase();
        }

        // Empty when no name or email is usable.
        return recipientInitials;
    }

    public String getRecipientFullName() {
        String recipientFullName = "";
        // A present first name always adds a trailing space, so a first name "Ana" alone yields
        // "Ana ", and no names yield an empty string.
        if (mRecipient.getFirstName() != null) {

            recipientFullName += mRecipient.getFirstName() + " ";
        }
        if (mRecipient.getLastName() != null) {

            recipientFullName += mRecipient.getLastName();
        }

        return recipientFullName;
    }
}
