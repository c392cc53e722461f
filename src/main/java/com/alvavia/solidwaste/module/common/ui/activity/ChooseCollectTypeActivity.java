package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.alvavia.commonlib.model.entity.KeyValue;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.CollectType;
import com.alvavia.solidwaste.module.common.ui.adapter.CollectTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the collect-object types read from JSON kept in shared preferences, one row per type.
 * Tapping a row opens CollectTemplateActivity with that type's code and closes this screen. The
 * screen has no presenter and loads nothing in initData; all its setup happens in
 * initViewAndEvent.
 */
public class ChooseCollectTypeActivity extends BaseActivity {

    private CollectTypeAdapter     collectTypeAdapter;
    private List<CollectType> collectTypeList;

    @BindView(R.id.rvType)
    RecyclerView rvType;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so this screen makes no presenter calls.
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_collect_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    /**
     * Parses the stored JSON list of KeyValue entries and turns each one into a CollectType with
     * its code, its value and an empty third argument, keeping the stored order.
     */
    private void initCollectTypes(){
        collectTypeList = new ArrayList<>();
        SPUtils spUtils = SPUtils.getInstance();
        List<KeyValue> keyValues = GsonUtils.fromJson(spUtils.getString("cc.alvavia.solidwaste.SP_ENT_COLLECT_OBJECT"),new TypeToken<List<KeyValue>>(){}.getType());
        for (KeyValue keyValue : keyValues) {
            CollectType collectType = new CollectType(keyValue.getCode(),keyValue.getValue(),"");
            collectTypeList.add(collectType);
        }
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("选择收集对象类型");
        // This must run before setNewData, because collectTypeList is only created here.
        initCollectTypes();
        collectTypeAdapter = new CollectTypeAdapter();
        rvType.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvType.setAdapter(collectTypeAdapter);
        collectTypeAdapter.setNewData(collectTypeList);
        collectTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectType collectType = collectTypeAdapter.getItem(position);
            Intent intent = new Intent(ChooseCollectTypeActivity.this, CollectTemplateActivity.class);
            intent.putExtra("CollectEnt.type.key", collectType.getCode());
            startActivity(intent);
            // The screen finishes after starting the template screen, so going back skips this
            // chooser.
            finish();
        });
    }
}
