/*
 * Shows a drop-down list of items either below an anchor view or above it when the list would run
 * past the bottom of the screen. The popup takes the anchor's width and a height derived from the
 * item count. Each item supplies its displayed text through getName(). The inner adapter reads the
 * list given to the constructor, so callers who change that list call
 * adapterNotifyDataSetChanged() afterwards. The overloads that take an ImageView rotate it on open
 * and play the matching close rotation on dismiss, choosing clockwise or anticlockwise by the
 * direction the popup opened.
 */
package com.alvavia.commonlib.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.alvavia.commonlib.R;

import java.util.List;

/**
 * The bound on T lets the adapter call getName() on every entry.
 */
public class SpinnerPopupWindow<T extends SpinnerPopupWindow.ISpinnerPopupItem> extends PopupWindow {

    /**
     * The caller's list reference is stored as is, so later changes to it are seen after the
     * adapter is notified.
     */
    private List<T> list;
    private Context ctx;
    private ListView mListView;
    private SpinnerPopupWindow<T>.MyAdapter myAdapter;
    private ImageView arrow;
    private Animation animClockwiseOpen;
    private Animation animClockwiseClose;
    private Animation animAntiClockwiseopen;
    private Animation animAntiClockwiseClose;
    /**
     * Set on each show with an ImageView, then played by dismissListener.
     */
    private Animation selectCloseAnim;
    private Animation selectOpenAnim;

    private LayoutInflater inflater = null;

    public SpinnerPopupWindow(FragmentActivity ctx, List<T> list, AdapterView.OnItemClickListener itemClick) {
        super(ctx);
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.list = list;
        init(itemClick);
    }

    private void init(AdapterView.OnItemClickListener itemClick) {
        View view = inflater.inflate(R.layout.base_spiner_window_layout, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable, together with the transparent background drawable, lets the popup
        // receive key events and be dismissed by touches outside it.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        mListView = view.findViewById(R.id.listview);
        myAdapter = new MyAdapter();
        mListView.setAdapter(myAdapter);
        // Item clicks go only to the caller's listener; the popup does not dismiss itself when an
        // item is chosen.
        mListView.setOnItemClickListener(itemClick);
        mListView.setBackgroundResource(R.drawable.base_shape_spinner_window_bg);
        initAnim();
    }

    private void initAnim() {
        animClockwiseOpen = AnimationUtils.loadAnimation(ctx, R.anim.base_icon_clockwise_open);
        animClockwiseClose = AnimationUtils.loadAnimation(ctx, R.anim.base_icon_clockwise_close);
        animAntiClockwiseopen = AnimationUtils.loadAnimation(ctx, R.anim.base_icon_anti_clockwise_open);
        animAntiClockwiseClose = AnimationUtils.loadAnimation(ctx, R.anim.base_icon_anti_clockwise_close);

    }

    /**
     * 显示popupWindow
     */
    public void show(View parent) {
        // The default offsets are 0 pt horizontally and 4 pt vertically.
        show(parent, 0F, 4F);
    }

    /**
     * 显示popupWindow
     *
     * @param imageView 点击时候旋转的视图
     */
    public void show(View parent, ImageView imageView) {
        show(parent, 0F, 4F, imageView);
    }

    /**
     * 不带图标效果
     */
    public void show(View parent, float offsetX, float offsetY) {
        // Sizing runs first because the position check below uses the height computed here.
        setPopupWindowWidthAndHeight(ctx, parent);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int height = windowManager.getDefaultDisplay().getHeight();
        // Example: screen height 1920, anchor y 1700 and popup height 400 give 2100 > 1920, so the
        // popup is placed above at y = 1700 - 400 - pt2Px(offsetY); in that branch offsetX is not
        // used.
        if (location[1] + getHeight() > height) {
            showAtLocation(parent, Gravity.NO_GRAVITY, x, (y - this.getHeight()) - AdaptScreenUtils.pt2Px(offsetY));
        } else {
            showAsDropDown(parent, AdaptScreenUtils.pt2Px(offsetX), AdaptScreenUtils.pt2Px(offsetY));
        }
    }

    /**
     * @param imageView 带图标顺时针，逆时针旋转效果
     */
    public void show(View parent, float offsetX, float offsetY, ImageView imageView) {
        this.arrow = imageView;
        setPopupWindowWidthAndHeight(ctx, parent);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int height = windowManager.getDefaultDisplay().getHeight();
        // This overload treats reaching the screen height exactly as overflow (>=), where the
        // overload without an ImageView uses >.
        if (y + getHeight() >= height) {
            showAtLocation(parent, Gravity.NO_GRAVITY, x, (y - this.getHeight()) - AdaptScreenUtils.pt2Px(offsetY));
            imageView.startAnimation(animAntiClockwiseopen);
            selectCloseAnim = animAntiClockwiseClose;
        } else {
            showAsDropDown(parent, AdaptScreenUtils.pt2Px(offsetX), AdaptScreenUtils.pt2Px(offsetY));
            imageView.startAnimation(animClockwiseOpen);
            selectCloseAnim = animClockwiseClose;
        }
        // Re-registered on every show so that dismissal plays the close animation matching the
        // direction just used.
        this.setOnDismissListener(dismissListener);

    }

    /**
     * 动态计算popupwindow的宽度和高度
     */
    private void setPopupWindowWidthAndHeight(Context context, View v) {
        setWidth(v.getWidth());
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = windowManager.getDefaultDisplay().getHeight();
        // Allows 45 pt per row for list.size() - 1 rows, the same count getCount() reports; for
        // example, 5 items give 4 rows, or 180 pt converted to pixels.
        int listHeight = AdaptScreenUtils.pt2Px(45 * (list.size() - 1));
        Log.d("MainActivity", "init:动态计算得到的像素值是 " + listHeight);
        Log.d("MainActivity", "init:获取的屏幕的高度为 " + height);
        // When the rows would take more than half the screen, the height is capped at 40%, for
        // example 768 px on a 1920 px screen.
        if (listHeight > height * 0.5f) {
            AdaptScreenUtils.pt2Px(height * 0.5f);
            setHeight(height * 4 / 10);
        } else {
            setHeight(listHeight);
        }
    }


    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // arrow is assigned only by the ImageView overloads, which are also the only place
            // this listener is registered.
            arrow.startAnimation(selectCloseAnim);
        }
    };


    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    public void adapterNotifyDataSetChanged() {
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // All entries except the last are shown, so a single-item list shows no rows.
            return list.size() - 1;
        }

        @Override
        public Object getItem(int position) {
            // Returns the display name, and getView() renders it through toString().
            return list.get(position).getName();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are recycled through a ViewHolder stored in the tag, which avoids repeating
            // findViewById for reused views.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.base_spiner_item_layout, null);
                holder.tvName = convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText(getItem(position).toString());
            // A row whose name equals the can_not_find string is shown bold; the else branch
            // resets the typeface because a recycled row keeps its earlier style.
            if (getItem(position).toString().equals(ctx.getResources().getString(R.string.can_not_find))) {
                holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            return convertView;
        }

        private class ViewHolder {
            private TextView tvName;

        }

    }


    /**
     * Implemented by list entries so the popup can show their text without knowing their type.
     */
    public interface ISpinnerPopupItem {
        String getName();
    }
}
