/*
 * Binds the edit text and icon of a PhoenixEditTextView to its fields and sends touches on the
 * icon to the view's action method. unbind undoes both and may run only once.
 */
package eu.valnobex.presentation.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class PhoenixEditTextView_ViewBinding implements Unbinder {
  private PhoenixEditTextView target;

  /**
   * Holds the icon view so that unbind can detach its touch listener.
   */
  private View view7f090144;

  /**
   * Uses the view itself as the source in which child ids are searched.
   */
  public PhoenixEditTextView_ViewBinding(PhoenixEditTextView target) {
    this(target, target);
  }

  public PhoenixEditTextView_ViewBinding(final PhoenixEditTextView target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.ph_view_phoenix_edit_text_edit_text, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ph_view_phoenix_edit_text_icon, "field 'mImageView' and method 'action'");
    target.mImageView = Utils.castView(view, R.id.ph_view_phoenix_edit_text_icon, "field 'mImageView'", ImageView.class);
    view7f090144 = view;
    // The value returned by action decides whether the touch counts as consumed, following the
    // OnTouchListener contract.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.action(event);
      }
    });
  }

  @Override
  public void unbind() {
    PhoenixEditTextView target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mImageView = null;

    view7f090144.setOnTouchListener(null);
    view7f090144 = null;
  }
}
