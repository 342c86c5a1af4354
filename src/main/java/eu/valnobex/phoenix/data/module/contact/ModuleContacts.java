/*
 * Declares a lookup from an email address to a contact's phone numbers.
 */
package eu.valnobex.phoenix.data.module.contact;

import java.util.List;

public interface ModuleContacts {

    List<String> getPhoneNumbersFromEmail(String email);

}
