/*
 * Makes its changes in onBindViewHolder rather than in a constructor, so they are applied again
 * each time the preference list binds this row; the four constructors only forward to Preference.
 */
package eu.valnobex.presentation.ui.settings;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

/**
 * Set preference title and preference summary ellipsized END in one line
 */
public class EllipsizedPreference extends Preference {

  public EllipsizedPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public EllipsizedPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public EllipsizedPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EllipsizedPreference(Context context) {
    super(context);
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    // The base binding runs first so the title and summary text are already set when their display
    // is adjusted.
    super.onBindViewHolder(holder);
    // The row layout must contain views with the framework title and summary ids, or these lookups
    // return null and the calls below fail.
    TextView title = (TextView) holder.itemView.findViewById(android.R.id.title);
    title.setEllipsize(TextUtils.TruncateAt.END);
    title.setSingleLine();

    TextView summary = (TextView) holder.itemView.findViewById(android.R.id.summary);
    summary.setEllipsize(TextUtils.TruncateAt.END);
    summary.setSingleLine();
  }
}
