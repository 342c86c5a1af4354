/*
 * Binds FileListFragment's recycler view and add-menu from its inflated root view, and connects
 * the add-path and take-photo menu entries to addFilePath and takePhoto. unbind reverses this, and
 * a second call throws.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import eu.valnobex.phoenix.R;

public class FileListFragment_ViewBinding implements Unbinder {
  private FileListFragment target;

  private View view2131296536;

  private View view2131296537;

  /**
   * The two menu entries are kept in fields only so that unbind can clear their listeners. Their
   * clicks are debounced, so a rapid double tap triggers one call.
   */
  public FileListFragment_ViewBinding(final FileListFragment target, View source) {
    this.target = target;

    View view;
    target.mFileSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_list_file_list, "field 'mFileSuperRecyclerView'", SuperRecyclerView.class);
    target.mAddFileFloatingActionsMenu = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_list_fab_add_menu, "field 'mAddFileFloatingActionsMenu'", FloatingActionsMenu.class);
    view = Utils.findRequiredView(source, R.id.ph_fragment_file_list_fab_add_path, "method 'addFilePath'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFilePath();
      }
    });
    view = Utils.findRequiredView(source, R.id.ph_fragment_file_list_fab_take_photo, "method 'takePhoto'");
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
  }

  /**
   * The target is nulled before its fields are cleared, so any later unbind call fails with
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    FileListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFileSuperRecyclerView = null;
    target.mAddFileFloatingActionsMenu = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
