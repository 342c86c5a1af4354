package eu.valnobex.presentation.navigator.listener;

import eu.valnobex.phoenix.domain.model.OpenFileAttributes;
import eu.valnobex.presentation.ui.activity.listener.PhotoListener;
import eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment;

/**
 * Main screen contract: adds file, sharing, reset and capture requests to the inherited contact,
 * file-opening and error callbacks.
 */
public interface MainNavigatorListener extends RecipientListAdapterListener, FileOpenerListener {

	void requestOpenFileDetails(String filePath);

	/**
	 * Launches the intent to share a file
	 *
	 * @param filePath the file path of the file to share
	 */
	void requestLaunchShareFileIntent(String filePath);

	/**
	 * Open app chooser.
	 */
	void openAppChooser();

	/**
	 * Send the report file
	 */
	void requestSendReportFile();

	void requestClearApplicationData();

	void requestResetAuthentication();

	/**
	 * Launches the activity to encrypt and send a new file
	 */
	void requestOpenEncryptActivity();

	/**
	 * Void request; the outcome is handed to the supplied PhotoListener.
	 */
	void requestTakePhoto(PhotoListener photoListener);

	/**
	 * Void request; the dialog answers through the supplied listener.
	 */
	void requestOpenP12BiometricsPasswordDialog(P12PasswordDialogFragment.Listener listener);

	@Override
	void requestOpenFile(OpenFileAttributes openFileAttributes);
}
