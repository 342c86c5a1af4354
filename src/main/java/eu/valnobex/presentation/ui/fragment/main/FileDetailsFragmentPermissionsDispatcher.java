/*
 * Makes reading recipients' phone numbers for FileDetailsFragment depend on the contacts read
 * permission. The action runs at once when the permission is held and the permission is requested
 * otherwise. The result callback then chooses between the granted path and the refused path on the
 * fragment.
 */
package eu.valnobex.presentation.ui.fragment.main;

import permissions.dispatcher.PermissionUtils;

final class FileDetailsFragmentPermissionsDispatcher {

	/**
	 * Request code that onRequestPermissionsResult matches to recognise this request.
	 */
	private static final int REQUEST_GETRECIPIENTPHONENUMBERS = 1;

	private static final String[] PERMISSION_GETRECIPIENTPHONENUMBERS = new String[]{"android.permission.READ_CONTACTS"};

	private FileDetailsFragmentPermissionsDispatcher() {
	}

	static void getRecipientPhoneNumbersWithPermissionCheck(FileDetailsFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETRECIPIENTPHONENUMBERS)) {
			target.getRecipientPhoneNumbers();
		} else {
			target.requestPermissions(PERMISSION_GETRECIPIENTPHONENUMBERS, REQUEST_GETRECIPIENTPHONENUMBERS);
		}
	}

	static void onRequestPermissionsResult(FileDetailsFragment target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_GETRECIPIENTPHONENUMBERS:
				// Proceeds only when every requested permission was granted. Results for any other
				// request code are ignored.
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.getRecipientPhoneNumbers();
				} else {
					target.disableLoadingContactList();
				}
				break;
			default:
				break;
		}
	}
}
