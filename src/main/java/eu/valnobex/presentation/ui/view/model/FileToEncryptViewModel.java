/*
 * Formats one file awaiting encryption for display: its name, a creation-date line with a bold
 * label, and a large type icon. The constructor derives the date-time pattern from the locale date
 * order and the 24-hour setting, the same way the encrypted-file view model does. It stores the
 * pattern in this class's own static field, so the last constructed instance sets the pattern for
 * all. setFileToEncrypt must be called before any getter.
 */
package eu.valnobex.presentation.ui.view.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.StyleSpan;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.presentation.utils.Utility;

import java.text.SimpleDateFormat;

public class FileToEncryptViewModel {
    private final Context mContext;
    /**
     * Shared by all instances and overwritten by each constructor before any getter can use it.
     */
    private static String DATE_FORMAT = "dd/MM/yyyy à hh:mm";
    private FileToEncrypt fileToEncrypt;

    public FileToEncryptViewModel(Context mContext) {
        this.mContext = mContext;
        DATE_FORMAT = getLocaleDateFormat(mContext);
        // Devices using 24-hour time, or patterns containing "à", get "HH:mm" in place of "hh:mm
        // aa".
        if(DateFormat.is24HourFormat(mContext) || DATE_FORMAT.contains("à")){
            DATE_FORMAT = DATE_FORMAT.replace("hh:mm aa","HH:mm");
        }
    }

    public void setFileToEncrypt(FileToEncrypt fileToEncrypt) {
        this.fileToEncrypt = fileToEncrypt;
    }

    public String getFileName() {
        return this.fileToEncrypt.getFileName();
    }

    public SpannableStringBuilder getFileAddedDate() {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Utility.getLocale(mContext));
        String addedString = mContext.getString(R.string.encrypt_crate_at);
        String stringFormatted = addedString + " " + formatter.format(fileToEncrypt.getCreationDate());

        SpannableStringBuilder spannableString = new SpannableStringBuilder(stringFormatted);
        // The bold span covers only the label, up to its length, and leaves the space and the date
        // plain.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, addedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    public int getFileLargeIconType() {
        // Exact, case-sensitive match on the mime type with its dot; anything else, such as
        // ".JPG", gets the unknown large icon.
        switch (fileToEncrypt.getMimeType()) {
            case ".img":
            case ".png":
            case ".jpg":
                return R.drawable.ic_file_type_image_big;
            case ".txt":
                return R.drawable.ic_file_type_txt_big;
            case ".pdf":
                return R.drawable.ic_file_type_pdf_big;
            case ".doc":
            case ".docx":
                return R.drawable.ic_file_type_doc_big;
            case ".xls":
            case ".xlsx":
                return R.drawable.ic_file_type_xls_big;
            case ".ppt":
            case ".pptx":
                return R.drawable.ic_file_type_ppt_big;
            case ".avi":
            case ".wmv":
            case ".mp4":
            case ".mkv":
            case ".mpeg":
                return R.drawable.ic_file_type_video_big;
            default:
                return R.drawable.ic_file_type_unknown_big;
        }
    }

    /**
     * get local language date format
     */
    private String getLocaleDateFormat(Context context) {
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateFormat(context);
        String pattern = sdf.toPattern();
        String yearFormat = "y";
        String monthFormat = "M";
        String dayFormat = "d";


        //if year not after month
        boolean isYearMonthFormat = pattern.indexOf(yearFormat) <= pattern.indexOf(monthFormat);

        String localeDateFormat;
        // For "M/d/yy" the day index 2 follows the month index 0, giving "MM/dd" and then
        // "MM/dd/yyyy".
        if(pattern.indexOf(dayFormat) < pattern.indexOf(monthFormat)){
            localeDateFormat =  "dd/MM";
        }else{
            localeDateFormat =  "MM/dd";
        }

        if (isYearMonthFormat) {
            localeDateFormat = "yyyy/"+localeDateFormat;
        } else {
            localeDateFormat += "/yyyy";
        }

        localeDateFormat += " "+context.getString(R.string.file_details_date_format_at)+" hh:mm aa";
        return localeDateFormat;
    }
}
