/*
 * Opens PhotoActivity from the injected activity and waits for a result, which the calling
 * activity receives under request code 1.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;
import android.content.Intent;

import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.ui.activity.PhotoActivity;

import javax.inject.Inject;

@PerActivity
public class PhotoComponent {

    private final Activity activity;

    @Inject
    public PhotoComponent(Activity activity) {
        this.activity = activity;
    }

    public void launchPhotoActivity() {
        Intent photoActivity = new Intent(activity, PhotoActivity.class);
        activity.startActivityForResult(photoActivity, 1);
    }
}
