/*
 * Vertical header with an image, a title and a subtitle, inflated from view_header into itself.
 * The constructors read styled attributes and inflate the layout. onFinishInflate binds the three
 * fields, then applies the image and the two texts from those attributes and recycles them. The
 * two setters later replace the title or subtitle from string resources.
 */
package eu.valnobex.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.valnobex.phoenix.R;

/**
 * View to display a header   with subtitle image and title
 */
public class HeaderView extends LinearLayout {

  @BindView(R.id.view_header_image)
  ImageView mIconImageView;
  @BindView(R.id.view_header_title)
  TextView mTitleTextView;
  @BindView(R.id.view_header_subtitle)
  TextView mSubtitleTextView;
  /**
   * Null when built with only a Context; otherwise read and recycled in setContent, so it can be
   * used only once.
   */
  private TypedArray mTypedArray;


  public HeaderView(Context context) {
    super(context);
    inflateView();
  }

  public HeaderView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HeaderView);
    inflateView();
  }

  public HeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet);
    mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HeaderView, defStyleAttr, 0);
    inflateView();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    setContent();
  }

  private void inflateView() {
    // Stacks the inflated image, title and subtitle from top to bottom.
    setOrientation(VERTICAL);
    LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (layoutInflater != null) {
      layoutInflater.inflate(R.layout.view_header, this, true);
    }
  }

  private void setContent() {
    // Index 0 is the image; 0 means none was given, and the image is then removed from the layout
    // with GONE.
    final int resourceId = mTypedArray.getResourceId(0, 0);
    if (resourceId != 0) {
      mIconImageView.setImageResource(resourceId);
    }
    else {
      mIconImageView.setVisibility(GONE);
    }

    // The title comes from attribute index 2 and the subtitle from index 1.
    mTitleTextView.setText(mTypedArray.getString(2));
    mSubtitleTextView.setText(mTypedArray.getString(1));
    mTypedArray.recycle();
  }

  public void setHeaderTitle(int resourceString) {
    // getText keeps any styling defined in the string resource.
    mTitleTextView.setText(getResources().getText(resourceString));
  }

  public void setHeaderSubtitle(int resourceString) {
    mSubtitleTextView.setText(getResources().getText(resourceString));
  }
}
