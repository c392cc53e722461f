/*
 * Shows a two-column grid of menu labels and opens a screen when some of them are tapped.
 * initViewAndEvent sets up the RecyclerView, adapter and click handling. initData then fills the
 * menus list and hands it to the adapter. A click position indexes into that same list, so
 * toActivity relies on initData having run. Each label maps to a type number, and only types 3 and
 * 4 start an activity.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.MenuPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.MenuView;
import com.alvavia.solidwaste.module.common.ui.adapter.MenuAdapter;
import com.alvavia.solidwaste.module.manageRecords.activity.ManageRecordsMainActivity;
import com.alvavia.solidwaste.module.selfUse.activity.ProjectWatePackageOutStorageActivity;
import com.alvavia.solidwaste.utils.GridDividerItemDecoration;

import java.util.ArrayList;

public class MenuFragment extends BaseFragment<MenuPresenter> implements MenuView {

    @BindView(R.id.rc)
    RecyclerView rc;
    private MenuAdapter adapter;
    /**
     * Holds the labels in display order; a grid position is an index into this list, so its order
     * must match what the adapter shows.
     */
    private ArrayList<String> menus;

    public static MenuFragment getInstance() {
        MenuFragment fragment = new MenuFragment();
        return fragment;
    }

    @Override
    protected void initViewAndEvent() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rc.setLayoutManager(layoutManager);

        // Divider thickness is the dp_1 dimension converted to pixels and truncated to an int.
        rc.addItemDecoration(new GridDividerItemDecoration((int)getResources().getDimension(R.dimen.dp_1),getResources().getColor(R.color.colorE6E6E6)));

        adapter = new MenuAdapter(R.layout.item_menu);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            toActivity(position);
        });
    }

    private void toActivity(int position) {
        // Example: a tap on position 3 reads the fourth label, which maps to type 3 and opens
        // ManageRecordsMainActivity.
        String menuName = menus.get(position);
        // Stays -1 when the label matches no case, and then the second switch takes its default
        // branch and does nothing.
        int type = -1;
        switch (menuName) {
            case "统计报表":
                type = 0;
                break;
            case "决策分析":
                type = 1;
                break;
            case "运输管理":
                type = 2;
                break;
            case "经营记录":
                type = 3;
                break;
            case "自行处置出库":
                type = 4;
                break;
            default:
                break;
        }
        // Types 0, 1 and 2 break out without starting anything, as does -1.
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                Intent intent = new Intent(getContext(), ManageRecordsMainActivity.class);
                getActivity().startActivity(intent);
                break;
            case 4://自行处置出库
                Intent intent2 = new Intent(getContext(), ProjectWatePackageOutStorageActivity.class);
                getActivity().startActivity(intent2);
                break;

            default:
                break;
        }
    }

    @Override
    protected MenuPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        menus = new ArrayList<>();
        menus.add("统计报表");
        menus.add("决策分析");
        menus.add("运输管理");
        menus.add("经营记录");
        menus.add("自行处置出库");
        // The adapter is assigned in initViewAndEvent, so that method must run before this line or
        // the adapter would be null.
        adapter.setNewData(menus);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_menu;
    }
}
