/*
 * Puts the camera action behind a runtime check of the camera permission for FileListFragment. If
 * the permission is already held, launchCameraActivity runs at once. Otherwise the fragment
 * requests it under request code 2, and the fragment's result callback comes back through
 * onRequestPermissionsResult, which launches the camera only if every result was granted.
 */
package eu.valnobex.presentation.ui.fragment.main;

import permissions.dispatcher.PermissionUtils;

/* package */ final class FileListFragmentPermissionsDispatcher {

  /**
   * This code must match the one used in requestPermissions so the result can be matched in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_LAUNCHCAMERAACTIVITY = 2;

  private static final String[] PERMISSION_LAUNCHCAMERAACTIVITY = new String[]{"android.permission.CAMERA"};

  private FileListFragmentPermissionsDispatcher() {
  }

  /* package */ static void launchCameraActivityWithPermissionCheck(FileListFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_LAUNCHCAMERAACTIVITY)) {
      target.launchCameraActivity();
    } else {
      target.requestPermissions(PERMISSION_LAUNCHCAMERAACTIVITY, REQUEST_LAUNCHCAMERAACTIVITY);
    }
  }

  /* package */ static void onRequestPermissionsResult(FileListFragment target, int requestCode,
                                                      int[] grantResults) {
    // Codes other than the camera request are ignored. A denial leaves the camera unlaunched, with
    // no further action.
    switch (requestCode) {
      case REQUEST_LAUNCHCAMERAACTIVITY:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.launchCameraActivity();
        }
        break;
      default:
        break;
    }
  }
}
