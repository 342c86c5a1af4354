/*
 * Pages through a PDF in a ViewPager, rendering each page to a bitmap with the platform
 * PdfRenderer. The constructor opens the file at once through getSeekableFileDescriptor; if that
 * fails, the renderer stays null and the pager shows zero pages. instantiateItem renders a page
 * each time the pager asks for it and remembers the bitmap weakly by position. close() recycles
 * those bitmaps still alive and then closes the renderer, so it belongs at the end of the pager's
 * use.
 */
package eu.valnobex.presentation.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import eu.valnobex.phoenix.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URI;

public class PDFPagerAdapter extends PagerAdapter {

    LayoutInflater inflater;
    PdfRenderer renderer;
    /**
     * Weak references let bitmaps be collected once their page views go; the map only serves
     * close() in recycling whatever is still alive.
     */
    final SparseArray<WeakReference<Bitmap>> bitmaps;
    private final String pdfPath;
    private final Context context;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.pdfPath = pdfPath;
        this.context = context;
        bitmaps = new SparseArray<>();
        init();
    }

    private void init() {
        try {
            this.renderer = new PdfRenderer(getSeekableFileDescriptor(this.pdfPath));
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception error) {
            error.printStackTrace();
            Log.e("PDFPagerAdapter", error.getMessage());
        }
    }

    private ParcelFileDescriptor getSeekableFileDescriptor(String pdfPath) throws IOException {
        File file = new File(pdfPath);
        if (file.exists()) {
            return ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_ONLY);
        } else if (isAnAsset(pdfPath)) {
            return ParcelFileDescriptor.open(new File(context.getCacheDir(), pdfPath),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        } else {
            URI uri = URI.create(String.format("file://%s", pdfPath));
            return context.getContentResolver().openFileDescriptor(Uri.parse(uri.toString()), "r");
        }
    }

    /**
     * Any path not starting with "/" counts as relative.
     */
    private boolean isAnAsset(String pdfPath) {
        return !pdfPath.startsWith("/");
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final View view = inflater.inflate(R.layout.view_pdf_page, container, false);
        final ImageView imageViewPager = view.findViewById(R.id.ph_view_pdf_page_imageView);

        if (this.renderer != null && this.getCount() >= position) {
            PdfRenderer.Page pagePdf = getPDFPage(position);

            // ARGB_8888 uses 4 bytes per pixel, so a 600x800 page needs about 1.9 MB.
            Bitmap bitmap = Bitmap.createBitmap(
                    pagePdf.getWidth(),
                    pagePdf.getHeight(),
                    Bitmap.Config.ARGB_8888);

            pagePdf.render(bitmap, null, null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // The page is closed right after rendering because PdfRenderer allows only one open
            // page at a time.
            pagePdf.close();
            bitmaps.put(position, new WeakReference<>(bitmap));
            imageViewPager.setImageBitmap(bitmap);
            // Only a rendered page is added to the container; if the renderer is null, the view is
            // returned unattached.
            container.addView(view, 0);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    PdfRenderer.Page getPDFPage(int position) {
        return renderer.openPage(position);
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void close() {
        releaseAllBitmaps();
        if (renderer != null)
            renderer.close();
    }

    private void releaseAllBitmaps() {

        for (int i = 0; bitmaps != null && (i < bitmaps.size()); i++) {
            recycleBitmap(bitmaps.keyAt(i));
        }

        if (bitmaps != null) {
            bitmaps.clear();
        }
    }

    // Entries stay in the array while iterating; releaseAllBitmaps() clears it afterwards
    private void recycleBitmap(int index) {

        WeakReference<Bitmap> bitmapReference = bitmaps.get(index);
        Bitmap bitmap = bitmapReference.get();
        // A bitmap already collected (null) or already recycled is skipped.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
