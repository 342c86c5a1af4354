/*
 * Connects a BiometricsDialogFragment to its inflated layout. The constructor finds each annotated
 * view by id in the source view, checks its type and stores it in the fragment's fields. It then
 * routes clicks on the password button to switchToPassword. unbind reverses these steps: it nulls
 * the fields and removes the click listener, and it may be called only once.
 */
package eu.valnobex.presentation.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.view.HeaderView;

public class BiometricsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BiometricsDialogFragment target;

  /**
   * Keeps the password button so that unbind can remove its listener.
   */
  private View view7f09006a;

  public BiometricsDialogFragment_ViewBinding(final BiometricsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing from the layout or the view
    // has another type.
    target.coordinatorLayoutMain = Utils.findRequiredViewAsType(source, R.id.ph_fragment_dialog_biometrics_coordinator_layout, "field 'coordinatorLayoutMain'", CoordinatorLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.ph_fragment_dialog_biometrics_header, "field 'headerView'", HeaderView.class);
    target.imageViewMain = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_biometrics_imageview_main, "field 'imageViewMain'", ImageView.class);
    target.imageViewFail = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_biometrics_imageview_fail, "field 'imageViewFail'", ImageView.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.ph_fragment_dialog_biometrics_email, "field 'mEmailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_dialog_biometrics_button_password, "method 'switchToPassword'");
    view7f09006a = view;
    // The debouncing listener drops a rapid repeat click, so switchToPassword is not called twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BiometricsDialogFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayoutMain = null;
    target.headerView = null;
    target.imageViewMain = null;
    target.imageViewFail = null;
    target.mEmailTextView = null;

    // Removing the listener stops the button from holding a reference to the fragment through the
    // anonymous class.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
