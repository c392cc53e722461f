/*
 * Collection home tab: a three-column grid of two menu entries, each opening the activity stored
 * in its MenuEntity. It reuses the bound views of HomeFragment but overrides initViewAndEvent and
 * initData without calling super, so refresh, panels and the unread-count query are not set up
 * here.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.MenuEntity;
import com.alvavia.solidwaste.module.common.ui.activity.AddCollectActivity;
import com.alvavia.solidwaste.module.common.ui.activity.CollectRecordsActivity;
import com.alvavia.solidwaste.module.common.ui.adapter.CollectMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends HomeFragment {

    private CollectMenuAdapter menuAdapter;

    public static CollectFragment getInstance(){
        return new CollectFragment();
    }

    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;

    @Override
    protected boolean isAddStatusBar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initMenus runs here and again from initData, each time with a new adapter and list, so
        // the grid is rebuilt with the same two entries.
        initMenus();
    }

    private void initMenus(){
        menuAdapter = new CollectMenuAdapter(R.layout.item_collect_menu);
        rvMenu.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMenu.setAdapter(menuAdapter);
        List<MenuEntity> menuList = new ArrayList<>();
        menuList.add(new MenuEntity("收集登记", R.mipmap.ic_regist, AddCollectActivity.class));
        menuList.add(new MenuEntity("收集查询", R.mipmap.ic_record, CollectRecordsActivity.class));
        menuAdapter.setNewData(menuList);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenuEntity menu = menuAdapter.getItem(position);
            // The tapped entry's activity class is launched directly.
            startActivity(new Intent(getActivity(), menu.getActivityClassName()));
        });
    }

    @Override
    protected void initViewAndEvent() {
        // setEntNameText posts an EnterpriseInfoEntity whose handler onEnterpriseChoose calls
        // initData, which here is initMenus.
        setEntNameText();
        btnScan.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        initMenus();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collect;
    }
}
