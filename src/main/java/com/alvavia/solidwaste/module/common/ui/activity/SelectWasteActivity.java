/*
 * Shows a list of items handed over in an Intent, lets the user narrow it by waste code and name
 * in a side drawer, and reports the tapped item through EventBus before closing. start packs the
 * list, the preselected position, a request code and a title into extras. initViewAndEvent builds
 * the adapter and the drawer, and initData then fills that adapter, so initData depends on
 * initViewAndEvent having run first. The drawer's filter fragment is created lazily and guarded by
 * filterFragmentisDestroyEd, which the fragment's destroy callback sets back to true. Filtering
 * only swaps the adapter's data, while the full list stays in list.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteInfoEntity;
import com.alvavia.solidwaste.module.common.ui.adapter.GeneralSelectAdapter;
import com.alvavia.solidwaste.module.common.ui.fragment.SelectWasteFilterFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description： 通用下拉选择界面
 */
public class SelectWasteActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerFilterIn)
    FrameLayout drawerFilter;

    /**
     * Shows either the full list or a filtered subset of it, so its row indexes need not match
     * indexes in list.
     */
    private GeneralSelectAdapter adapter;

    /**
     * True means the next initFilter call builds a fresh fragment. It starts true so the first
     * call always builds one.
     */
    private boolean filterFragmentisDestroyEd = true;//筛选抽屉fragment是否被销毁


    /**
     * The full, unfiltered list from the Intent. filterList builds subsets from it, and setResult
     * looks result positions up in it.
     */
    private List<GeneralSelectItemEntity> list = new ArrayList<>();
    /**
     * -1 means nothing is preselected.
     */
    private int selectPosition = -1;

    /**
     * The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
     * from it. The list is cast to Serializable, so its runtime class must be serializable (an
     * ArrayList is). requestCode is echoed back in the posted response so the caller can tell its
     * own selection apart.
     */
    public static void start(List<GeneralSelectItemEntity> list, int position, int requestCode, String title) {

        Intent intent = new Intent(MyApp.getInstance(), SelectWasteActivity.class);

        intent.putExtra("INTENT_GENERAL_SELECT_REQUEST", requestCode);
        intent.putExtra("INTENT_GENERAL_SELECT_TITLE", title);
        intent.putExtra("INTENT_GENERAL_SELECT_POSITION", position);//当前选中的位置
        intent.putExtra("INTENT_GENERAL_SELECT_LIST", (Serializable) list);//选择列表实体
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);
    }

    @Override
    protected void initViewAndEvent() {

        // Read before the adapter is built so the preselected row is highlighted from the start.
        this.selectPosition = getIntent().getIntExtra("INTENT_GENERAL_SELECT_POSITION", -1);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GeneralSelectAdapter(R.layout.item_general_select, selectPosition);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is an index into the adapter's current, possibly filtered, data, so the
            // entity is taken from there and not from list.
            GeneralSelectItemEntity entity = (GeneralSelectItemEntity) adapter.getData().get(position);
            setResult(entity);
        });

        setRightBtnImageRes(R.mipmap.ic_filter);
        setRightBtnClickListener(view -> {
            if (drawerLayout.isDrawerOpen(drawerFilter)) {
                drawerLayout.closeDrawer(drawerFilter);
            } else {
                // A fragment may have been destroyed by a back press, so one is rebuilt if needed
                // before the drawer opens.
                initFilter();
                drawerLayout.openDrawer(drawerFilter);
            }
        });

        // Fills the drawer at startup so it has content the first time it slides open.
        initFilter();
    }

    private void initFilter() {
        // While a fragment is alive this returns at once, so opening the drawer repeatedly does
        // not stack new fragments.
        if (!filterFragmentisDestroyEd) return;
        SelectWasteFilterFragment selectWasteFilterFragment = SelectWasteFilterFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.drawerFilterIn, selectWasteFilterFragment);
        // With the back stack entry, a back press pops the fragment, which fires
        // onFilterFragmentDestroy and re-arms the flag.
        fragmentTransaction.addToBackStack(null);
        // Allows the commit even after state is saved; in that case the transaction may be lost on
        // restore.
        fragmentTransaction.commitAllowingStateLoss();
        // The commit is scheduled rather than run at once, so this listener is set before the
        // fragment runs its lifecycle.
        selectWasteFilterFragment.setSearchFilterListener(new SelectWasteFilterFragment.SearchFilterListener() {
            @Override
            public void setSearchParm(String searchCode, String searchKeyword) {
                filterList(searchCode, searchKeyword);
                drawerLayout.closeDrawer(drawerFilter);
            }

            @Override
            public void onFilterFragmentDestroy() {
                // The views may already be unbound when the fragment is destroyed, so they are
                // checked before use. The flag is reset whether or not the drawer is open, as a back
                // press pops the fragment with the drawer closed.
                filterFragmentisDestroyEd = true;
                if (drawerLayout != null && drawerFilter != null && drawerLayout.isDrawerOpen(drawerFilter)) {
                    drawerLayout.closeDrawer(drawerFilter);
                }
            }
        });
        // Cleared last, so later calls skip creation until the destroy callback fires.
        filterFragmentisDestroyEd = false;
    }

    /**
     * 过滤条件查询
     */
    private void filterList(String searchCode, String searchKeyword) {

        // A missing Intent list leaves list null; filtering then does nothing.
        if (list == null || list.size() == 0) return;
        List<GeneralSelectItemEntity> results = new ArrayList<>();
        // Both criteria empty restores the full list instead of filtering everything out.
        if (StringUtils.isEmpty(searchCode) && StringUtils.isEmpty(searchKeyword)) {
            adapter.setNewData(list);
            return;
        }

        for (GeneralSelectItemEntity entity : list) {
            boolean isFilter = checkWaste(entity, searchCode, searchKeyword);
            if (isFilter) {
                results.add(entity);
            }
        }

        adapter.setNewData(results);
    }

    /**
     * 判断垃圾是否复合查询条件
     */
    private boolean checkWaste(GeneralSelectItemEntity entity, String searchCode, String searchKeyword) {
        // Items whose obj is null never match. Each non-null obj must be a WasteInfoEntity for the
        // cast.
        WasteInfoEntity wasteInfoEntity = (WasteInfoEntity) entity.getObj();
        if (wasteInfoEntity == null) return false;
        // Both criteria given means both must match as case-sensitive substrings. For example,
        // code "08" and keyword "oil" match code "HW08" with name "waste oil", but not the name
        // "Oil sludge".
        if (!StringUtils.isEmpty(searchCode) && !StringUtils.isEmpty(searchKeyword)) {
            if (wasteInfoEntity.getWasteCode().contains(searchCode) && wasteInfoEntity.getWasteName().contains(searchKeyword)) {
                return true;
            }
        } else if (!StringUtils.isEmpty(searchCode)) {
            if (wasteInfoEntity.getWasteCode().contains(searchCode)) {
                return true;
            }
        } else if (!StringUtils.isEmpty(searchKeyword)) {
            if (wasteInfoEntity.getWasteName().contains(searchKeyword)) {
                return true;
            }
        }

        // Also reached when both criteria are empty, a case filterList handles before calling
        // here.
        return false;
    }

    @Override
    protected void initData() {

        String title = getIntent().getStringExtra("INTENT_GENERAL_SELECT_TITLE");
        if (!StringUtils.isEmpty(title)) {
            // The title goes both to the base title and to this layout's own titleTv. A missing or
            // empty title leaves both unchanged.
            setTitleText(title);
            titleTv.setText(title);
        }


        // Unchecked cast from the extra. If the extra is absent, list becomes null and the adapter
        // stays empty.
        list = (List<GeneralSelectItemEntity>) getIntent().getSerializableExtra("INTENT_GENERAL_SELECT_LIST");
        if (list == null) {
            return;
        }

        adapter.setSelectPosition(this.selectPosition);
        adapter.setNewData(list);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    private void setResult(GeneralSelectItemEntity entity) {

        //寻找索引
        int position = -1;
        // Finds the tapped item in the full list by id; the first equal id wins. For example, with
        // ids [a, b, c] and a filter showing only c, tapping row 0 gives position 2. A null id or
        // no match gives -1.
        for (int i = 0; i < list.size(); i++) {
            GeneralSelectItemEntity item = list.get(i);
            if (entity.getId() != null) {
                if (entity.getId().equals(item.getId())) {
                    position = i;
                    break;
                }
            }
        }

        GeneralSelectResponseEntity responseEntity = new GeneralSelectResponseEntity();
        // Falls back to 0 when no request code was passed.
        responseEntity.setRequestId(getIntent().getIntExtra("INTENT_GENERAL_SELECT_REQUEST", 0));
        responseEntity.setEntity(entity);
        responseEntity.setSelectPosition(position);
        // The response goes to the default EventBus, and the screen closes right after posting it.
        EventBus.getDefault().post(responseEntity);
        finish();
    }


    @OnClick({R.id.btn_back, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back closes the screen without posting any response.
                finish();
                break;
            case R.id.btn_right:
                // Same drawer toggle as the right-button listener set in initViewAndEvent.
                if (drawerLayout.isDrawerOpen(drawerFilter)) {
                    drawerLayout.closeDrawer(drawerFilter);
                } else {
                    initFilter();
                    drawerLayout.openDrawer(drawerFilter);
                }
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_waste;
    }

    @Override
    protected boolean isNeedTitleBar() {
        // The layout supplies its own title bar, holding titleTv.
        return false;
    }
}
