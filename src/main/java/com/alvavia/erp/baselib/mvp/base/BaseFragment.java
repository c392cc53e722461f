/*
 * Fragment counterpart of the activity base. onCreateView creates and attaches the presenter and
 * registers with EventBus when asked. For a nonzero layout ID it builds the wrapper: an optional
 * status-bar spacer, an optional custom title, the content, the refresh container and the
 * StatesView. There is no default title bar. onViewCreated binds ButterKnife, then calls
 * initViewAndEvent and initData. onDestroyView undoes these steps, so everything is tied to the
 * view's lifecycle rather than the fragment's.
 */
package com.alvavia.erp.baselib.mvp.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.alvavia.erp.baselib.R;
import com.alvavia.erp.baselib.widget.StatesView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends BasePresenter>
        extends Fragment {

    /**
     * Set from the clock when this instance is constructed.
     */
    public long REQUEST_ID = System.currentTimeMillis();

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewAndEvent();

    protected abstract void initData();


    protected abstract P createPresenter();

    protected P mvpPresenter;

    private Unbinder unbinder;

    /**
     * 自定义标题栏的布局资源ID
     * 没有自定义标题栏 则为 0
     */
    private int titleViewResId = 0;

    public  int current = 1;

    public final int PAGE_SIZE = 10;


    private StatesView stateView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private ProgressDialog mProgressDialog;

    private boolean isAddStatusBar = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read here because buildView checks the field rather than the hook.
        isAddStatusBar = isAddStatusBar();
        mvpPresenter = createPresenter();

        int contentViewResId = getContentViewLayoutID();

        //也就是说view跟presenter是互相持有的
        if (mvpPresenter != null) {
            mvpPresenter.attachView(this);
        }

        // Paired with onDestroyView, so a fragment whose view is rebuilt registers and unregisters
        // once per view. The hook must return the same value both times.
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }

        // When the ID is 0, buildView is skipped. stateView and swipeRefreshLayout then stay null,
        // so the null-guarded helpers below do nothing.
        if (contentViewResId != 0) {



            // By default this returns the field, which is still 0, so a title appears only when a
            // subclass overrides the hook.
            titleViewResId = getTitleViewLayoutID();

            return buildView(contentViewResId,inflater);

        }

        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //这里需要使用到view　所以写在这里
        unbinder = ButterKnife.bind(this, view);
        // Views are wired before the first initData, as in the activity base.
        initViewAndEvent();
        initData();

    }

    /**
     * 子类判断是否需要注册eventBus
     */
    protected boolean isNeedEventBus() {

        return false;
    }


    public void showLoadingDialog() {
        showLoadDialog(getString(R.string.state_view_loading));
    }

    public void showLoadDialog(String msg) {

        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_dialog_progressbar));
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();

    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }

        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        hideLoadingDialog();
        // Clearing the dialog means a rebuilt view creates a new one from the current context.
        mProgressDialog = null;

        //@BindView需要这个
        if (unbinder != null) {
            unbinder.unbind();
            // Set to null so a second onDestroyView does not unbind again.
            unbinder = null;
        }
        super.onDestroyView();
    }



    /**
     * 构造包含状态栏、标题栏、内容、状态视图和下拉刷新的整体布局
     */
    private View buildView(int contentViewResId,LayoutInflater inflater) {


        LinearLayout baseLayout = (LinearLayout) inflater.inflate(
                R.layout.layout_base,  null);


        //状态栏高度
        if (isAddStatusBar) {
            // The spacer is resized to the status bar height only when the hook asks for it;
            // otherwise it keeps the layout's own height.
            View statusBarView = baseLayout.findViewById(R.id.fl_status_bar);

            int statusBarHeight = BarUtils.getStatusBarHeight();
            statusBarView.getLayoutParams().height = statusBarHeight;
        }


        //获得标题栏布局
        if (titleViewResId != 0) {
            FrameLayout titleViewContainer = baseLayout
                    .findViewById(R.id.fl_title_bar);
            // Only a custom title is inserted. No title views are looked up, so the fragment has
            // no title helpers.
            titleViewContainer.addView(inflater.inflate(titleViewResId, null));
        }

        //获得内容布局
        ViewGroup contentView = baseLayout
                .findViewById(R.id.ll_content);
        contentView.addView(inflater.inflate(contentViewResId , null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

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


    //region stateView

    /**
     * 显示加载
     */
    public void setLoadingIndicator(@StatesView.STATE int state) {

        if (stateView == null) { return; }

        // Any state change ends a running refresh spinner.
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

        if (stateView == null) { return; }

        // By default a retry reloads through initData.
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

        if (stateView == null) { return; }

        stateView.setOnRetryListener(listener);

    }
    //endregion

    //region swipeRefreshLayout

    /**
     * 下拉刷新的默认处理事件
     */
    private void setRefreshDefaultAction() {

        if (swipeRefreshLayout == null) { return; }

        // By default a pull reloads through initData.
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
        // Has no null check, so it is only safe when a layout ID was given and buildView ran.
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // Replaces the layout the helpers act on. The default refresh listener stays on the
        // original view.
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * 自定义标题栏的资源ID，没有则为 0
     */
    protected int getTitleViewLayoutID() {
        return titleViewResId;
    }

    protected boolean isAddStatusBar() {
        return isAddStatusBar;
    }

    //endregion


}
