/*
 * Assigns a HeaderView's image, title and subtitle fields from required views in the source and
 * nulls them on unbind; the one-argument constructor uses the header itself as the source, which
 * matches ButterKnife.bind(this) in HeaderView.
 */
package eu.valnobex.presentation.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class HeaderView_ViewBinding implements Unbinder {
  private HeaderView target;

  public HeaderView_ViewBinding(HeaderView target) {
    this(target, target);
  }

  public HeaderView_ViewBinding(HeaderView target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of the wrong class fails during
    // binding rather than later.
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.view_header_image, "field 'mIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.view_header_title, "field 'mTitleTextView'", TextView.class);
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.view_header_subtitle, "field 'mSubtitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderView target = this.target;
    // target doubles as the bound flag: once it is null, another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImageView = null;
    target.mTitleTextView = null;
    target.mSubtitleTextView = null;
  }
}
