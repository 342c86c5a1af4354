/*
 * ViewPager that pages through a PDF by installing a PDFPagerAdapter for a file path, taken either
 * from a constructor argument or from the view's XML attributes. Both paths go through
 * initAdapter, which subclasses override to change the adapter.
 */
package eu.valnobex.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.adapters.PDFPagerAdapter;

public class PDFViewPager extends ViewPager {
  private final Context context;

  PDFViewPager(Context context, String aFilePath) {
    super(context);
    this.context = context;
    init(aFilePath);
  }

  public PDFViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init(attrs);
  }

  private void init(String aFilePath) {
    initAdapter(context, aFilePath);
  }

  private void init(AttributeSet attrs) {
    // In the layout editor no adapter is created, so the preview never tries to open a file.
    if (isInEditMode()) {
      return;
    }

    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs,
          R.styleable.PDFViewPager);
      // Attribute index 0 holds the file path; a null or empty value leaves the pager without an
      // adapter.
      String filePath = typedArray.getString(0);
      typedArray.recycle();
      if (filePath != null && filePath.length() > 0) {
        initAdapter(context, filePath);
      }
    }
  }

  void initAdapter(Context context, String aFilePath) {
    setAdapter(new PDFPagerAdapter(context, aFilePath));
  }

}
