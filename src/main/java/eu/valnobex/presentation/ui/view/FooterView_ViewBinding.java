/*
 * Fills a FooterView's title field from the required view with the footer title id and clears it
 * on unbind; the one-argument constructor searches the footer itself.
 */
package eu.valnobex.presentation.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class FooterView_ViewBinding implements Unbinder {
  private FooterView target;

  public FooterView_ViewBinding(FooterView target) {
    this(target, target);
  }

  public FooterView_ViewBinding(FooterView target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.ph_view_footer_textview_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FooterView target = this.target;
    // The first call clears target, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
