/*
 * A FrameLayout overlay that shows one of four screen states: loading, done, empty, or failed.
 * setState switches the visibility and text of the inflated child views and stores the state in
 * currentStates. onClick reads that state, so a tap on the overlay calls the retry listener only
 * in the failed state. Simple mode hides the no-data image in the failed state.
 */
package com.alvavia.erp.baselib.widget;

import android.content.Context;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvavia.erp.baselib.R;

/**
 * 状态视图
 */
public class StatesView extends FrameLayout implements View.OnClickListener {
    /**
     * These constants are private, so callers outside the class pass the plain ints 0 to 3.
     */
    private static final int STATES_LOADING = 0;
    private static final int STATES_OK = 1;
    private static final int STATES_NO_RESULT = 2;
    private static final int STATES_NETWORK_ERROR = 3;

    @IntDef({STATES_LOADING, STATES_OK, STATES_NO_RESULT, STATES_NETWORK_ERROR})
    public @interface STATE {
    }

    /**
     * Starts as OK, so taps do nothing until a failed state is set.
     */
    private int currentStates = STATES_OK;
    private TextView tvState;
    private Button btnReload;
    private ProgressBar tvPb;
    private FrameLayout progressBg;
    private ImageView noDataImg;
    /**
     * Set only through setSimpleMode; nothing here clears it.
     */
    private boolean isSimpleMode = false;
    private OnRetryListener onRetryListener;

    /**
     * Takes effect on the next setState call, not on what is already shown.
     */
    public void setSimpleMode() {
        isSimpleMode = true;
    }

    public StatesView(Context context) {
        super(context);
        init();
    }

    public StatesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflated without a parent, then added with explicit MATCH_PARENT params, because a
        // parentless inflate drops the layout root's own layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_layout_state_view, null);
        tvState = view.findViewById(R.id.tv_state);
        btnReload = view.findViewById(R.id.btn_reload);
        tvPb = view.findViewById(R.id.tv_pb);
        noDataImg = view.findViewById(R.id.nodataImg);
        progressBg = view.findViewById(R.id.progress_bg);
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        btnReload.setOnClickListener(this);
        // The whole overlay listens for clicks, so a tap anywhere on it reaches onClick; setState
        // never makes the reload button visible.
        view.setOnClickListener(this);
    }

    /**
     * Any value outside 0 to 3 matches no case and changes nothing.
     */
    public void setState(int states) {
        switch (states) {
            case STATES_NO_RESULT:
                progressBg.setVisibility(View.INVISIBLE);
                this.setVisibility(View.VISIBLE);
                tvState.setText(getContext().getString(R.string.state_view_empty));
                // The grey text color is set here and in the failed state, but loading does not
                // reset it, so loading text keeps whatever color it had last.
                tvState.setTextColor(getResources().getColor(R.color.color888888));
                tvState.setVisibility(VISIBLE);
                tvPb.setVisibility(INVISIBLE);
                btnReload.setVisibility(INVISIBLE);
                noDataImg.setVisibility(GONE);
                currentStates = STATES_NO_RESULT;
                if (isSimpleMode) {
                    noDataImg.setVisibility(View.GONE);
                }
                break;
            case STATES_OK:
                progressBg.setVisibility(View.INVISIBLE);
                // OK hides the whole overlay, so the child views keep the visibility they had
                // before.
                this.setVisibility(View.GONE);
                currentStates = STATES_OK;
                break;
            case STATES_LOADING:
                tvState.setText(getContext().getString(R.string.state_view_loading));
                // The progress background is visible only while loading.
                progressBg.setVisibility(View.VISIBLE);
                tvState.setVisibility(VISIBLE);
                tvPb.setVisibility(VISIBLE);
                btnReload.setVisibility(GONE);
                noDataImg.setVisibility(GONE);
                this.setVisibility(View.VISIBLE);
                currentStates = STATES_LOADING;
                break;
            case STATES_NETWORK_ERROR:
                progressBg.setVisibility(View.INVISIBLE);
                this.setVisibility(View.VISIBLE);
                tvState.setText(getContext().getString(R.string.state_view_fail_click_retry));
                tvState.setTextColor(getResources().getColor(R.color.color888888));
                tvState.setVisibility(VISIBLE);
                tvPb.setVisibility(INVISIBLE);
                btnReload.setVisibility(INVISIBLE);
                noDataImg.setVisibility(VISIBLE);
                currentStates = STATES_NETWORK_ERROR;
                if (isSimpleMode) {
                    noDataImg.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (currentStates) {
            case STATES_NETWORK_ERROR:
                if (onRetryListener != null) {
                    // Only the failed state retries; taps while loading or empty are ignored, and
                    // nothing happens without a listener.
                    onRetryListener.onRetry();
                }
                break;
        }
    }

    public OnRetryListener getOnRetryListener() {
        return onRetryListener;
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * Called from onClick, so it runs on the thread that dispatches the view's clicks.
     */
    public interface OnRetryListener {
        void onRetry();
    }
}
