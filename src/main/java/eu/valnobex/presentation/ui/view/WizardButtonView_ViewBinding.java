/*
 * Binds the icon, title and subtitle views of a WizardButtonView to its fields. Each lookup throws
 * an exception naming the field if its id is missing from the source.
 */
package eu.valnobex.presentation.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class WizardButtonView_ViewBinding implements Unbinder {
  private WizardButtonView target;

  /**
   * Searches the view's own children.
   */
  public WizardButtonView_ViewBinding(WizardButtonView target) {
    this(target, target);
  }

  public WizardButtonView_ViewBinding(WizardButtonView target, View source) {
    this.target = target;

    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.ph_view_wizard_button_icon, "field 'mIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.ph_view_wizard_button_textview_title, "field 'mTitleTextView'", TextView.class);
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.ph_view_wizard_button_textview_subtitle, "field 'mSubtitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WizardButtonView target = this.target;
    // Stops the bindings from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the target's references to its child views once the binding is
    // released.
    target.mIconImageView = null;
    target.mTitleTextView = null;
    target.mSubtitleTextView = null;
  }
}
