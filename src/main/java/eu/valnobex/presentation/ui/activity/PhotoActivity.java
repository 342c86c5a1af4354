/*
 * Takes a photo with the device camera, lets the user crop it, and scales it to a pixel budget
 * taken from a stored size setting. It then returns the resulting file's URI to the caller.
 * onStart starts the flow once: it asks the presenter for the size setting, builds a new temp file
 * path and sends a capture intent. onActivityResult hands the capture to the cropper, and a
 * successful crop goes to finishActivitySendingResult. The launched flag, the temp file path and
 * the size limit survive recreation through the instance state, so a recreated activity continues
 * the same flow instead of opening the camera again.
 */
package eu.valnobex.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.data.utils.BitmapUtils;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.navigator.PhotoNavigator;
import eu.valnobex.presentation.navigator.listener.PhotoNavigatorListener;
import eu.valnobex.presentation.presenter.main.PhotoPresenter;
import eu.valnobex.presentation.ui.utils.DimensionUtils;
import eu.valnobex.presentation.ui.view.viewinterface.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * Photo Activity with a navigator which launch a camera to take a photo
 */

public class PhotoActivity extends BaseActivity implements PhotoView, PhotoNavigatorListener {

    @Inject
    PhotoPresenter photoPresenter;
    @Inject
    PhotoNavigator photoNavigator;
    @Inject
    TracesComponent mTracesComponent;

    /**
     * Extra key under which the caller receives the final image URI as a string.
     */
    public static final String PHOTO_ACTIVITY_DATA_RESULT_PATH_KEY = "eu.valnobex.presentation.ui.activity.photoActivity.PHOTO_ACTIVITY_DATA_RESULT_PATH_KEY";
    public static final int PHOTO_ACTIVITY_RESULT_CODE = 1;
    private static final int REQUEST_IMAGE_CAPTURE = 2;

    private static final String STATE_CAMERA_LAUNCHED_KEY = "STATE_CAMERA_LAUNCHED_KEY";
    private static final String STATE_PHOTO_FILE_KEY = "STATE_PHOTO_FILE_KEY";
    private static final String STATE_MAX_WEIGHT_KEY = "STATE_MAX_WEIGHT_KEY";

    private static final String JPG = ".jpg";

    /**
     * maxPictureWeight * 1024 * 1024 / 4 gives the pixel budget in finishActivitySendingResult;
     * the 4 matches the bytes per pixel of the ARGB_8888 decode.
     */
    private static final int CONVERT_VALUE = 1024;
    private static final int NB_BYTES_BY_PIXEL = 4;

    private File photoFile;
    private int maxPictureWeight;

    /**
     * Guards onStart so the camera is launched only once per flow, including after the activity is
     * recreated.
     */
    private boolean isPhotoCameraLaunched;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientationScreen();
        setContentView(R.layout.activity_photo);

        // Injection must come before setPhotoView, since photoPresenter is null until inject runs.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        photoPresenter.setPhotoView(this);

        // Restoring matters when the activity is recreated while the camera or the cropper is in
        // front. Without the saved path, photoFile would be null when the capture result arrives.
        if (savedInstanceState != null) {
            isPhotoCameraLaunched = savedInstanceState.getBoolean(STATE_CAMERA_LAUNCHED_KEY);
            maxPictureWeight = savedInstanceState.getInt(STATE_MAX_WEIGHT_KEY);
            String photoPath = savedInstanceState.getString(STATE_PHOTO_FILE_KEY);
            if (photoPath != null) {
                photoFile = new File(photoPath);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_CAMERA_LAUNCHED_KEY, isPhotoCameraLaunched);
        outState.putInt(STATE_MAX_WEIGHT_KEY, maxPictureWeight);
        if (photoFile != null) {
            outState.putString(STATE_PHOTO_FILE_KEY, photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again when the camera or the cropper returns, and the flag keeps those
        // returns from starting a second capture.
        if (!isPhotoCameraLaunched) {
            isPhotoCameraLaunched = true;

            photoPresenter.retrieveWeightPictureFromPreference("preference_data_weight_photo_key");
            launchPhotoCamera();
        }
    }

    @Override
    public void requestRenderError(Throwable throwable, int errorId, View view) {
        photoNavigator.renderError(throwable, errorId, view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE: {
                // A cancelled or failed capture ends the activity without setting a result, so the
                // caller gets RESULT_CANCELED.
                if (resultCode != RESULT_OK) {
                    finish();
                    break;
                }
                // The cropper reads the capture from photoFile and answers under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(Uri.fromFile(photoFile))
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .start(this);
                break;
            }
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {
                CropImage.ActivityResult activityResult = CropImage.getActivityResult(intent);
                // Only a successful crop produces a result; any other code, the error code
                // included, closes the activity without one.
                if (resultCode == RESULT_OK) {
                    finishActivitySendingResult(activityResult.getUri());
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    finish();
                } else {
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public void updateWeightPicture(String weightPicture) {
        // Maps the setting text to a limit from integer resources. Unrecognized text falls back to
        // small_weight, and a null argument throws because equals is called on it.
        if (weightPicture.equals(getString(R.string.size_1mo))) {
            maxPictureWeight = getResources().getInteger(R.integer.small_weight);
        } else if (weightPicture.equals(getString(R.string.size_2mo))) {
            maxPictureWeight = getResources().getInteger(R.integer.medium_weight);
        } else if (weightPicture.equals(getString(R.string.size_3mo))) {
            maxPictureWeight = getResources().getInteger(R.integer.big_weight);
        } else {
            maxPictureWeight = getResources().getInteger(R.integer.small_weight);
        }
    }

    private void launchPhotoCamera() {
        setMediaFilePath();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes into photoFile through a FileProvider URI, and the grant flags
        // give it the write access to that URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getString(R.string.sds_provider_id), photoFile));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // If no app handles the capture intent, nothing is started, onActivityResult never runs
        // and the activity stays open.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        }
    }

    private void setMediaFilePath() {
        // A timestamped name in the app's external temp directory gives each capture its own file;
        // this path must be set before the intent is built.
        photoFile = new File(getApplicationContext().getExternalFilesDir("temp") + "/" + System.currentTimeMillis() + JPG);
    }

    private void finishActivitySendingResult(Uri uri) {
        // ARGB_8888 uses 4 bytes per pixel, which NB_BYTES_BY_PIXEL assumes.
        BitmapFactory.Options photoOptions = new BitmapFactory.Options();
        photoOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        photoOptions.inJustDecodeBounds = false;

        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // This first full decode gives the cropped image's width and height, and it fills
                // photoOptions' outWidth and outHeight before photoOptions is passed to
                // calculateInSampleSize.
                bitmap = BitmapFactory.decodeStream(in, null, photoOptions);
            }
            // The pixel budget is split so that the crop keeps its aspect. With maxPictureWeight 1
            // the budget is 1 * 1024 * 1024 / 4 = 262144. A crop 3000 wide and 4000 high gives
            // ratio 1.333, height = (int) sqrt(262144 * 1.333) = 591 and width = (int) (591 /
            // 1.333) = 443, about 262000 pixels. The product is computed in int before it becomes
            // a double.
            double squareRootSize = (maxPictureWeight * CONVERT_VALUE * CONVERT_VALUE) / NB_BYTES_BY_PIXEL;
            double ratio = calculateRatio(bitmap.getWidth(), bitmap.getHeight());
            int height = (int) Math.sqrt(squareRootSize * ratio);
            int width = (int) (height / ratio);
            photoOptions.inSampleSize = BitmapUtils.calculateInSampleSize(photoOptions, width, height);
            photoOptions.inJustDecodeBounds = false;

            Bitmap myBitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                myBitmap = BitmapFactory.decodeStream(in, null,
                        photoOptions);
            }

            // Rotation is worked out from photoFile, the camera's original file, not the cropped
            // one, so that file must still exist here and is deleted only afterwards.
            myBitmap = BitmapUtils.getRotatedBitmap(myBitmap, photoFile);

            // The resized picture replaces the cropped file (a file Uri), so the photo keeps the size setting.
            try (OutputStream out = new FileOutputStream(uri.getPath())) {
                BitmapUtils.getResizedBitmap(myBitmap, width, height).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }

        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }

        Intent resultIntent = new Intent();
        resultIntent.putExtra(PHOTO_ACTIVITY_DATA_RESULT_PATH_KEY, uri.toString());
        setResult(Activity.RESULT_OK, resultIntent);

        // Only the camera's original file is deleted; the cropped and resized file named by the
        // returned URI stays for the caller. A failed delete is traced, and the result is still
        // returned.
        if(!photoFile.delete()) {
            mTracesComponent.traceError("Unable to delete file.");
        }
        finish();
    }

    private void setOrientationScreen() {
        // Tablets follow the user's rotation setting; other devices are held in portrait.
        if (DimensionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Returns height over width, so a value above 1 means a portrait image.
     */
    private double calculateRatio(int width, int height) {

        return (double) height / (double) width;
    }

}
