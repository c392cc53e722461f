/*
 * Shows a checkable list passed in through the intent and reports the user's choice by event.
 * start launches the page from the application context with the list, a request id and an optional
 * title. initData fills the adapter, and tapping a row flips its check flag. The button handler
 * joins the checked ids and names with commas and posts them, with the whole list, as a
 * GeneralChecksResultEntity tagged with the request id, then closes.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralChecksItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralChecksResultEntity;
import com.alvavia.solidwaste.module.common.ui.adapter.GeneralChecksAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用多选界面
 * 通过静态方法 start 调用，结果以 GeneralChecksResultEntity 事件返回
 */
public class GeneralChecksActivity extends BaseActivity {

    @BindView(R.id.rc)
    RecyclerView rc;

    private GeneralChecksAdapter adapter;
    private ArrayList<GeneralChecksItemEntity> list = new ArrayList<>();

    /**
     * The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
     * from it. The result comes back only through EventBus, so a caller must be subscribed and
     * check requestID.
     */
    public static void start(ArrayList<GeneralChecksItemEntity> list, int requestID, String actionTitle) {
        Intent i = new Intent(MyApp.getInstance(), GeneralChecksActivity.class);
        i.putExtra("INTENT_GENERAL_SELECT_REQUEST", requestID);
        i.putExtra("INTENT_GENERAL_SELECT_TITLE", actionTitle);
        i.putExtra("INTENT_GENERAL_SELECT_LIST", list);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(i);
    }

    @Override
    protected void initViewAndEvent() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GeneralChecksAdapter(R.layout.item_general_checks);
        rc.setAdapter(adapter);

        // Flips the tapped entity's check flag in the adapter's data and redraws just that row.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            ((GeneralChecksItemEntity) this.adapter.getData().get(i)).setCheck(!((GeneralChecksItemEntity) this.adapter.getData().get(i)).isCheck());
            this.adapter.notifyItemChanged(i);
        });
    }

    @Override
    protected void initData() {

        String title = getIntent().getStringExtra("INTENT_GENERAL_SELECT_TITLE");
        if (!StringUtils.isEmpty(title)) {
            setTitleText(title);
        }
        // A missing list leaves the adapter empty; onClick then posts empty id and name strings
        // with a null list.
        list = (ArrayList<GeneralChecksItemEntity>) getIntent().getSerializableExtra("INTENT_GENERAL_SELECT_LIST");
        if (list != null) {
            adapter.setNewData(list);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_general_checks;
    }

    @OnClick(2131296385)
    public void onClick() {

        // comema is empty until the first checked item and "," afterwards, so checked ids 3 and 7
        // give "3,7" with no leading separator. Unchecked items are skipped, and with none checked
        // both strings stay empty.
        String names = "";
        String ids = "";
        String comema = "";
        if (list != null) {
            if (list.size() > 0) {
                for (GeneralChecksItemEntity generalChecksItemEntity : list) {
                    if (generalChecksItemEntity.isCheck()) {
                        names += comema;
                        ids += comema;
                        ids += generalChecksItemEntity.getId();
                        names += generalChecksItemEntity.getName();
                        comema = (",");
                    }
                }
            }
        }
        GeneralChecksResultEntity generalChecksResultEntity = new GeneralChecksResultEntity();
        // The request id defaults to 0 when the extra is missing; it lets a listener tell its own
        // result apart from others.
        generalChecksResultEntity.setRequestId(getIntent().getIntExtra("INTENT_GENERAL_SELECT_REQUEST", 0));
        generalChecksResultEntity.setObj(list);
        generalChecksResultEntity.setResultIdStr(ids);
        generalChecksResultEntity.setResultNameStr(names);
        EventBus.getDefault().post(generalChecksResultEntity);
        finish();
    }
}
