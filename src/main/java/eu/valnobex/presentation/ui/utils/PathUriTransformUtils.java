/*
 * Helpers that work on a Uri through the content resolver: one opens its data as a stream, the
 * other finds a display file name for it.
 */
package eu.valnobex.presentation.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class PathUriTransformUtils {

  public static InputStream getInputStreamFormURI(Context context, Uri uri) throws
      FileNotFoundException {
    return context.getContentResolver().openInputStream(uri);
  }

  public static String getNameFromURI(Context context, Uri uri) {
    String result = null;
    // For content Uris the provider's display name is tried first, and try-with-resources closes
    // the cursor.
    if (uri.getScheme()
           .equals("content")) {
      try (Cursor cursor = context.getContentResolver()
                                  .query(uri, null, null, null, null)) {
        if (cursor != null && cursor.moveToFirst()) {
          result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
        }
      }
    }
    // Used for other schemes or when the provider gives no name; keeps the text after the last
    // slash, so /docs/report.pdf gives report.pdf.
    if (result == null) {
      result = uri.getPath();
      int cut = result.lastIndexOf('/');
      if (cut != -1) {
        result = result.substring(cut + 1);
      }
    }
    return result;
  }
}
