/*
 * Joins recipient contact requests and file opening for the file navigator, and adds a request to
 * clear the application cache.
 */
package eu.valnobex.presentation.navigator.listener;

import eu.valnobex.phoenix.domain.model.OpenFileAttributes;

public interface FileNavigatorListener extends RecipientListAdapterListener, FileOpenerListener {
	/**
	 * Clears the application cache
	 */
	void requestCleanCache();

	@Override
	void requestOpenFile(OpenFileAttributes openFileAttributes);
}
