/*
 * Builds a clickable form row that holds a label, an editable ClearEditText value, an optional
 * right icon, optional right text and optional top and bottom dividers. Settings come either from
 * XML attributes read by parseAttrs or from the arguments of the programmatic constructor. On both
 * paths init must run last, because it inflates the layout and copies the stored fields into the
 * child views. After construction the getters and setters work directly on the child views and
 * never read the fields again.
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

public class HorizontalInputItem extends FrameLayout {


    private String mKey;
    private String mValue;
    private String mValueHint;
    private int mIconRightResId;
    private float mDividerMarginStart;
    private float mKeyTextSize;

    /**
     * Starts true for the programmatic constructor, but parseAttrs overwrites it with an XML
     * default of false.
     */
    private boolean mIconRightVisible = true;
    private boolean mTopDividerVisible;
    private boolean mBottomDividerVisible;

    private TextView keyTextView;
    private ClearEditText valueTextView;
    private ImageView rightIconImageView;
    private View topDividerView;
    private View bottomDividerView;
    /**
     * Non-zero only when the attribute references a string resource, and init then prefers it over
     * mKey. The programmatic constructor leaves it at 0.
     */
    private int mKeyResId;
    private int mValueResId;
    private int mValueHintResId;

    private TextView tvRight;

    private boolean mTvRightVisible;
    private int mTvRightTextRes;
    private String mTvRightText;
    /**
     * Background resource for the value field. It stays 0 on the programmatic path, so init leaves
     * the layout's own background there.
     */
    private int mValueBg;

    /**
     * The attributes must be parsed before init, because init only copies the stored fields into
     * the children.
     */
    public HorizontalInputItem(Context context,  AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context, attrs);
        init();
    }

    /**
     * Text size, divider margin, right-text settings and resource ids stay at 0 or false here. As
     * a result init keeps the layout's text size, shows the icon (its field starts true) and hides
     * tvRight.
     */
    public HorizontalInputItem(Context context,String key, String value, String valueHint, int iconRightResId, boolean topDividerVisible, boolean bottomDividerVisible) {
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
        TypedArray titledArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalInputItem);
        // Each text attribute is read both as a string and as a resource id. A literal string
        // gives id 0, so init falls back to the string, while a @string reference gives a non-zero
        // id that init uses instead.
        mKey = titledArray.getString(R.styleable.HorizontalInputItem_key);
        mKeyResId = titledArray.getResourceId(R.styleable.HorizontalInputItem_key, 0);
        mValue = titledArray.getString(R.styleable.HorizontalInputItem_value);
        mValueResId = titledArray.getResourceId(R.styleable.HorizontalInputItem_value, 0);
        mValueHint = titledArray.getString(R.styleable.HorizontalInputItem_value_hint);
        mValueHintResId = titledArray.getResourceId(R.styleable.HorizontalInputItem_value_hint, 0);
        mIconRightResId = titledArray.getResourceId(R.styleable.HorizontalInputItem_icon_right, R.mipmap.ic_arrow_right);
        // The default is false here, unlike in HorizontalSelectItem.
        mIconRightVisible = titledArray.getBoolean(R.styleable.HorizontalInputItem_icon_right_visible, false);
        mTopDividerVisible = titledArray.getBoolean(R.styleable.HorizontalInputItem_divider_top_visible, false);
        mBottomDividerVisible = titledArray.getBoolean(R.styleable.HorizontalInputItem_divider_bottom_visible, false);
        mDividerMarginStart = titledArray.getDimension(R.styleable.HorizontalInputItem_divider_margin_start, 0f);
        // getDimension returns pixels that are already scaled. For example, 16sp at a scaled
        // density of 2 gives 32, which init applies with COMPLEX_UNIT_PX. The fallback is the
        // sp_14 dimension, also in pixels.
        mKeyTextSize = titledArray.getDimension(R.styleable.HorizontalInputItem_key_text_size, getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));
        mTvRightVisible = titledArray.getBoolean(R.styleable.HorizontalInputItem_tv_right_visible, false);
        mTvRightTextRes = titledArray.getResourceId(R.styleable.HorizontalInputItem_tv_right_text, 0);
        mTvRightText = titledArray.getString(R.styleable.HorizontalInputItem_tv_right_text);
        mValueBg = titledArray.getResourceId(R.styleable.HorizontalInputItem_value_bg, R.color.colorTransparent);
        // Releases the TypedArray, so every read must come before this line.
        titledArray.recycle();
    }

    public ClearEditText getValueTextView() {
        return valueTextView;
    }

    private void init() {
        // Makes the whole row take touches, so its background can show a pressed state.
        setClickable(true);
        setFocusable(true);
        setBackground(getContext().getDrawable(R.drawable.base_limited_ripple_white_bg));
        // Inflates with this view as the root, so the children attach directly. The layout must
        // contain every id looked up below, or the later calls on those views throw.
        LayoutInflater.from(getContext()).inflate(R.layout.base_layout_horizontal_input_item, this);
        keyTextView = findViewById(R.id.key);
        valueTextView = findViewById(R.id.value);
        rightIconImageView = findViewById(R.id.icon_right);
        tvRight = findViewById(R.id.tv_right);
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

        // Skipped on the programmatic path, where the size is 0, so the layout's own text size
        // stays.
        if (mKeyTextSize > 0f) {
            keyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mKeyTextSize);
        }

        rightIconImageView.setImageResource(mIconRightResId);
        // INVISIBLE rather than GONE keeps the space reserved, so the other columns do not shift
        // when a part is hidden.
        rightIconImageView.setVisibility(mIconRightVisible ? VISIBLE : INVISIBLE);
        topDividerView.setVisibility(mTopDividerVisible ? VISIBLE : INVISIBLE);
        bottomDividerView.setVisibility(mBottomDividerVisible ? VISIBLE : INVISIBLE);
        // The casts require the dividers' parent in the layout to be a ConstraintLayout. The
        // margin is truncated, so 12.7px becomes 12. These params are changed during construction,
        // before the first layout pass.
        if (mDividerMarginStart > 0f) {
            ((ConstraintLayout.LayoutParams) bottomDividerView.getLayoutParams()).setMarginStart((int) mDividerMarginStart);
            ((ConstraintLayout.LayoutParams) topDividerView.getLayoutParams()).setMarginStart((int) mDividerMarginStart);
        }

        // This is the only place tvRight's visibility is set, and setRightText depends on it.
        tvRight.setVisibility(mTvRightVisible ? View.VISIBLE : View.INVISIBLE);
        if (mTvRightTextRes != 0) {
            tvRight.setText(mTvRightTextRes);
        } else {
            tvRight.setText(mTvRightText);
        }
        // Normally non-zero, since parseAttrs defaults to a transparent colour resource. It is 0
        // on the programmatic path.
        if(mValueBg>0){
            valueTextView.setBackgroundResource(mValueBg);
        }



    }

    /**
     * Returns the current text of the value field, including anything the user has typed.
     */
    public String getValue(){
        return valueTextView.getText().toString();
    }

    public void setValue(String value){
        valueTextView.setText(value);
    }

    /**
     * Only updates tvRight while it is visible. If tv_right_visible was false, or the programmatic
     * constructor was used, the call has no effect.
     */
    public void setRightText(String rightText) {
        if (tvRight.getVisibility() == View.VISIBLE) {
            tvRight.setText(rightText);
        }
    }

    public String getRightText(){
        return  tvRight.getText().toString();
    }

    /**
     * Exposes the icon so callers can change its image, visibility or click handling after
     * construction.
     */
    public ImageView getRightIconImageView() {
        return rightIconImageView;
    }
}
