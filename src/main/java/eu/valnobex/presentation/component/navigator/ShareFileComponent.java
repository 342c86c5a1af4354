/*
 * Opens a system chooser to send the file at the given path. The file is exposed as a FileProvider
 * content URI and the intent is typed as plain text.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.di.PerActivity;

import java.io.File;

import javax.inject.Inject;

@PerActivity
public class ShareFileComponent {

    @Inject
    ShareFileComponent() {
    }

    public void launchShareFileIntent(Activity activity,String filePath) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // Read permission lets the target app open the content URI. These flags are set on the
        // wrapped send intent, not on the chooser intent.
        sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(filePath);
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,activity.getString(R.string.sds_provider_id), file));
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.encrypt__validation_share_document)));
    }
}
