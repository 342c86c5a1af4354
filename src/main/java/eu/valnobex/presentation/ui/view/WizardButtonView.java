/*
 * Card-style button that inflates its own layout into itself in the constructor and takes its
 * icon, title and subtitle from the WizardButtonView XML attributes. The constructors keep those
 * attributes in mTypedArray. After inflation finishes, the children are bound and setContent
 * copies the attributes into them, then recycles the array.
 */
package eu.valnobex.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.valnobex.phoenix.R;

/**
 * View used as Button in Wizard fragment
 * It displays title, subtitle with icon image.
 */
public class WizardButtonView extends CardView {

    /**
     * Kept from construction until setContent recycles it; it must not be read after that.
     */
    private TypedArray mTypedArray;

    @BindView(R.id.ph_view_wizard_button_icon)
    ImageView mIconImageView;

    @BindView(R.id.ph_view_wizard_button_textview_title)
    TextView mTitleTextView;

    @BindView(R.id.ph_view_wizard_button_textview_subtitle)
    TextView mSubtitleTextView;

    /**
     * Reads no XML attributes, so mTypedArray is left unset.
     */
    public WizardButtonView(Context context) {
        super(context);
        inflateView();
    }

    public WizardButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // get attributes from XML
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.WizardButtonView);

        inflateView();
    }

    public WizardButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // get attributes from XML
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.WizardButtonView, defStyleAttr, 0);

        inflateView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding waits until this point because the bound children exist only after inflation.
        ButterKnife.bind(this);

        setContent();
    }

    /**
     * Inflate the card view
     */
    private void inflateView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            // attachToRoot is true, so the layout's children become children of this card and the
            // bound ids are found under it.
            inflater.inflate(R.layout.view_wizard_button, this, true);
        }
    }

    /**
     * Set content and style of the view
     */
    private void setContent() {

        // Background of card view
        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.window_background_white_color));


        // Icon
        int drawableResourceId = mTypedArray.getResourceId(0, 0);

        // A resource id of 0 means nothing was set at index 0, so the icon is hidden instead of
        // showing an empty image.
        if (drawableResourceId != 0) {
            mIconImageView.setImageResource(drawableResourceId);
        } else {
            mIconImageView.setVisibility(View.GONE);
        }

        // Title of card view
        mTitleTextView.setText(mTypedArray.getString(2));

        // Subtitle of card view
        mSubtitleTextView.setText(mTypedArray.getString(1));

        // Recycling releases the array, so setContent works only once per instance.
        mTypedArray.recycle();
    }
}
