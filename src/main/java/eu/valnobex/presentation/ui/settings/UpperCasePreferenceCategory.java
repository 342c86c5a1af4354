/*
 * Preference category header that turns its title to upper case after the normal binding has
 * filled in the text.
 */
package eu.valnobex.presentation.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

public class UpperCasePreferenceCategory extends PreferenceCategory {
  public UpperCasePreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public UpperCasePreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public UpperCasePreferenceCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public UpperCasePreferenceCategory(Context context) {
    super(context);
  }


  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    // When no child has the framework title id, the row itself is used as the title, so such a
    // layout's root must be a TextView.
    TextView titleView = (TextView) holder.itemView.findViewById(android.R.id.title);
    if (titleView == null) {
      titleView = (TextView) holder.itemView;
    }

    if (titleView != null) {
      CharSequence title = titleView.getText();
      if (title != null) {
        // toUpperCase uses the default locale, and converting to a String drops any spans on the
        // title; for example "General" becomes "GENERAL".
        titleView.setText(title.toString().toUpperCase());
      }
    }

  }
}
