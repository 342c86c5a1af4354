/*
 * Binds the wizard activity's footer view and coordinator layout from its layout and routes footer
 * clicks to target.footer(). The one-argument constructor looks the views up under the window's
 * decor view. unbind() undoes every assignment, detaches the click listener and may run only once.
 */
package eu.valnobex.presentation.ui.activity;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.view.FooterView;

public class WizardActivity_ViewBinding implements Unbinder {
  private WizardActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the footer.
   */
  private View view7f0900c5;

  public WizardActivity_ViewBinding(WizardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WizardActivity_ViewBinding(final WizardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ph_activity_wizard_footer, "field 'mFooterView' and method 'footer'");
    target.mFooterView = Utils.castView(view, R.id.ph_activity_wizard_footer, "field 'mFooterView'", FooterView.class);
    view7f0900c5 = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts runs on the main
    // thread, so a quick double tap calls footer() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footer();
      }
    });
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    WizardActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFooterView = null;
    target.mCoordinatorLayout = null;

    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
