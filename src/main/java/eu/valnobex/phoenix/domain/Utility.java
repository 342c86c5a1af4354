/*
 * Static helpers that copy Parcelable maps into and out of an Android Bundle and look up file
 * extensions and MIME types through MimeTypeMap.
 */
package eu.valnobex.phoenix.domain;

import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import java.util.Map;
import java.util.Objects;

public class Utility {

    public static Bundle toBundle(Map<String, ? extends Parcelable> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ? extends Parcelable> entry : map.entrySet())
            bundle.putParcelable(entry.getKey(), entry.getValue());
        return bundle;
    }

    public static <Type extends Parcelable> void fromBundle(Bundle bundle, Map<String, Type> dest) {
        // Copies each key in the bundle; a null value under any key makes requireNonNull throw,
        // after earlier entries have already been put into dest.
        for (String key: bundle.keySet())
            dest.put(key, Objects.requireNonNull(bundle.getParcelable(key)));
    }

    public static String getMIMETypeFromExtension(String extension) {
        // Returns null when MimeTypeMap knows no MIME type for the extension.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static String getFileExtension(String fileUrl) {
        return MimeTypeMap.getFileExtensionFromUrl(fileUrl);
    }
}
