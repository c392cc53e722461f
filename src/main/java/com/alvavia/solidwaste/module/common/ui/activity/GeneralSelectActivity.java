/*
 * Shows a single-choice list passed in through the launching Intent and reports the picked item
 * back over EventBus. start() packs the list, the preselected position, a request id and a title
 * into extras. initViewAndEvent() builds the adapter with the preselected position, and initData()
 * then sets the title and fills the adapter. Tapping a row posts a GeneralSelectResponseEntity
 * with the request id, the item and its position, then closes the screen, so callers match replies
 * by request id.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.GeneralSelectPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.GeneralSelectView;
import com.alvavia.solidwaste.module.common.ui.adapter.GeneralSelectAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用选择列表
 */
public class GeneralSelectActivity extends BaseActivity<GeneralSelectPresenter> implements GeneralSelectView {

    @BindView(R.id.rc)
    RecyclerView rc;

    private GeneralSelectAdapter adapter;

    private List<GeneralSelectItemEntity> list = new ArrayList<>();
    /**
     * A value of -1 means no row is preselected, and it is also the default when the extra is
     * missing.
     */
    private int selectPosition = -1;
    /**
     * The list is cast to Serializable, so a List implementation that isn't Serializable fails
     * with ClassCastException. FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through
     * the application context, not an activity.
     */
    public static void start(List<GeneralSelectItemEntity> list, int selectPosition, int request, String title) {
        Intent intent = new Intent(MyApp.getInstance(), GeneralSelectActivity.class);
        intent.putExtra("INTENT_GENERAL_SELECT_REQUEST", request);
        intent.putExtra("INTENT_GENERAL_SELECT_TITLE", title);
        intent.putExtra("INTENT_GENERAL_SELECT_POSITION", selectPosition);
        intent.putExtra("INTENT_GENERAL_SELECT_LIST", (Serializable) list);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_general_select;
    }

    @Override
    protected void initViewAndEvent() {
        // This is read before the adapter is built so that the adapter starts with the preselected
        // row marked.
        selectPosition = getIntent().getIntExtra("INTENT_GENERAL_SELECT_POSITION", -1);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GeneralSelectAdapter(R.layout.item_general_select, selectPosition);
        rc.setAdapter(adapter);

        // position indexes the same list that initData hands to the adapter, so the clicked row
        // and the returned entity stay aligned.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            setResult(list.get(position), position);
        });
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("INTENT_GENERAL_SELECT_TITLE");
        if (!StringUtils.isEmpty(title)) {
            setTitleText(title);
        }
        // This is an unchecked cast, and a missing extra leaves list null and the adapter without
        // rows.
        list = (List<GeneralSelectItemEntity>) getIntent().getSerializableExtra("INTENT_GENERAL_SELECT_LIST");
        if (list != null) {
            // The preselected position is applied again together with the new rows.
            adapter.setSelectPosition(selectPosition);
            adapter.setNewData(list);
        }
    }

    @Override
    protected GeneralSelectPresenter createPresenter() {
        return  new GeneralSelectPresenter();
    }

    /**
     * 选择结果返回
     */
    private void setResult(GeneralSelectItemEntity entity, int position) {
        GeneralSelectResponseEntity responseEntity = new GeneralSelectResponseEntity();
        // The request id falls back to 0 when the launching Intent carried none.
        responseEntity.setRequestId(getIntent().getIntExtra("INTENT_GENERAL_SELECT_REQUEST", 0));
        responseEntity.setEntity(entity);
        responseEntity.setSelectPosition(position);
        // The screen closes right after the one selection is posted, so each launch yields at most
        // one response.
        EventBus.getDefault().post(responseEntity);
        finish();
    }
}
