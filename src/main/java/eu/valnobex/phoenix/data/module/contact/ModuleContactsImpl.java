/*
 * Resolves an email address to phone numbers through the Android contacts provider in two queries.
 * The first query finds the contact ID that owns the email, and the second reads every phone row
 * for that ID. The application context supplies the content resolver for both queries, and each
 * call is bracketed by traceIn and traceOut on the shared trace component.
 */
package eu.valnobex.phoenix.data.module.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public
class ModuleContactsImpl implements ModuleContacts {
    private final TracesComponent tracesComponent;
    private final Context context;

    @Inject
    ModuleContactsImpl(Context context, TracesComponent tracesComponent) {
        this.context = context;
        this.tracesComponent = tracesComponent;
    }

    @Override
    public List<String> getPhoneNumbersFromEmail(String email) {
        tracesComponent.traceIn("email: %s", email);
        ArrayList<String> phoneNumberList = new ArrayList<>();
        // Only the owning contact ID and the email value are fetched; the email column is what the
        // selection compares against.
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.DATA};
        String[] selectionArgs = new String[]{email};
        // A null email skips the provider entirely, so the method returns an empty list without
        // querying.
        Cursor contactLookup = (email == null || ContactsContract.CommonDataKinds.Email.CONTENT_URI == null) ? null :
                context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        projection, ContactsContract.CommonDataKinds.Email.DATA + "=?", selectionArgs, null);
        if (contactLookup != null) {
            // Only the first matching email row is used: if two contacts share the address,
            // numbers come only from whichever the provider returns first.
            if (contactLookup.moveToFirst()) {
                long contactId = contactLookup.getLong(contactLookup.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
                // A null projection returns every column of the phone rows; only NUMBER is read
                // below.
                Cursor cursor = context.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(contactId)}, null);
                if (cursor != null) {
                    // Numbers are added in cursor order with duplicates kept; a contact with no
                    // phone rows yields an empty list.
                    if (cursor.moveToFirst()) {
                        String phoneNumberResult = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        phoneNumberList.add(phoneNumberResult);
                        while (cursor.moveToNext())
                            phoneNumberList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                    }
                    cursor.close();
                }
            } else {
                contactLookup.close();
            }
            contactLookup.close();
        }
        tracesComponent.traceOut();
        return phoneNumberList;
    }

}
