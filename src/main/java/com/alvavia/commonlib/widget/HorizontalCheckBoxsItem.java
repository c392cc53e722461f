/*
 * A form row that shows a label, optional top and bottom dividers and a wrapping flow of
 * CheckBoxes or RadioButtons built from comma-separated item names and values. init builds
 * everything from the stored strings, so the constructors, setItems and setItemsAndChecked set
 * those strings first and then call it. The checked values live in checkedMap, keyed by each
 * button's tag: onClick changes it, setChecked replaces it, and resetCheck copies it back onto the
 * buttons. The listener hears only taps, not calls to setChecked.
 */
package com.alvavia.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.nex3z.flowlayout.FlowLayout;
import com.alvavia.commonlib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 水平CheckBox列表
 *
 */
public class HorizontalCheckBoxsItem extends FrameLayout implements View.OnClickListener{

    /**
     * Called after a tap on a tagged button, once checkedMap already holds the new selection.
     */
    public interface OnSelectChangeListenter {
        void onChange(HorizontalCheckBoxsItem horizontalItem);
    }

    private OnSelectChangeListenter onSelectChangeListenter;
    public void setOnSelectChangeListenter(OnSelectChangeListenter onSelectChangeListenter) {
        this.onSelectChangeListenter = onSelectChangeListenter;
    }

    private TextView keyTextView;
    private View topDividerView;
    private View bottomDividerView;
    private FlowLayout flCheckBox;

    /**
     * Read again in onClick to decide whether a tap replaces the selection or toggles one value.
     */
    private boolean isRadioButton;//是否是单选 RadioButton 类型
    private String mKey;
    private int mKeyResId;
    private boolean mTopDividerVisible;
    private boolean mBottomDividerVisible;
    /** 分割线 距离开始的间距 */
    private float mDividerMarginStart;
    private float mKeyTextSize;

    private String itemsStr; //选项 逗号隔开
    private String valuesStr; //选项值 逗号隔开
    private String checkedItemStr; //选中的选项值 逗号隔开

    /**
     * Resource dimensions are truncated to whole pixels by the int cast, and button margins are
     * multiples of dp1.
     */
    private int dp1, sp14;
    private int color333333;

    private ArrayList<String> items = new ArrayList<>();//选项列表
    /**
     * Used as a set, since each key maps to itself, so duplicates collapse; being a HashMap, its
     * iteration order is not the order in which values were checked.
     */
    private Map<String, String> checkedMap = new HashMap<>();//选择的结果

    /**
     * The constructor method when this compound control is created from
     * layout file.
     *
     * @param context The Context the view is running in.
     * @param attrs   The attributes in the XML file.
     */
    public HorizontalCheckBoxsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be parsed before init, which reads every field they set.
        parseAttrs(context, attrs);
        init();
    }

    /**
     * Only the key and divider flags are set here, so the row starts with no items, no checked
     * values, CheckBoxes rather than RadioButtons, no divider margin and the layout's own key text
     * size until setItems supplies options.
     */
    public HorizontalCheckBoxsItem(Context context, String key, boolean topDividerVisible, boolean bottomDividerVisible) {
        super(context);

        mKey = key;
        mTopDividerVisible = topDividerVisible;
        mBottomDividerVisible = bottomDividerVisible;
        init();
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalCheckBoxsItem);
        mKey = a.getString(R.styleable.HorizontalCheckBoxsItem_key);
        // Non-zero only when the key attribute is a resource reference; init then prefers it over
        // the plain string.
        mKeyResId = a.getResourceId(R.styleable.HorizontalCheckBoxsItem_key, 0);
        mTopDividerVisible = a.getBoolean(R.styleable.HorizontalCheckBoxsItem_divider_top_visible, false);
        mBottomDividerVisible = a.getBoolean(R.styleable.HorizontalCheckBoxsItem_divider_bottom_visible, false);
        mDividerMarginStart = a.getDimension(R.styleable.HorizontalCheckBoxsItem_divider_margin_start, 0);
        // Both the attribute and the fallback are pixel sizes, which is why init applies this with
        // COMPLEX_UNIT_PX.
        mKeyTextSize = a.getDimension(R.styleable.HorizontalCheckBoxsItem_key_text_size, getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));

        itemsStr = a.getString(R.styleable.HorizontalCheckBoxsItem_items);
        valuesStr = a.getString(R.styleable.HorizontalCheckBoxsItem_values);
        checkedItemStr = a.getString(R.styleable.HorizontalCheckBoxsItem_checkedItem);
        isRadioButton = a.getBoolean(R.styleable.HorizontalCheckBoxsItem_isRadioButton,false);
        a.recycle();
    }

    /**
     * Rebuilds the view from scratch and may run many times: it clears the checked map and item
     * list, drops every child, re-inflates the layout and creates one button per item. Any
     * selection made since the last build is replaced by checkedItemStr.
     */
    private void init() {
        dp1 = (int) getResources().getDimension(R.dimen.dp_1);
        sp14 = (int) getResources().getDimension(R.dimen.sp_14);
        color333333 = getResources().getColor(R.color.color333333);

        checkedMap.clear();
        items.clear();
        removeAllViews();

        setClickable(true);
        setFocusable(true);

        setBackground(getContext().getDrawable(R.drawable.base_limited_ripple_white_bg));

        LayoutInflater.from(getContext()).inflate(R.layout.base_layout_horizontal_checkboxs_item, this);

        keyTextView = findViewById(R.id.key);
        topDividerView = findViewById(R.id.top_divider);
        bottomDividerView = findViewById(R.id.bottom_divider);
        flCheckBox = findViewById(R.id.flCheckBox);
        flCheckBox.removeAllViews();
        if (mKeyResId != 0) {
            keyTextView.setText(mKeyResId);
        } else {
            keyTextView.setText(mKey);
        }
        if (mKeyTextSize > 0) {
            keyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mKeyTextSize);
        }
        topDividerView.setVisibility(mTopDividerVisible ? VISIBLE : INVISIBLE);
        bottomDividerView.setVisibility(mBottomDividerVisible ? VISIBLE : INVISIBLE);
        // The casts rely on both dividers sitting in a ConstraintLayout in the inflated layout; a
        // zero margin leaves the layout's own margins.
        if (mDividerMarginStart > 0) {
            ((ConstraintLayout.LayoutParams) bottomDividerView.getLayoutParams()).setMarginStart((int) mDividerMarginStart);
            ((ConstraintLayout.LayoutParams) topDividerView.getLayoutParams()).setMarginStart((int) mDividerMarginStart);
        }

        // Seeds the selection; for example "2,3" puts keys "2" and "3" in the map.
        if (!StringUtils.isEmpty(checkedItemStr)) {
            String[] checkedItem = checkedItemStr.split(",");
            if (checkedItem != null) {
                for (int i = 0 ; i<checkedItem.length ; i++) {
                    checkedMap.put(checkedItem[i],checkedItem[i]);
                }
            }
        }

        if (!StringUtils.isEmpty(itemsStr)) {
            String[] items = itemsStr.split(",");
            // Missing values give an empty array, so every button is built without a tag.
            String[] values = valuesStr != null ? valuesStr.split(",") : new String[0];
            if (items != null) {
                for (int i = 0 ; i<items.length ; i++) {
                    String itemName = items[i];

                    this.items.add(itemName);
                    CompoundButton checkbox;
                    if (isRadioButton) {
                        checkbox = new RadioButton(getContext());
                    } else {
                        checkbox = new CheckBox(getContext());
                    }
                    checkbox.setText(itemName);
                    checkbox.setTextSize(TypedValue.COMPLEX_UNIT_PX,sp14);
                    checkbox.setTextColor(color333333);

                    // Items pair with values by position. With items "A,B,C", values "1,2" and
                    // checked "2", A gets tag "1" unchecked and B gets tag "2" checked, while C
                    // has no tag, so it starts unchecked and onClick and resetCheck skip it.
                    if (i < values.length) {
                        checkbox.setTag(values[i]);
                        checkbox.setChecked(checkedMap.containsKey(values[i]));
                    }
                    checkbox.setClickable(false);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(dp1 * 8,dp1 * 5,0,0);

                    // setOnClickListener makes the button clickable again, so taps on it reach
                    // onClick.
                    checkbox.setOnClickListener(this);
                    flCheckBox.addView(checkbox,layoutParams);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only tagged buttons take part in the selection.
        if (v.getTag() == null) {
            return;
        }

        CompoundButton compoundButton = (CompoundButton)v;
        if (isRadioButton) {//单选
            // The buttons are not in a RadioGroup, so single choice is kept by replacing the map
            // with the tapped value and letting resetCheck uncheck the rest.
            checkedMap.clear();
            checkedMap.put(v.getTag().toString(),v.getTag().toString());

            resetCheck();
        } else {//多选
            // The button has already toggled itself before onClick, so the map follows its new state.
            if (compoundButton.isChecked()) {
                compoundButton.setChecked(true);
                checkedMap.put(compoundButton.getTag().toString(),compoundButton.getTag().toString());
            } else {
                compoundButton.setChecked(false);
                checkedMap.remove(compoundButton.getTag().toString());
            }
        }

        // Fires in both modes after the map is updated, so the listener can read getCheckedList.
        if (onSelectChangeListenter != null) {
            onSelectChangeListenter.onChange(this);
        }
    }

    /**
     * Sets each tagged child's checked state from the map; untagged children keep their current
     * state.
     */
    private void resetCheck() {
        for(int i = 0 ; i< flCheckBox.getChildCount() ; i++){
            CompoundButton compoundButton = (CompoundButton) flCheckBox.getChildAt(i);
            if (compoundButton.getTag() == null) {
                continue;
            }
            compoundButton.setChecked(checkedMap.containsKey(compoundButton.getTag()));
        }
    }

    /**
     * A null or empty string clears the selection; otherwise exactly this one value is checked,
     * without splitting on commas.
     */
    public void setChecked(String checkedStr) {
        List<String> checkedList = new ArrayList<>();
        if (!StringUtils.isEmpty(checkedStr)){
            checkedList.add(checkedStr);
        }
        setChecked(checkedList);
    }

    /**
     * Replaces rather than adds to the selection, and a null list clears it. Values matching no
     * button stay in the map and are still returned by getCheckedList, and the listener is not
     * called.
     */
    public void setChecked(List<String> checkedList) {
        checkedMap.clear();
        if (checkedList != null) {
            for (String value : checkedList) {
                checkedMap.put(value,value);
            }
        }
        resetCheck();
    }

    /**
     * The given names replace the items and values of the layout, each name being its own value.
     */
    public void setItems(ArrayList<String> items){
        // A null list clears only the name list; the existing buttons and checked values stay.
        this.items.clear();
        if (items == null){
            return;
        }
        // Each name doubles as its value, so setChecked and getCheckedList then work with names; a
        // name containing a comma becomes several buttons.
        itemsStr = valuesStr = TextUtils.join(",", items);
        init();
    }

    public void setItemsAndChecked(ArrayList<String> items, ArrayList<String> checkedList){
        this.items.clear();
        if (items == null) {
            return;
        }
        // init resets the selection to checkedItemStr, so the setChecked that follows is what
        // leaves only the given values checked.
        itemsStr = valuesStr = TextUtils.join(",", items);
        init();

        setChecked(checkedList);
    }

    /**
     * Returns a fresh list of checked values in HashMap order, empty when nothing is checked.
     */
    public List<String> getCheckedList() {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String,String> entry : checkedMap.entrySet()) {
            values.add(entry.getValue());
        }
        return values;
    }
    /**
     * Returns whichever checked value the HashMap yields first, so with several checked values
     * which one comes back is not defined; returns "" when none are checked.
     */
    public String getCheckedListOne() {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String,String> entry : checkedMap.entrySet()) {
           return entry.getValue();
        }
        return "";
    }
}
