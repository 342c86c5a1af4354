/*
 * Opens a file described by OpenFileAttributes in one of two ways. Files flagged compatible go to
 * the in-app FileActivity, with path, mime type and name as extras. Otherwise the file is exposed
 * through a FileProvider content URI and offered to every other installed viewer in a chooser,
 * after which a notified cache-cleaning service is started for that file name. The result is false
 * only when no outside viewer exists; in that case the navigator receives an
 * ActivityNotFoundException.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import eu.valnobex.phoenix.domain.model.OpenFileAttributes;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.FileOpenerNavigator;
import eu.valnobex.presentation.ui.activity.FileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class DecryptedFileOpenerComponent {
    public static final int EXTERNAL_INTENT_REQUEST_CODE = 84;

    private final CleanCacheAlarmComponent cleanCacheAlarmComponent;

    @Inject
    DecryptedFileOpenerComponent(final CleanCacheAlarmComponent cleanCacheAlarmComponent) {
        this.cleanCacheAlarmComponent = cleanCacheAlarmComponent;
    }

    public boolean actionOpenFile(final OpenFileAttributes attributes, final Activity activity, final FileOpenerNavigator navigator) {

        boolean fileOpenSuccess = true;
        if (attributes.isCompatibleFile()) {
            final Intent fileIntent = new Intent(activity, FileActivity.class);

            fileIntent.putExtra("eu.valnobex.presentation.ui.activity.FileActivity.FILE_PATH_KEY", attributes.getPath());
            fileIntent.putExtra("eu.valnobex.presentation.ui.activity.FileActivity.MIME_TYPE_KEY", attributes.getMimeType());
            fileIntent.putExtra("eu.valnobex.presentation.ui.activity.FileActivity.FILE_NAME_KEY", attributes.getFileName());

            // The result comes back to the activity's onActivityResult under request code 55; no
            // cache cleaning is scheduled on this path.
            activity.startActivityForResult(fileIntent, 55);
        } else {

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(attributes.getPath());
            // The provider authority is this app's package name, so the manifest's FileProvider
            // must be declared under that same authority.
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName(), file);
            // setFlags replaces all flags; the read grant lets the receiving app open the content
            // URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, getIntentTypeFromMimeType(attributes.getMimeType()));

            final List<ResolveInfo> resInfos = activity.getPackageManager().queryIntentActivities(intent, 0);
            final String currentPackageName = activity.getApplicationContext().getPackageName();
            final ArrayList<Intent> targetIntents = new ArrayList<>();
            // Offer every viewer except this application itself
            for (ResolveInfo resolveInfo : resInfos) {
                String packageName = resolveInfo.activityInfo.packageName;
                // Skipping our own package keeps the app from offering itself; for example, three
                // matches including this app yield two targets.
                if(!currentPackageName.equals(packageName)) {
                    final Intent tempIntent = new Intent(Intent.ACTION_VIEW);
                    tempIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    tempIntent.setDataAndType(uri, getIntentTypeFromMimeType(attributes.getMimeType()));
                    tempIntent.setPackage(packageName);
                    targetIntents.add(tempIntent);
                }
            }
            if (targetIntents.size() > 0) {
                // The first target becomes the chooser's base intent and the rest become initial
                // intents, so each package appears once; with two targets, one is the base and one
                // is extra.
                final Intent chooserIntent = Intent.createChooser(targetIntents.remove(0), "Open file with");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Parcelable[]{}));

                activity.startActivity(chooserIntent);

                cleanCacheAlarmComponent.startNotifiedCleaningCacheService(activity, attributes.getFileName());
            } else {
                navigator.handleErrorIntentNotSupported(new ActivityNotFoundException());
                fileOpenSuccess = false;
            }
        }

        return fileOpenSuccess;
    }

    private String getIntentTypeFromMimeType(String mimeType) {
        // Removes every dot, so ".mp4" becomes "mp4" and yields "video/mp4"; a null mime type
        // throws a NullPointerException here.
        final String typeString = mimeType.replace(".", "");
        String returnType;
        switch (mimeType) {
            case ".avi":
            case ".wmv":
            case ".mp4":
            case ".mpeg":
            case ".mkv":
                returnType = "video/" + typeString;
                break;
            case ".xls":
            case ".xlsx":
                returnType = "application/vnd.ms-excel";
                break;
            case ".doc":
            case ".docx":
                returnType = "application/msword";
                break;
            case ".pdf":
                returnType = "application/pdf";
                break;
            case ".ppt":
            case ".pptx":
                returnType = "application/vnd.ms-powerpoint";
                break;
            default:
                returnType = "*/*";
        }

        return returnType;

    }
}
