/*
 * Turns one encrypted file record into text, spans, icons and recipient lists for display. The
 * constructor builds a date-time pattern from the device's locale date order and its 12/24-hour
 * setting. It stores that pattern in a static field shared by every instance, so the most recently
 * constructed view model decides the pattern all instances format with. setFileEncrypted must be
 * called before any getter, and each getter reads the stored record on every call. Recipient
 * lookups go through getRecipientByKey, and the type, icon and large-icon mappings match the
 * record's mime type as an exact string.
 */
package eu.valnobex.presentation.ui.view.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.StyleSpan;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.presentation.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FileEncryptedViewModel {
    private final Context mContext;
    /**
     * Static and reassigned by every constructor, so this class's getters never format with the
     * initial value.
     */
    private static String DATE_FORMAT = "dd/MM/yyyy à hh:mm";
    private FileEncrypted mFileEncrypted;

    public FileEncryptedViewModel(Context mContext) {
        this.mContext = mContext;
        DATE_FORMAT = getLocaleDateFormat(mContext);
        // When the device uses 24-hour time, or the pattern contains "à", the 12-hour "hh:mm aa"
        // tail is swapped for "HH:mm"; otherwise the AM/PM marker stays.
        if(DateFormat.is24HourFormat(mContext) || DATE_FORMAT.contains("à")){
            DATE_FORMAT = DATE_FORMAT.replace("hh:mm aa","HH:mm");
        }
    }

    public void setFileEncrypted(FileEncrypted fileEncrypted) {
        mFileEncrypted = fileEncrypted;
    }

    public FileEncrypted getFileEncrypted() {
        return mFileEncrypted;
    }

    public String getFileName() {
        String filename = this.mFileEncrypted.getFileName();

        try {
            // Removes every occurrence of the mime type string, cuts at the last remaining dot and
            // re-appends the mime type: "notes.v2.pdf" with ".pdf" becomes "notes.v2", then
            // "notes", and is returned as "notes.pdf".
            String filenameWithoutMime = filename.replace(this.mFileEncrypted.getMimeType(), "");
            String fileWithoutExtension = filenameWithoutMime.substring(0, filenameWithoutMime.lastIndexOf("."));

            return fileWithoutExtension + this.mFileEncrypted.getMimeType();
        } catch (Exception ignored) {
            return this.mFileEncrypted.getFileName();
        }
    }

    public SpannableStringBuilder getFileAddedDate() {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Utility.getLocale(mContext));
        String addedString = mContext.getString(R.string.file_list_info_format);
        // The label and the date are joined by one space, and each call makes a new
        // SimpleDateFormat from whatever static pattern is current.
        String stringFormatted = addedString + " " + formatter.format(mFileEncrypted.getAddedDate());

        SpannableStringBuilder spannableString = new SpannableStringBuilder(stringFormatted);
        // Only the label is bold: for a label of length 5 the span covers characters 0 to 4,
        // leaving the space and the date plain.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, addedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public SpannableStringBuilder getFileModificationDate() {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Utility.getLocale(mContext));
        String lastModificationString = mContext.getString(R.string.file_details_last_modification);
        String stringFormatted = lastModificationString + " " + formatter.format(mFileEncrypted.getModifiedDate());

        SpannableStringBuilder spannableString = new SpannableStringBuilder(stringFormatted);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, lastModificationString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public SpannableStringBuilder getLastModifiedName() {
        // Yields an empty builder when no recipient on the file carries the last modifier's key.
        Recipient recipient = getRecipientByKey(mFileEncrypted.getLastModifiedRecipientKey());

        if (recipient != null) {
            String format = mContext.getString(R.string.file_details_by);
            // String concatenation writes a null first or last name as the text "null".
            String stringFormatted = format + " " + recipient.getFirstName() + " " + recipient.getLastName();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(stringFormatted);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannableString;
        } else {
            return new SpannableStringBuilder("");
        }
    }

    /**
     * Scans the record's recipient list in order and returns the first recipient whose subject key
     * identifier equals key. It returns null when none matches or the list is empty.
     */
    private Recipient getRecipientByKey(String key) {

        for (int i = 0; i < mFileEncrypted.getRecipientList().size(); i++) {
            Recipient recipient = (Recipient) mFileEncrypted.getRecipientList().get(i);
            if (recipient.getSubjectKeyIdentifier().equals(key)) {
                return recipient;
            }
        }

        return null;
    }

    /**
     * Keeps, in list order, the recipients that have some non-empty name or email and whose key is
     * not on the recovery list; each call returns a new list.
     */
    public List<Recipient> getAllRecipient() {
        List<Recipient> allRecipientList = new ArrayList<>();

        for (int i = 0; i < mFileEncrypted.getRecipientList().size(); i++) {
            Recipient recipient = (Recipient) mFileEncrypted.getRecipientList().get(i);
            if (isValidRecipient(recipient) && !isRecoveryType(recipient)) {

                allRecipientList.add(recipient);
            }
        }
        return allRecipientList;
    }

    /**
     * Maps each owner key to its recipient. A null key list yields an empty list, keys with no
     * match or a blank recipient are skipped, and a key listed twice adds its recipient twice.
     */
    public List<Recipient> getAdministratorsRecipients() {
        List<String> keyList = mFileEncrypted.getOwnerKeyList();

        List<Recipient> recipientList = new ArrayList<>();

        if (keyList == null) {
            return recipientList;
        }

        for (int i = 0; i < keyList.size(); i++) {
            Recipient recipient = getRecipientByKey(keyList.get(i));

            if (recipient != null && isValidRecipient(recipient)) {
                recipientList.add(recipient);
            }
        }

        return recipientList;
    }

    /**
     * True if at least one of first name, last name or email is non-null and non-empty.
     */
    private boolean isValidRecipient(Recipient recipient) {
        return (recipient.getFirstName() != null && recipient.getFirstName().length() > 0)
                || (recipient.getLastName() != null && recipient.getLastName().length() > 0)
                || (recipient.getEmail() != null && recipient.getEmail().length() > 0);
    }

    private boolean isRecoveryType(Recipient recipient) {
        // A null or empty recovery list means no recipient counts as a recovery one.
        if (mFileEncrypted.getRecoveryList() != null && mFileEncrypted.getRecoveryList().size() > 0) {
            List<String> recoveryList = mFileEncrypted.getRecoveryList();

            for (String id : recoveryList) {
                if (recipient.getSubjectKeyIdentifier().equals(id)) {
                    return true;
                }
            }
        }

        return false;
    }

    public int getFileTypeStringResource() {

        // Matching is exact and case-sensitive and includes the leading dot, so ".PDF" or "png"
        // fall to the unknown resource. A null mime type makes the string switch throw
        // NullPointerException.
        switch (mFileEncrypted.getMimeType()) {
            case ".img":
            case ".png":
            case ".jpg":
                return R.string.file_details_picture_file;
            case ".txt":
                return R.string.file_details_text_file;
            case ".pdf":
                return R.string.file_details_pdf_file;
            case ".doc":
            case ".docx":
                return R.string.file_details_word_file;
            case ".xls":
            case ".xlsx":
                return R.string.file_details_excel_file;
            case ".ppt":
            case ".pptx":
                return R.string.file_details_powerpoint_file;
            case ".avi":
            case ".wmv":
            case ".mp4":
            case ".mkv":
            case ".mpeg":
                return R.string.file_details_video_file;
            default:
                return R.string.file_details_unknow_file;
        }
    }

    /**
     * Uses the same extension groups as getFileTypeStringResource, so a new type needs adding to
     * all three switches to keep the label and the icons in step.
     */
    public int getFileIconType() {
        switch (mFileEncrypted.getMimeType()) {
            case ".img":
            case ".png":
            case ".jpg":
                return R.drawable.ic_file_type_image;
            case ".txt":
                return R.drawable.ic_file_type_txt;
            case ".pdf":
                return R.drawable.ic_file_type_pdf;
            case ".doc":
            case ".docx":
                return R.drawable.ic_file_type_doc;
            case ".xls":
            case ".xlsx":
                return R.drawable.ic_file_type_xls;
            case ".ppt":
            case ".pptx":
                return R.drawable.ic_file_type_ppt;
            case ".avi":
            case ".wmv":
            case ".mp4":
            case ".mkv":
            case ".mpeg":
                return R.drawable.ic_file_type_video;
            default:
                return R.drawable.ic_file_type_unknown;
        }
    }

    public int getFileLargeIconType() {
        switch (mFileEncrypted.getMimeType()) {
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
        // The cast relies on getDateFormat returning a SimpleDateFormat, so that the locale's raw
        // pattern can be read.
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateFormat(context);
        String pattern = sdf.toPattern();
        String yearFormat = "y";
        String monthFormat = "M";
        String dayFormat = "d";


        //if year not after month
        boolean isYearMonthFormat = pattern.indexOf(yearFormat) <= pattern.indexOf(monthFormat);

        String localeDateFormat;
        // Only the relative order of day and month is kept, and the separator is always a slash.
        // For "d.M.yy", d at 0 comes before M at 2, giving "dd/MM", and y at 4 after M gives
        // "dd/MM/yyyy".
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

        // Appends a space, the localized connector string and the 12-hour "hh:mm aa" tail, which
        // the constructor may replace.
        localeDateFormat += " " + context.getString(R.string.file_details_date_format_at) +" hh:mm aa";
        return localeDateFormat;
    }
}
