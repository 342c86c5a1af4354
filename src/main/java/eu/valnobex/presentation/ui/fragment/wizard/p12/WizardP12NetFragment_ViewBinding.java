/*
 * Connects WizardP12NetFragment's annotated fields and click method to views found in the inflated
 * layout, and undoes this in unbind. The edit text and the confirm button are required, so their
 * lookups fail when they are absent, while the scroll view may be null. Clicks on the confirm
 * button call downloadP12 through a debouncing listener that drops repeated clicks in quick
 * succession.
 */
package eu.valnobex.presentation.ui.fragment.wizard.p12;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;

public class WizardP12NetFragment_ViewBinding implements Unbinder {
  private WizardP12NetFragment target;

  /**
   * Kept so unbind can remove the click listener from the confirm button.
   */
  private View view7f0900cb;

  public WizardP12NetFragment_ViewBinding(final WizardP12NetFragment target, View source) {
    this.target = target;

    View view;
    target.mP12PhoenixEditTextView = Utils.findRequiredViewAsType(source, R.id.ph_fragment_authentication_p12_net_edittext_url, "field 'mP12PhoenixEditTextView'", PhoenixEditTextView.class);
    target.mScrollView = Utils.findOptionalViewAsType(source, R.id.ph_fragment_authentication_p12_net_scrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ph_fragment_authentication_p12_net_button_confirm, "method 'downloadP12'");
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadP12();
      }
    });
  }

  @Override
  public void unbind() {
    WizardP12NetFragment target = this.target;
    // Setting target to null makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mP12PhoenixEditTextView = null;
    target.mScrollView = null;

    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
