/*
 * Looks up MainActivity's drawer layout, navigation view, toolbar, top view and optional
 * right-hand container in a view tree and stores them in the activity's fields. unbind clears the
 * same five fields again. The one-argument constructor searches the window's decor view, so it
 * needs the content view to be set already.
 */
package eu.valnobex.presentation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import eu.valnobex.phoenix.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Required lookups throw when the view is missing or has the wrong type, so the layout must
    // contain each of these ids.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ph_activity_main_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.ph_activity_main_navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ph_activity_main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTopActivityView = Utils.findRequiredView(source, R.id.ph_activity_main_top_activity, "field 'mTopActivityView'");
    // Optional lookup: fragmentContainerRight is left null when the layout in use has no such
    // view, so code using it must handle null.
    target.fragmentContainerRight = Utils.findOptionalViewAsType(source, R.id.ph_activity_main_fragmentContainer_right, "field 'fragmentContainerRight'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.mToolbar = null;
    target.mTopActivityView = null;
    target.fragmentContainerRight = null;
  }
}
