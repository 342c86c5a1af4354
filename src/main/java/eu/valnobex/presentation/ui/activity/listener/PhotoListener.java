/*
 * Callback that receives the Uri of a photo once it has been taken.
 */
package eu.valnobex.presentation.ui.activity.listener;

import android.net.Uri;

public interface PhotoListener {
    void onPhotoTaken(Uri photoFilePath);
}
