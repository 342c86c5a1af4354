/*
 * Reads the app's managed configuration from the platform RestrictionsManager and returns an
 * EmmConfig carrying the "policyID" entry. If the service, the restrictions bundle or the key is
 * missing, it only logs the miss and keeps the empty-string default. The method never returns
 * null, and each call builds a fresh EmmConfig.
 */
package eu.valnobex.presentation.emm;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.util.Log;

public class EmmUtils {

	private static final String TAG = "EmmUtils";

	public static EmmConfig getEmmParameters(Context context) {
		EmmConfig emmConfig = new EmmConfig();

		RestrictionsManager restrictionsMgr = (RestrictionsManager)context.getSystemService(Context.RESTRICTIONS_SERVICE);
		if(restrictionsMgr != null){
			Bundle restrictions = restrictionsMgr.getApplicationRestrictions();

			if(restrictions != null){
				if(restrictions.containsKey("policyID")){
					// If the key is present but does not hold a string, Bundle.getString yields
					// null, so getPolicyID can return null here instead of the empty default.
					emmConfig.setPolicyID(restrictions.getString("policyID"));
				}else {
					Log.i(TAG, "no key policyID");
				}
			}else {
				Log.i(TAG, "restrictionsMgr.getApplicationRestrictions() is null");

			}

		}else {
			Log.i(TAG, "RestrictionsManager is null");
		}

		return emmConfig;
	}

	public static class EmmConfig {

		private String policyID = "";

		//===========
		// Getters
		//===========

		public String getPolicyID() {
			return policyID;
		}

		//===========
		// Setters
		//===========

		void setPolicyID(String policyID) {
			// The setter is package-private, so only getEmmParameters in this package fills the
			// value.
			this.policyID = policyID;
		}
	}
}
