/*
 * Decides whether a file type is accepted by matching the given string exactly against five
 * extension constants: .txt, .pdf, .img, .jpg and .png.
 */
package eu.valnobex.presentation.component.presenter;

import static eu.valnobex.presentation.constants.MimeTypeConstants.TYPE_IMAGE;
import static eu.valnobex.presentation.constants.MimeTypeConstants.TYPE_JPG;
import static eu.valnobex.presentation.constants.MimeTypeConstants.TYPE_PDF;
import static eu.valnobex.presentation.constants.MimeTypeConstants.TYPE_PNG;
import static eu.valnobex.presentation.constants.MimeTypeConstants.TYPE_TEXT;

import eu.valnobex.presentation.di.PerActivity;

import javax.inject.Inject;

@PerActivity
public class MimeTypeValidatorComponent {

    @Inject
    MimeTypeValidatorComponent() {
    }

    public boolean checkMimeType(String mimeTypeFile) {
        boolean isValid = false;
        // Matching is case-sensitive and includes the dot, so ".PDF" and "pdf" both return false.
        // A null argument throws NullPointerException from the string switch.
        switch (mimeTypeFile) {
            case TYPE_TEXT:
                isValid = true;
                break;
            case TYPE_PDF:
                isValid = true;
                break;
            case TYPE_IMAGE:
                isValid = true;
                break;
            case TYPE_JPG:
                isValid = true;
                break;
            case TYPE_PNG:
                isValid = true;
                break;
            default:
                break;
        }
        return isValid;
    }
}
