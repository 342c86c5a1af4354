/*
 * Recolors the title text each time its row is bound and leaves everything else to Preference.
 */
package eu.valnobex.presentation.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import eu.valnobex.phoenix.R;

/**
 * Preference whose title is drawn in the claret color.
 */
public class SeverePreference extends Preference {

  public SeverePreference(Context context) {
    super(context);
  }

  public SeverePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SeverePreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    // The color is looked up from resources on every bind rather than cached, so it follows the
    // context the preference currently has.
    int redColor = ContextCompat.getColor(getContext(), R.color.claret);
    ((TextView) holder.itemView.findViewById(android.R.id.title)).setTextColor(redColor);
  }
}
