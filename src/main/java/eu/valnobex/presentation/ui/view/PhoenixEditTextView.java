/*
 * Text field with a trailing icon whose look and behavior depend on an action type read from XML.
 * The constructors read styled attributes and inflate view_phoenix_edit_text. onFinishInflate
 * binds the icon and the EditText, takes the action type and IME options from the attributes,
 * applies them in setContent and sets even padding. Touching the icon shows a password while it is
 * held or pastes from the clipboard, depending on the type. The other public methods pass text,
 * hints, listeners and input type to the inner EditText.
 */
package eu.valnobex.presentation.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import eu.valnobex.phoenix.R;

public class PhoenixEditTextView extends LinearLayout {

  /**
   * Values as stored in the XML attribute; values with no constant, such as the default 0, match
   * no case, so such a field gets only its IME options.
   */
  private static final int TYPE_PATH = 1;
  private static final int TYPE_PASSWORD = 2;
  private static final int TYPE_DISABLE = 3;
  private static final int TYPE_DISABLE_CONFIRM_PASSWORD = 4;
  private static final int TYPE_PIN = 5;
  private static final int TYPE_USER = 7;
  private static final int TYPE_EMPTY = 8;
  public static final int TYPE_MAIL = 9;
  /**
   * Read and recycled in onFinishInflate, so it can be used only until then.
   */
  private final TypedArray mTypedArray;
  private int mActionType = 0;
  private int mImeOptions;

  @BindView(R.id.ph_view_phoenix_edit_text_icon)
  ImageView mImageView;
  @BindView(R.id.ph_view_phoenix_edit_text_edit_text)
  EditText mEditText;

  public PhoenixEditTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet);
    mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PhoenixEditTextView, defStyleAttr, 0);
    inflateView();
  }

  public PhoenixEditTextView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PhoenixEditTextView);
    inflateView();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // Index 1 is the action type and index 0 the IME options, both defaulting to 0; binding has to
    // come first because setContent writes to the bound views.
    mActionType = mTypedArray.getInt(1, 0);
    mImeOptions = mTypedArray.getInt(0, 0);
    mTypedArray.recycle();
    setContent();
    setPadding();
  }

  @OnTouch(R.id.ph_view_phoenix_edit_text_icon)
  public boolean action(MotionEvent event) {
    // Returning true for ACTION_DOWN keeps the UP or CANCEL of the same touch coming here; any
    // other action, such as a move, returns false.
    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        if (mActionType == TYPE_PASSWORD) {
          // Saving and restoring the cursor around the transformation change keeps the cursor
          // where it was; the password shows as plain text only while the icon is pressed.
          int cursorPosition = mEditText.getSelectionStart();
          mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          mEditText.setSelection(cursorPosition);
          mImageView.setImageResource(R.drawable.ic_edit_eye_blue);
        }
        return true;
      // An interrupted press masks the text again, so it does not stay shown.
      case MotionEvent.ACTION_CANCEL:
        if (mActionType == TYPE_PASSWORD) {
          hidePassword();
        }
        return true;
      case MotionEvent.ACTION_UP:
        // On release a path field pastes and a password field masks again; other types do nothing
        // but still use up the touch.
        switch (mActionType) {
          case TYPE_PATH:
            paste();
            break;
          case TYPE_PASSWORD:
            hidePassword();
            break;
          default:
            break;
        }
        return true;
      default:
        break;
    }

    return false;
  }

  /**
   * Masks the text again with the same cursor save and restore as the reveal, and sets the eye
   * back to its light gray icon.
   */
  private void hidePassword() {
    int cursorPosition = mEditText.getSelectionStart();
    mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    mEditText.setSelection(cursorPosition);
    mImageView.setImageResource(R.drawable.ic_edit_eye_lgray);
  }

  private void inflateView() {
    setOrientation(HORIZONTAL);
    LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (layoutInflater != null) {
      layoutInflater.inflate(R.layout.view_phoenix_edit_text, this, true);
    }

  }

  /**
   * Each case sets only the properties it names, so after setActionType the field keeps any focus,
   * clickability or icon from the earlier type that the new case leaves alone.
   */
  private void setContent() {

    switch (mActionType) {
      case TYPE_PATH:
        setBackgroundResource(R.drawable.rounded_edittext);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        mImageView.setImageResource(R.drawable.ic_edit_copy);
        mImageView.setVisibility(VISIBLE);
        break;
      case TYPE_PASSWORD:
        setBackgroundResource(R.drawable.rounded_edittext);
        mImageView.setImageResource(R.drawable.ic_edit_eye);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.setClickable(true);
        mEditText.setActivated(true);
        mEditText.setInputType(129);
        mImageView.setVisibility(VISIBLE);
        break;
      case TYPE_DISABLE:
        setBackgroundResource(R.drawable.rounded_edittext_disable);
        // The EditText can no longer take focus or clicks, and the icon's touch handler has no
        // case for this type.
        mEditText.setFocusable(false);
        mEditText.setClickable(false);
        mEditText.setActivated(false);
        mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        mImageView.setImageResource(R.drawable.ic_edit_copy_dgray);
        mImageView.setVisibility(VISIBLE);
        break;
      case TYPE_DISABLE_CONFIRM_PASSWORD:
        setBackgroundResource(R.drawable.rounded_edittext_disable);
        mEditText.setFocusable(false);
        mEditText.setClickable(false);
        mEditText.setActivated(false);
        mEditText.setInputType(129);
        // INVISIBLE hides the icon but keeps its space, whereas PIN and mail use GONE, which gives
        // that space to the text.
        mImageView.setVisibility(INVISIBLE);
        break;
      case TYPE_PIN:
        setBackgroundResource(R.drawable.rounded_edittext);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mImageView.setVisibility(GONE);
        break;
      case TYPE_USER:
        setBackgroundResource(R.drawable.rounded_edittext);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mImageView.setImageResource(R.drawable.ic_edit_user_lgray);
        mImageView.setVisibility(VISIBLE);
        break;
      case TYPE_EMPTY:
        setBackgroundResource(R.drawable.rounded_edittext);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mImageView.setVisibility(VISIBLE);
        break;
      case TYPE_MAIL:
        setBackgroundResource(R.drawable.rounded_edittext);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mImageView.setVisibility(GONE);
        break;
    }
    mEditText.setImeOptions(mImeOptions);
  }

  private void setPadding() {
    // The dimension is rounded to whole pixels and used on all four sides, replacing any padding
    // set in XML.
    int leftPadding = (int) getPadding();
    setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
  }

  /**
   * getDimension already applies the screen density: for example, 4 dp at density 1.5 gives 6.0 +
   * 0.5 = 6.5, which casts to 6. The added 0.5 rounds the result instead of truncating it.
   */
  private float getPadding() {
    return getResources().getDimension(R.dimen.space_small)
        + 0.5f;
  }

  private void paste() {
    try {
      // Any failure while reading the clipboard is caught and printed rather than passed to the
      // touch handler.
      final ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      if (clipboard != null) {
        final ClipData clip = clipboard.getPrimaryClip();
        if (clip != null) {
          // Only the first clip item is used; its text replaces the whole field and the cursor
          // moves to the end, so pasting "abc" leaves it at 3.
          ClipData.Item item = clip.getItemAt(0);
          mEditText.setText(item.getText());
          mEditText.setSelection(mEditText.getText()
                                          .length());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String getText() {
    return mEditText.getText()
                    .toString();
  }

  public void setText(String text) {
    mEditText.setText(text);
  }

  public void setHint(String hint) {
    mEditText.setHint(hint);
  }

  public void addTextChangedListener(TextWatcher textWatcher) {
    mEditText.addTextChangedListener(textWatcher);
  }

  public void setActionType(int actionType) {
    // Reruns setContent, which also applies the IME options from XML again.
    mActionType = actionType;
    setContent();
  }

  public void setEllipsizeStart() {
    mEditText.setEllipsize(TextUtils.TruncateAt.START);
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    mEditText.setOnEditorActionListener(listener);
  }

  public void setInputTypeEmailAddress() {
    // Replaces the input type chosen by setContent until a later setActionType picks a type that
    // sets one.
    mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
  }
}
