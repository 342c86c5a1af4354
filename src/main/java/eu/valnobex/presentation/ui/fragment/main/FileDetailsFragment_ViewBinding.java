/*
 * Links the pager and tab views of an inflated file-details layout to fields of
 * FileDetailsFragment, and unbind() clears them again. Both are required lookups, which throw when
 * the id is missing or the type differs.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import eu.valnobex.phoenix.R;

public class FileDetailsFragment_ViewBinding implements Unbinder {
  private FileDetailsFragment target;

  public FileDetailsFragment_ViewBinding(FileDetailsFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_details_pager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_details_tabs, "field 'mSlidingTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FileDetailsFragment target = this.target;
    // A second unbind() fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTabLayout = null;
  }
}
