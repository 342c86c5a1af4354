/*
 * Footer bar with an optional icon and a title, built by inflating view_footer into itself. The
 * constructors read styled attributes and inflate the layout. onFinishInflate then finds the icon,
 * binds the title and applies the icon and title from those attributes before recycling them. The
 * setters later replace the title, icon, text size or style. The background is transparent on
 * tablets and white otherwise.
 */
package eu.valnobex.presentation.ui.view;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.utils.DimensionUtils;

/**
 * View to display a footer with icon and title.
 */
public class FooterView extends RelativeLayout {

  private ImageView mIconActionImageView;
  /**
   * Holds the XML attributes from construction until setContent reads and recycles them; the
   * Context-only constructor leaves it null.
   */
  private TypedArray mTypedArray;

  @BindView(R.id.ph_view_footer_textview_title)
  TextView mTitleTextView;
  /**
   * Kept for the tablet check in inflateView.
   */
  private final Context context;

  public FooterView(Context context) {
    super(context);
    this.context = context;
    inflateView();
  }

  public FooterView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.context = context;
    mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FooterView);
    inflateView();
  }

  public FooterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet);
    this.context = context;
    mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FooterView, defStyleAttr, 0);
    inflateView();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Found by hand rather than through the binding, so a layout without the icon leaves it null;
    // setContent and setIcon both check for that.
    mIconActionImageView = findViewById(R.id.ph_view_footer_imageview_icon_action);
    ButterKnife.bind(this);
    // Must follow ButterKnife.bind, because setContent writes to mTitleTextView.
    setContent();
  }

  private void inflateView() {
    LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context
        .LAYOUT_INFLATER_SERVICE);
    if (layoutInflater != null) {
      // Adds the footer layout as children of this view, which is where the later lookups search.
      layoutInflater.inflate(R.layout.view_footer, this, true);
    }
    if (DimensionUtils.isTablet(context)) {
      setBackgroundColor(Color.TRANSPARENT);
    }
    else {
      setBackgroundColor(ContextCompat.getColor(getContext(), R.color.window_background_white_color));
    }
  }

  private void setContent() {
    // Index 0 of the attributes is the icon and index 1 the title; a missing icon reads as 0, and
    // GONE then removes the icon so it takes no space.
    int resourceId = mTypedArray.getResourceId(0, 0);
    if (mIconActionImageView != null) {
      if (resourceId != 0) {
        mIconActionImageView.setImageResource(resourceId);
      }
      else {
        mIconActionImageView.setVisibility(View.GONE);
      }
    }
    mTitleTextView.setText(mTypedArray.getString(1));
    // The array must not be read after recycle, so setContent can run only once for each array
    // obtained.
    mTypedArray.recycle();
  }

  public void setTitle(int resourceId) {
    mTitleTextView.setText(resourceId);
  }

  /**
   * A non-zero id also sets the icon VISIBLE, so an icon hidden earlier comes back; 0 hides it
   * with GONE.
   */
  public void setIcon(int resourceId) {
    if (mIconActionImageView != null) {
      if (resourceId != 0) {
        mIconActionImageView.setImageResource(resourceId);
        mIconActionImageView.setVisibility(View.VISIBLE);
      }
      else {
        mIconActionImageView.setVisibility(View.GONE);
      }
    }
  }

  public void setTextSize(float size) {
    // Size is in scaled pixels, so 14 gives 14sp and follows the user's font scale.
    mTitleTextView.setTextSize(COMPLEX_UNIT_SP, size);
  }

  public void setTextStyleBold() {
    // A null typeface means the default family in bold, replacing any custom font on the title.
    mTitleTextView.setTypeface(null, Typeface.BOLD);
  }
}
