// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity of Android-Image-Cropper (ArthurHub),
// which is not served here and which the manifest declares: it shows the image in a CropImageView
// with cancel and crop buttons, crops the bitmap for real and returns the cropped JPEG's Uri.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Result codes: RESULT_OK with the cropped image, RESULT_CANCELED on cancel or back, and
 * CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE when the image cannot be read or written.
 */
public class CropImageActivity extends AppCompatActivity {

    private static final int JPEG_QUALITY = 90;

    private CropImageView mCropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        final Uri source = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        final Bitmap bitmap = decode(source);
        if (bitmap == null) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
            return;
        }

        mCropImageView = new CropImageView(this);
        mCropImageView.setImageBitmap(bitmap);
        mCropImageView.setGuidelines(CropImageView.Guidelines.valueOf(
                intent.getStringExtra(CropImage.CROP_IMAGE_EXTRA_GUIDELINES)));

        final Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        final Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> crop());

        final LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        final LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mCropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Writes the part inside the crop window as a JPEG in the cache directory and returns its Uri.
     */
    private void crop() {
        try {
            final File output = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(output)) {
                mCropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(output)));
        } catch (IOException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }

    private Bitmap decode(Uri source) {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
