/*
 * Base for MVP activities. onCreate sets up the status bar, locks portrait, then creates the
 * presenter and attaches it before the layout exists. The overridden setContentView wraps the
 * subclass layout in a shared frame: an optional title bar, the content, a pull-to-refresh
 * container and a StatesView. It then binds ButterKnife, after which optional EventBus
 * registration runs, then initViewAndEvent and then initData. The default retry and refresh
 * actions both call initData again. onDestroy undoes these steps in reverse. onResume and onPause
 * report the screen to the Umeng analytics SDK. Subclasses adjust the layout through the hook
 * methods that return flags and layout IDs.
 */
package com.alvavia.erp.baselib.mvp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.alvavia.erp.baselib.R;
import com.alvavia.erp.baselib.widget.StatesView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter>
        extends AppCompatActivity {

    /**
     * Set to this in setContentView. It is read only to log the class name when the default back
     * button is pressed.
     */
    private Activity currentActivity;

    protected P mvpPresenter;


    protected abstract void initData();

    protected abstract void initViewAndEvent();

    protected abstract P createPresenter();

    protected abstract int getContentViewLayoutID();

    /**
     * Public paging state for subclasses: the page number starts at 1 and the page size is 10.
     */
    public  int current = 1;
    public  int PAGE_SIZE = 10;

    private Unbinder unbinder;


    private TextView tvTitle;

    /**
     * 返回按钮
     */
    private ImageButton btnBack;

    /**
     * 右上角文字按钮
     */
    private TextView tvRight;

    /**
     * 右上角图片按钮
     */
    private ImageButton btnRight;


    private StatesView stateView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private ProgressDialog mProgressDialog;

    /**
     * The hooks isNeedTitleBar and isNeedStatusBar return these fields. A subclass changes the
     * behavior by overriding a hook, and the field is then overwritten with the hook's result.
     */
    private boolean isNeedTitleBar = true;

    private boolean isNeedStatusBar = true;


    /**
     * 返回自定义的titleView 的 layoutId
     * 如果没有则返回 0 即默认的titleBar
     *
     * @return 界面的布局ID
     */
    protected int getCustomizedTitleViewLayoutID() {
        // A nonzero ID inflates that layout in place of the default bar. The title, back and
        // right-button views then stay null, so the title and button helpers below do nothing.
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //设置状态栏颜色，字体深浅随背景色调整
        setLightModeWhite();
        this.isNeedStatusBar = isNeedStatusBar();
        // When the hook returns false, the status bar color is set to 0. The view BarUtils returns
        // then gets the primary color as its background.
        if (!isNeedStatusBar) {

            //取消状态栏  不透明
            BarUtils.setStatusBarColor(this,0).setBackgroundResource(R.color.colorPrimary);

        }


        //强制竖屏显示
        ScreenUtils.setPortrait(this);

        // attachView runs before super.onCreate and before setContentView, so no bound views exist
        // yet when the presenter receives this activity.
        mvpPresenter = createPresenter();
        //也就是说view跟presenter是互相持有的
        if (mvpPresenter != null) {
            mvpPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
        // This goes through the override below, which throws when the subclass returns 0.
        setContentView(getContentViewLayoutID());

        // onDestroy checks the same hook again to unregister. It must return the same value both
        // times, or registration and unregistration will not pair up.
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }

        // Views and listeners are wired before the first initData, so data loading can use them.
        initViewAndEvent();
        initData();

    }

    /**
     * 统一设置整体项目的状态栏颜色
     */
    protected void setLightModeWhite() {

        // Runs only on API 23 and above. Below that, the window keeps its default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //活动的 layout 全屏显示，状态栏半透明，并被活动的 layout 替代。如果活动的 layout 是 DecorView，而且有 fitSystemWindow=true，那么 padding 将被设置为与系统的 window inset 一致。默认值为 false。当设置此属性时，状态栏的背景色将被设置为透明，并且 SYSTEM_UI_FLAG_LAYOUT_STABLE 和 SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 都将被设置。
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorTopNavigationBg));
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // The light-status-bar flag set above is applied unconditionally. BarUtils then keeps
            // dark icons only when the navigation color equals white, and switches to light icons
            // for any other color.
            boolean lightMode = getResources().getColor(R.color.colorTopNavigationBg)
                    ==
                    getResources().getColor(R.color.colorWhite);

            BarUtils.setStatusBarLightMode(getWindow(),lightMode);
        }
    }

    @Override
    public void setContentView(int layoutResID) {

        if (layoutResID == 0) {
            throw new IllegalArgumentException("You must return a " +
                    "right contentView layout resource Id");
        }

        // isNeedTitleBar is read here because buildView checks the field rather than the hook.
        currentActivity = this;
        isNeedTitleBar = isNeedTitleBar();

        super.setContentView(buildView(layoutResID));

        // Binding happens after the wrapper is installed, so @BindView fields resolve against the
        // content layout. onDestroy unbinds without a null check, so this call must have run by
        // then.
        unbinder = ButterKnife.bind(this);

    }


    @Override
    protected void onDestroy() {
        // Teardown order: detach the presenter, unregister from EventBus, dismiss the dialog so
        // its window is not left attached, unbind the views, then call super.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }

        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        hideLoadingDialog();
        unbinder.unbind();
        super.onDestroy();
    }


    /**
     * 构造包含标题栏、内容、状态视图和下拉刷新的整体布局
     *
     * @param contentViewResId layoutID
     * @return 构造的布局
     */
    private View buildView(int contentViewResId) {

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null root. The frame is then passed straight to super.setContentView.
        LinearLayout baseLayout = (LinearLayout) inflater.inflate(
                R.layout.base_layout_base, null);

        if (isNeedTitleBar) {
            FrameLayout titleViewContainer = baseLayout
                    .findViewById(R.id.fl_title_bar);
            //获得标题栏布局
            View titleView;
            int titleViewResId = getCustomizedTitleViewLayoutID();
            if (titleViewResId != 0) { //传入自定义的titleView
                titleView = inflater.inflate(titleViewResId, null);
            } else {
                // Only the default bar fills tvTitle, btnBack, btnRight and tvRight. The back
                // listener below depends on btnBack being found here.
                titleView = inflater.inflate(R.layout.base_layout_default_title_bar, null);
                tvTitle = titleView.findViewById(R.id.tvEntName);
                btnBack = titleView.findViewById(R.id.btn_back);
                btnRight = titleView.findViewById(R.id.btn_right);
                tvRight = titleView.findViewById(R.id.tvRight);
                //自动获取焦点，标题就能显示完全
                tvTitle.setFocusable(true);
                tvTitle.setFocusableInTouchMode(true);
                tvTitle.requestFocus();

                setBackBtnDefaultClickListener();

            }
            titleViewContainer.addView(titleView);

        }

        //获得内容布局
        ViewGroup contentView = baseLayout
                .findViewById(R.id.ll_content);
        // The subclass layout fills the content container in both directions.
        contentView.addView(inflater.inflate(contentViewResId, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // These lookups run whether or not a title bar was added, so refresh and state handling
        // work either way.
        swipeRefreshLayout = baseLayout
                .findViewById(R.id.sw_base);
        stateView = baseLayout.findViewById(R.id.sv_state);
        //设置刷新进度条样式颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //禁用下拉刷新
        swipeRefreshLayout.setEnabled(false);
        //默认处理下拉刷新
        setRefreshDefaultAction();
        //默认处理点击加载
        setRetryDefaultAction();

        return baseLayout;

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //region stateView

    /**
     * 显示加载
     */
    public void setLoadingIndicator(@StatesView.STATE int state) {

        // Does nothing before the layout is built. Any state change, not only an error, ends a
        // running refresh spinner.
        if (stateView == null) {
            return;
        }

        stateView.setState(state);

        // 当有异常出现的时候 立即 停止下拉刷新的进度条
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            setRefreshing(false);
        }

    }

    /**
     * 默认的重试点击事件，初始化进始化
     */
    private void setRetryDefaultAction() {

        if (stateView == null) {
            return;
        }

        // By default a retry reloads through initData. setOnRetryListener replaces this listener.
        stateView.setOnRetryListener(new StatesView.OnRetryListener() {
            @Override
            public void onRetry() {
                initData();
            }
        });
    }

    /**
     * 设置点击事件，自定义加载
     *
     * @param listener 点击事件
     */
    public void setOnRetryListener(StatesView.OnRetryListener listener) {

        if (stateView == null) {
            return;
        }

        stateView.setOnRetryListener(listener);

    }
    //endregion

    //region swipeRefreshLayout

    /**
     * 下拉刷新的默认处理事件
     */
    private void setRefreshDefaultAction() {

        if (swipeRefreshLayout == null) {
            return;
        }

        // By default a pull reloads through initData. setOnRefreshListener replaces this listener.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

    }

    /**
     * 设置下拉刷新监听
     *
     * @param listener 监听
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * 重设下拉刷新的开关
     *
     * @param enable
     */
    public void setRefreshEnabled(boolean enable) {
        // Has no null check, unlike its neighbors, so it is only safe after setContentView has
        // built the layout.
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    //endregion

    /**
     * 获取TitleBar的Title的文字  对应的 TextView 的 Text
     */
    public String getTitleText() {
        // Returns an empty string when a custom title layout is in use.
        if (tvTitle == null) return "";
        return tvTitle.getText().toString();
    }

    /**
     * 设置 TitleBar 的 Title 的文字  对应的 TextView 的 Text
     */
    public void setTitleText(String title) {
        if (tvTitle == null) return;
        tvTitle.setText(title);
    }

    /**
     * 设置 TitleBar 的 Title 的文字  的资源Id
     */
    public void setTitleText(int titleId) {
        if (tvTitle == null) return;
        tvTitle.setText(titleId);
    }


    /**
     * 隐藏返回按钮
     */
    public void setBackInVisible() {
        if (btnBack == null) return;
        // INVISIBLE keeps the button's space in the bar, while setBtnBackShow(false) uses GONE and
        // collapses it.
        btnBack.setVisibility(View.INVISIBLE);
    }

    /**
     * 添加右侧文字按钮并绑定点击事件
     *
     * @param text         文字
     * @param clickListner 点击事件
     */
    protected void setRightBtnTextAndClickEvent(String text, View.OnClickListener clickListner) {
        if (tvRight == null) return;
        // Each call replaces the earlier text and listener.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        tvRight.setOnClickListener(clickListner);
    }

    /**
     * 设置返回按钮默认的点击监听
     */
    private void setBackBtnDefaultClickListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the concrete activity class, then falls through to the normal back
                // handling.
                LogUtils.d(currentActivity.getClass().getName());
                onBackPressed();
            }
        });
    }

    /**
     * 设置返回按钮点击监听
     */
    protected void setBackBtnClickListener(View.OnClickListener listener) {
        if (btnBack == null) {
            return;
        }
        btnBack.setOnClickListener(listener);
    }

    /**
     * 设置右上角按钮点击监听
     */
    protected void setRightBtnClickListener(View.OnClickListener listener) {
        if (btnRight == null) {
            return;
        }
        btnRight.setOnClickListener(listener);
    }

    /**
     * 设置右上角按钮图标
     */
    protected void setRightBtnImageRes(int resId) {
        if (btnRight == null) {
            return;
        }
        btnRight.setImageResource(resId);
    }

    /**
     * 显示或隐藏返回按钮
     */
    protected void setBtnBackShow(boolean isShow) {
        if (btnBack == null) {
            return;
        }
        btnBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    public void showLoadingDialog() {
        showLoadDialog(getString(R.string.state_view_loading));
    }

    public void showLoadDialog(String msg) {

        // The dialog is built once and reused, so later calls only change the message. Cancelable
        // is set to false only at creation.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setProgressDrawable(ContextCompat.getDrawable(this,
                    R.drawable.base_progress_dialog_progressbar));
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();

    }

    /**
     * Sets cancelable on every call. After showLoadDialog(msg, true), a later showLoadDialog(msg)
     * leaves the dialog cancelable, because the one-argument form never resets it.
     */
    public void showLoadDialog(String msg,boolean canCancel) {

        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressDrawable(ContextCompat.getDrawable(this,
                    R.drawable.base_progress_dialog_progressbar));
        }
        mProgressDialog.setCancelable(canCancel);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();

    }

    public void hideLoadingDialog() {
        // Can be called repeatedly; it dismisses only a dialog that is showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    protected boolean isNeedTitleBar() {
        return isNeedTitleBar;
    }

    protected boolean isNeedStatusBar() {
        return isNeedStatusBar;
    }


    /**
     * 子类判断是否需要注册eventBus
     */
    protected boolean isNeedEventBus() {

        // Override to return true to register in onCreate and unregister in onDestroy.
        return false;
    }


}
