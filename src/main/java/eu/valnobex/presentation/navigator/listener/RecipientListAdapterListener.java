package eu.valnobex.presentation.navigator.listener;

import java.util.List;

/**
 * Actions a recipient list raises; implementers also inherit the error rendering callback.
 */
public interface RecipientListAdapterListener extends BaseNavigatorListener {

	/**
	 * Opens the email intent
	 *
	 * @param emailAddress The email address to send to
	 */
	void requestEmailIntent(String emailAddress);

	/**
	 * Opens the phone call intent
	 *
	 * @param phoneNumbers The phone numbers to call
	 */
	void requestPhoneCallIntent(List<String> phoneNumbers);

}
