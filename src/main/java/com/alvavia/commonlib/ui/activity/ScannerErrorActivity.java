/*
 * Shows a scanned code and its error message taken from the INTENT_SCAN_CODE and
 * INTENT_SCAN_ERROR_MSG extras, which ScannerActivity.onError sends. It has no presenter and loads
 * no data.
 */
package com.alvavia.commonlib.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.R2;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;

public class ScannerErrorActivity extends BaseActivity {

    @BindView(R2.id.tvScanCode)
    TextView tvScanCode;
    @BindView(R2.id.tvErrorMsg)
    TextView tvErrorMsg;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scanner_error;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("扫描结果");
        String scanCode = getIntent().getStringExtra("INTENT_SCAN_CODE");
        String errMsg = getIntent().getStringExtra("INTENT_SCAN_ERROR_MSG");
        // A missing or empty extra leaves whatever text the layout defines in that view.
        if (!StringUtils.isEmpty(scanCode)) {
            tvScanCode.setText(scanCode);
        }
        if (!StringUtils.isEmpty(errMsg)) {
            tvErrorMsg.setText(errMsg);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen does no presenter work.
        return null;
    }
}
