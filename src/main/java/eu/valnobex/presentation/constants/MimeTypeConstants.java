/*
 * File-extension strings, each starting with a dot, used as type keys. Despite the class name, the
 * values are extensions, not MIME types.
 */
package eu.valnobex.presentation.constants;

public class MimeTypeConstants {

    public static final String TYPE_PDF = ".pdf";
    public static final String TYPE_JPG = ".jpg";
    public static final String TYPE_PNG = ".png";
    public static final String TYPE_IMAGE = ".img";
    /**
     * From here on, every constant except TYPE_TEXT falls to the default branch of
     * MimeTypeValidatorComponent.checkMimeType and is rejected.
     */
    public static final String TYPE_DOC = ".doc";
    public static final String TYPE_DOCX = ".docx";
    public static final String TYPE_PPT = ".ppt";
    public static final String TYPE_PPTX = ".pptx";
    public static final String TYPE_XLS = ".xls";
    public static final String TYPE_XLSX = ".xlsx";
    public static final String TYPE_TEXT = ".txt";
    public static final String TYPE_MP4 = ".mp4";
    public static final String TYPE_AVI = ".avi";
    public static final String TYPE_WMV = ".wmv";
    public static final String TYPE_MPEG = ".mpeg";
    public static final String TYPE_MKV = ".mkv";

}
