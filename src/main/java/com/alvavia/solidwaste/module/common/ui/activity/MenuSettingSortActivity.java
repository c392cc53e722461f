/*
 * Lists the user's menus in a RecyclerView whose rows can be reordered by dragging, saving the
 * order through the presenter as rows move. initData asks the presenter for the configuration, and
 * showUserMenuConfig builds a fresh adapter and touch helper from it; the title-bar button opens
 * MenuSettingEditActivity, and onRestart reruns initData so the list is reloaded on return.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.MenuInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.MenuSettingSortPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.MenuSettingSortView;
import com.alvavia.solidwaste.module.common.ui.adapter.MenuSettingSortAdapter;

import java.util.List;

public class MenuSettingSortActivity extends BaseActivity<MenuSettingSortPresenter> implements MenuSettingSortView {
    @BindView(R.id.rc)
    RecyclerView rc;

    private MenuSettingSortAdapter adapter;

    private ItemTouchHelper itemTouchHelper;

    @Override
    protected void initViewAndEvent() {
        setTitleText("首页设置");
        setRightBtnImageRes(R.mipmap.ico_edit_white);

        setRightBtnClickListener(view ->
                startActivity(new Intent(MenuSettingSortActivity.this, MenuSettingEditActivity.class)));


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading here means menus changed on the edit screen appear when this screen is shown
        // again.
        initData();
    }

    @Override
    protected void initData() {
        mvpPresenter.getMenuConfig();
        rc.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected MenuSettingSortPresenter createPresenter() {
        return new MenuSettingSortPresenter();
    }

    @Override
    public void showUserMenuConfig(List<MenuInfoEntity> menus) {
        adapter = new MenuSettingSortAdapter(R.layout.item_menu_setting_sort, menus);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        // Detaches the helper from the previous load so only one touch helper handles drags on rc.
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rc);
        // 开启拖拽
        adapter.enableDragItem(itemTouchHelper, R.id.tvdrag, true);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // Saves on each move step rather than at drag end, so a row dragged past three
                // others is saved three times, each with the adapter's order at that moment.
                mvpPresenter.saveMenuConfig(adapter.getData());
            }

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        });
        rc.setAdapter(adapter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_menu_setting_sort;
    }
}
