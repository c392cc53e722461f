/*
 * Builds a receiving screen where batch codes arrive from a scan fragment, and each new code is
 * looked up through the presenter. Rows found by a lookup are appended to the list already
 * selected, and tapping a row toggles its selection. TagsMap is shared state that holds every code
 * already requested; a code is removed again after an empty result or an error so it can be
 * rescanned. The confirm button passes the ids of the selected rows and REQUEST_ID to
 * BulkInStorageSureActivity. The screen closes itself only when a successful BaseEvent carrying
 * that same REQUEST_ID is posted.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.hardware.scanCode.ScanCodeFactory;
import com.alvavia.hardware.scanCode.fragment.BaseSacnCodeFragment;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.BulkInStoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.BulkInStorageView;
import com.alvavia.solidwaste.module.common.ui.adapter.BulkInStorageAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BulkInStorageUHFActivity extends BaseActivity<BulkInStoragePresenter> implements BulkInStorageView {

    /**
     * Set to the time the activity object is created. It is sent to the confirm screen and
     * compared in onCreateSuccess, so events meant for other instances are ignored.
     */
    public long                    REQUEST_ID = System.currentTimeMillis();

    @BindView(R.id.rc)
    RecyclerView                   rc;
    @BindView(R.id.vLine)
    View vLine;

    private BulkInStorageAdapter adapter;

    /**
     * Codes that have been requested, in scan order; only the keys are used, and every value is an
     * empty string.
     */
    private LinkedHashMap<String, String> TagsMap = new LinkedHashMap<>();

    /**
     * The code of the most recent request, which showData removes from TagsMap when that request
     * returns nothing.
     */
    private String lastScanCode;

    @Override
    protected BulkInStoragePresenter createPresenter() {
        return new BulkInStoragePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bulk_in_uhf_storage;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.storage_receive_in_storage);
        setRefreshEnabled(false);
        setOnRetryListener(this::initData);
        initRv();
        // Scan results from the fragment go to scanCodeDeal; failed decodes are ignored.
        BaseSacnCodeFragment fragment = ScanCodeFactory.getScanCodeFrame(new CodeUtils.AnalyzeCallback() {
                  @Override
                  public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                      scanCodeDeal(result);
                  }

                  @Override
                  public void onAnalyzeFailed() {
                  }
              });
        // When the fragment reports a scan gun, the divider line is hidden.
        vLine.setVisibility(fragment.isGun?View.GONE:View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, fragment).commit();
    }

    private void scanCodeDeal(String code) {
        if (StringUtils.isEmpty(code)) {
            return;
        }
        // strip the byte order mark some scanners prepend
        code = code.replace("\uFEFF","");
        // The code is normalised and trimmed before it is used as a key, so the same code with
        // extra spaces still counts as a duplicate.
        code = MyStringUtils.dealScanCodeResult(code).trim();
        if (TagsMap.containsKey(code)) {
            ToastUtils.showShort("请不要重复扫描");
            // On a duplicate scan, each row whose batch code matches is scrolled to the top with
            // offset 0. If several rows match, the last one ends up in view.
            for (int i = 0; i < adapter.getData().size(); i++) {
         BulkInStorageBatchInfoEntity bulkInStorageBatchInfoEntity =
             adapter.getData().get(i);
         if (bulkInStorageBatchInfoEntity.getBatchCode() != null &&
             bulkInStorageBatchInfoEntity.getBatchCode().equals(code)) {
           rc.scrollToPosition(i);
           LinearLayoutManager mLayoutManager =
               (LinearLayoutManager) rc.getLayoutManager();
           mLayoutManager.scrollToPositionWithOffset(i, 0);
         }
        }
        adapter.notifyDataSetChanged();
        return;
        }
        showLoadingDialog();
        // The code is recorded before the request returns, so scanning it again while the lookup
        // is still pending is treated as a duplicate.
        TagsMap.put(code, "");
        lastScanCode = code;
        // This asks for page 1 with PAGE_SIZE rows for the code; the first argument is passed
        // empty.
        mvpPresenter.getPageListRestockPackageInfo("", 1, PAGE_SIZE, code);
    }

    private void initRv() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BulkInStorageAdapter(R.layout.item_bulk_in_storage);
        adapter.setEnableLoadMore(false);
        // A tap flips the row's selection, and only selected rows are sent on by doNext.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
         BulkInStorageBatchInfoEntity bulkInStorageBatchInfoEntity =
             adapter.getData().get(position);
         bulkInStorageBatchInfoEntity.setSelect(
             !bulkInStorageBatchInfoEntity.isSelect());
            adapter1.notifyItemChanged(position);
        });
        rc.setAdapter(adapter);
        // The list starts empty, so showData can append to getData() from the first result.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    protected void initData() {
        setTitleText(R.string.storage_receive_in_storage);
    }


    @OnClick({R.id.btnSure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                doNext();
                break;
        }
    }

    /**
     * Collects the ids of the selected rows in list order; for example, three rows with two
     * selected send two ids. If nothing is selected, a toast is shown and no screen opens.
     */
    private void doNext() {
        ArrayList<String> list = new ArrayList<>();
        for (BulkInStorageBatchInfoEntity bulkInStorageBatchInfoEntity : adapter.getData()) {
         if (bulkInStorageBatchInfoEntity.isSelect()) {
                list.add(bulkInStorageBatchInfoEntity.getId());
            }
        }
        if (list.size() == 0) {
            ToastUtils.showShort("请扫描批次");
            return;
        }
        Intent intent = new Intent(BulkInStorageUHFActivity.this, BulkInStorageSureActivity.class);
        intent.putStringArrayListExtra("INTENT_SELECT_TRANSFER_MANIFEST", list);
        intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
        startActivity(intent);
    }

    @Override
    public void showData( List<BulkInStorageBatchInfoEntity> info) {
        hideLoadingDialog();
        // On an empty result the code is removed from TagsMap, so it can be scanned again.
        if (info == null || info.size() == 0) {
            if (lastScanCode != null) {
                TagsMap.remove(lastScanCode);
            }
            ToastUtils.showShort("没有找到包装，请重试！");
            return;
        }
     for (BulkInStorageBatchInfoEntity bulkInStorageBatchInfoEntity : info) {
         bulkInStorageBatchInfoEntity.setSelect(true);
        }
        // New rows are added after those already shown, and all of them arrive selected.
        adapter.getData().addAll(info);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String err, String key) {
        hideLoadingDialog();
        ToastUtils.showShort(err);
        // Removes key from TagsMap, so if key is the failed code, that code can be scanned again.
        TagsMap.remove(key);
    }

    /**
     * Runs on the main thread. The screen finishes only when the event's request id equals
     * REQUEST_ID and the event reports success; a failure leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent baseEvent) {
        if (baseEvent.getRequestId() != REQUEST_ID) {
            return;
        }
        if (baseEvent.isSuccess()) {
            finish();
        }
    }

}
