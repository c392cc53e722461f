/*
 * Builds a clickable form row with a label, a value shown in a plain TextView rather than an
 * editable field, a right icon and optional top and bottom dividers. Settings come from XML
 * through parseAttrs or from the programmatic constructor's arguments, and init then inflates the
 * layout and copies the stored fields into the child views. Afterwards the setters and getters
 * change the key, value, hint and icon directly on those views.
 */
package com.alvavia.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvavia.commonlib.R;

public class HorizontalSelectItem extends FrameLayout {

    private String mKey;
    private String mValue;
    private String mValueHint;
    private int mIconRightResId;
    private float mDividerMarginStart;
    private float mKeyTextSize;

    /**
     * Stays true on the programmatic path. XML parsing also defaults to true.
     */
    private boolean mIconRightVisible = true;
    private boolean mTopDividerVisible;
    private boolean mBottomDividerVisible;

    private TextView keyTextView;
    private TextView valueTextView;
    private ImageView rightIconImageView;
    private View topDividerView;
    private View bottomDividerView;
    private int mKeyResId;
    private int mValueResId;
    private int mValueHintResId;

    /**
     * parseAttrs has to run before init, which only copies the parsed fields into the inflated
     * children.
     */
    public HorizontalSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context, attrs);
        init();
    }

    /**
     * Resource ids, text size and divider margin stay at 0 here, so init uses the given strings,
     * keeps the layout's text size and leaves the divider margins unchanged.
     */
    public HorizontalSelectItem(Context context, String key, String value, String valueHint, int iconRightResId, boolean topDividerVisible, boolean bottomDividerVisible) {
        super(context);
        mKey = key;
        mValue = value;
        mValueHint = valueHint;
        mIconRightResId = iconRightResId;
        mTopDividerVisible = topDividerVisible;
        mBottomDividerVisible = bottomDividerVisible;
        init();
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray titledArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalSelectItem);
        mKey = titledArray.getString(R.styleable.HorizontalSelectItem_key);
        // A @string reference gives a non-zero id that init prefers. A literal string gives 0, so
        // the plain string is used.
        mKeyResId = titledArray.getResourceId(R.styleable.HorizontalSelectItem_key, 0);
        mValue = titledArray.getString(R.styleable.HorizontalSelectItem_value);
        mValueResId = titledArray.getResourceId(R.styleable.HorizontalSelectItem_value, 0);
        mValueHint = titledArray.getString(R.styleable.HorizontalSelectItem_value_hint);
        mValueHintResId = titledArray.getResourceId(R.styleable.HorizontalSelectItem_value_hint, 0);
        mIconRightResId = titledArray.getResourceId(R.styleable.HorizontalSelectItem_icon_right, R.mipmap.ic_arrow_right);
        // The default is true, unlike the input row, so the arrow shows unless it is turned off.
        mIconRightVisible = titledArray.getBoolean(R.styleable.HorizontalSelectItem_icon_right_visible, true);
        mTopDividerVisible = titledArray.getBoolean(R.styleable.HorizontalSelectItem_divider_top_visible, false);
        mBottomDividerVisible = titledArray.getBoolean(R.styleable.HorizontalSelectItem_divider_bottom_visible, false);
        mDividerMarginStart = titledArray.getDimension(R.styleable.HorizontalSelectItem_divider_margin_start, 0f);
        // The value is in scaled pixels. For example, 14sp at a scaled density of 3 gives 42,
        // which init applies as pixels.
        mKeyTextSize = titledArray.getDimension(R.styleable.HorizontalSelectItem_key_text_size, getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));
        // Releases the TypedArray, so it must come after every read.
        titledArray.recycle();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
        setBackground(getContext().getDrawable(R.drawable.base_limited_ripple_white_bg));
        // Inflates into this view. The layout must provide each id looked up below.
        LayoutInflater.from(getContext()).inflate(R.layout.base_layout_horizontal_select_item, this);
        keyTextView = findViewById(R.id.key);
        valueTextView = findViewById(R.id.value);
        rightIconImageView = findViewById(R.id.icon_right);
        topDividerView = findViewById(R.id.top_divider);
        bottomDividerView = findViewById(R.id.bottom_divider);

        if (mKeyResId != 0) {
            keyTextView.setText(mKeyResId);
        } else {
            keyTextView.setText(mKey);
        }

        if (mValueHintResId != 0) {
            valueTextView.setHint(mValueHintResId);
        } else {
            valueTextView.setHint(mValueHint);
        }

        if (mValueResId != 0) {
            valueTextView.setText(mValueResId);
        } else {
            valueTextView.setText(mValue);
        }

        // A size of 0 from the programmatic path keeps the layout's own size.
        if (mKeyTextSize > 0f) {
            keyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mKeyTextSize);
        }

        rightIconImageView.setImageResource(mIconRightResId);
        // INVISIBLE keeps the icon's space, so the value text does not move when it is hidden.
        rightIconImageView.setVisibility(mIconRightVisible ? VISIBLE : INVISIBLE);
        topDividerView.setVisibility(mTopDividerVisible ? VISIBLE : INVISIBLE);
        bottomDividerView.setVisibility(mBottomDividerVisible ? VISIBLE : INVISIBLE);
        // The dividers' parent must be a ConstraintLayout for these casts. A margin such as 8.9px
        // is truncated to 8.
        if (mDividerMarginStart > 0f) {
            ((ConstraintLayout.LayoutParams) bottomDividerView.getLayoutParams()).setMarginStart((int) mDividerMarginStart);
            ((ConstraintLayout.LayoutParams) topDividerView.getLayoutParams()).setMarginStart((int) mDividerMarginStart);
        }
    }

    /**
     * Also forces the icon visible, even if icon_right_visible hid it at construction.
     */
    public void setRightIconImageViewRes(int resId) {
        rightIconImageView.setImageResource(resId);
        rightIconImageView.setVisibility(VISIBLE);
    }

    /**
     * Reads the displayed text, so it reflects the last setValue or the initial value.
     */
    public String getValue(){
        return valueTextView.getText().toString();
    }

    public void setValue(String value){
        valueTextView.setText(value);
    }

    public void setHint(String valueHint){
        valueTextView.setHint(valueHint);
    }
    public void setKey(String key){
        keyTextView.setText(key);
    }

    /**
     * Returns the label as currently shown, whether it came from a resource, a string or setKey.
     */
    public String getKey(){
        return keyTextView.getText().toString();
    }
}
