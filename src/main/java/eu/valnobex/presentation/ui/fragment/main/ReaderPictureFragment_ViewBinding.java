/*
 * Connects ReaderPictureFragment's image and progress-bar fields to views in an inflated layout,
 * and clears them again. The constructor finds both views by id under source and assigns them.
 * unbind sets them to null and drops the target, so a second unbind fails.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ReaderPictureFragment_ViewBinding implements Unbinder {
    private ReaderPictureFragment target;

    @UiThread
    public ReaderPictureFragment_ViewBinding(ReaderPictureFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, and
        // the quoted field name appears in the error message.
        target.mImageViewTouch = Utils.findRequiredViewAsType(source, R.id.ph_fragment_reader_picture_imageViewTouch_reader, "field 'mImageViewTouch'", ImageViewTouch.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ph_fragment_reader_picture_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReaderPictureFragment target = this.target;
        // Stops a second unbind, because the target is set to null just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewTouch = null;
        target.mProgressBar = null;
    }
}
