package eu.valnobex.phoenix.domain.model;

import java.util.List;

/**
 * A recipient of an encrypted file, known by its key identifier (Base64). Email and names come
 * from its certificate and stay null when the file holds none; phone numbers come from contacts.
 */
public class Recipient {

    private String subjectKeyIdentifier;
    private String email;
    private String firstName;
    private String lastName;
    private List<String> phoneNumbersList;

    public String getSubjectKeyIdentifier() {
        return subjectKeyIdentifier;
    }

    public void setSubjectKeyIdentifier(String subjectKeyIdentifier) {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public List<String> getPhoneNumbersList() {
        return phoneNumbersList;
    }

    public void setPhoneNumbersList(List<String> phoneNumbersList) {
        this.phoneNumbersList = phoneNumbersList;
    }
}
