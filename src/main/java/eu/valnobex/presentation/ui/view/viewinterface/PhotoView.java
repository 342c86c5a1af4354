package eu.valnobex.presentation.ui.view.viewinterface;

/**
 * Interface used to update the photo view.
 */
public interface PhotoView {

    /**
     * Update file weight text
     *
     * @param fileWeight given file weight
     */
    void updateWeightPicture(String fileWeight);
}
