/*
 * Renders each page of the PDF opened by the parent adapter into a bitmap and shows it in a
 * zoomable image view, one pager page per PDF page. It relies on the inherited inflater, renderer,
 * page lookup and bitmap map.
 */
package eu.valnobex.presentation.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.ViewGroup;

import eu.valnobex.phoenix.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.lang.ref.WeakReference;

/**
 * PDF pager adapter rendering each page in a zoomable image view
 */
public class PDFPagerAdapterZoom extends PDFPagerAdapter {

    /**
     * Constructor
     *
     * @param context
     * @param path    absolute path to pdf document
     */
    public PDFPagerAdapterZoom(final Context context,
                               final String path) {
        super(context, path);
    }


    // region Public Methods  ----------------------------------------------------------------------------------------

    @Override
    public Object instantiateItem(final ViewGroup container,
                                  final int position) {

        View view = inflater.inflate(R.layout.view_zoomable_pdf_page, container, false);

        ImageViewTouch imageView = (ImageViewTouch) view.findViewById(R.id.ph_view_zoomable_pdf_page_imageView);
        if (renderer != null && getCount() >= position) {
            final PdfRenderer.Page page = getPDFPage(position);

            // The bitmap is sized in page points at one pixel per point. For example, a 612 x 792
            // page gives a 612 x 792 ARGB_8888 bitmap of about 1.9 MB at 4 bytes per pixel.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);

            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows only one open page at a time, so the page must be closed here
            // before another position can be rendered.
            page.close();

            // A weak reference keeps the map from holding the bitmap alive once the image view
            // releases it.
            bitmaps.put(position, new WeakReference<>(bitmap));

            imageView.setImageBitmap(bitmap);
            container.addView(view, 0);
        }

        // When no renderer is available, the inflated view is returned without ever being added to
        // the container.
        return view;
    }

    // endregion ----------------------------------------------------------------------------------------

}
