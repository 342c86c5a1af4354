/*
 * Reads a boolean resource to decide whether the device counts as a tablet, so resource qualifiers
 * set the answer.
 */
package eu.valnobex.presentation.ui.utils;

import android.content.Context;

import eu.valnobex.phoenix.R;

public class DimensionUtils {

  public static boolean isTablet(Context context) {
    return context.getResources().getBoolean(R.bool.isTablet);
  }
}
