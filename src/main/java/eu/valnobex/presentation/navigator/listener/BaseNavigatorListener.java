package eu.valnobex.presentation.navigator.listener;

import android.view.View;

/**
 * Root callback contract that every navigator listener extends, so each implementer must be able
 * to render errors.
 */
public interface BaseNavigatorListener {

	void requestRenderError(Throwable error, int messageIfNull, View anchor);

	/**
	 * Informs the activity about a change in the current fragment
	 */
	default void onCurrentFragmentChanged() {

	}
}
