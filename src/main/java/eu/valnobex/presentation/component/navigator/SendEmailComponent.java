/*
 * Opens a mail app addressed to one recipient through a chooser and reports failure to a
 * SendEmailListener. It first asks the package manager whether any activity handles the SENDTO
 * mailto intent. With none, the listener gets a SendMailException; if launching the chooser still
 * fails, it gets an IntentException.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.component.navigator.listener.SendEmailListener;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.exception.IntentException;
import eu.valnobex.presentation.exception.SendMailException;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class SendEmailComponent {

    private final Activity activity;

    @Inject
    public SendEmailComponent(Activity activity) {
        this.activity = activity;
    }

    public void sendEmailTo(String mailAddress, SendEmailListener sendEmailListener) {
        // The address is appended to mailto: as given, with no escaping here.
        Uri uri = Uri.parse("mailto:" + mailAddress).buildUpon().build();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(emailIntent, 0);

        // An empty result means no activity resolves the intent, so no chooser is shown and only
        // the listener is told.
        if (resolveInfos.size() > 0) {
            try {
                activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.file_details_recipient_send_mail)));
            } catch (ActivityNotFoundException ex) {
                sendEmailListener.sendEmailFail(new IntentException());
            }
        } else {
            sendEmailListener.sendEmailFail(new SendMailException());
        }
    }
}
