/*
 * Swaps in PDFPagerAdapterZoom; because both base constructors end in initAdapter, either way of
 * building the view gets the zoom adapter.
 */
package eu.valnobex.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import eu.valnobex.presentation.ui.adapters.PDFPagerAdapterZoom;

public class PDFViewPagerZoom extends PDFViewPager {

  public PDFViewPagerZoom(Context context, String aFilePath) {
    super(context, aFilePath);
  }

  public PDFViewPagerZoom(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void initAdapter(Context context, String aFilePath) {
    setAdapter(new PDFPagerAdapterZoom(context, aFilePath));
  }

}
