/*
 * Immutable bundle of a file's path, MIME type, display name and original name, plus two flags for
 * compatibility and fullscreen display, all fixed at construction.
 */
package eu.valnobex.phoenix.domain.model;

public class OpenFileAttributes {

    /**
     * Named values for the isCompatibleFile argument, so a call can read OPEN_COMPATIBLE_FILE
     * instead of a bare true.
     */
    public static final boolean OPEN_COMPATIBLE_FILE   = true;
    public static final boolean OPEN_INCOMPATIBLE_FILE = false;

    private final String  mPath;
    private final String  mMimeType;
    private final String  mFileName;
    private final String  mOriginalFileName;
    private final boolean mIsCompatibleFile;
    private final boolean mShowFullscreen;

    /**
     * originalFileName is the fourth parameter but is assigned last; the four strings and the two
     * booleans bind by position and none is checked, so callers must follow this exact order.
     */
    public OpenFileAttributes(
            final String  path,
            final String  mimeType,
            final String  fileName,
            final String  originalFileName,
            final boolean isCompatibleFile,
            final boolean showFullscreen) {
        mPath             = path;
        mMimeType         = mimeType;
        mFileName         = fileName;
        mIsCompatibleFile = isCompatibleFile;
        mShowFullscreen   = showFullscreen;
        mOriginalFileName = originalFileName;
    }

    public String getPath() {
        return mPath;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public String getFileName() {
        return mFileName;
    }

    public boolean isCompatibleFile() {
        return mIsCompatibleFile;
    }

    public boolean isShowFullscreen() {
        return mShowFullscreen;
    }

    public String getOriginalFileName() {return mOriginalFileName;}
}
