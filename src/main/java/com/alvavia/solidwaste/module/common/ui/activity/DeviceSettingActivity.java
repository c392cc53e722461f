/*
 * Shows the app-wide DeviceSetting in a form and writes edits back. initViewAndEvent reads the
 * setting from MyApp and fills the scan, printer-type and printer-model checkbox rows with its
 * stored integers as strings. It shows the device-number input only when the stored printer type
 * is the cloud printer type. Saving parses the checked values back to integers, stores the object
 * as JSON in preferences, hands it to MyApp and closes the page. The input's right icon opens a
 * scanner page with request code 111, and onActivityResult copies a non-empty scan result into the
 * field.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.HorizontalCheckBoxsItem;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.entity.DeviceSetting;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.hardware.print.protocol.PrinterType;
import com.alvavia.solidwaste.R;

/**
 * 设备配置页面
 */
public class DeviceSettingActivity extends BaseActivity {

    private HorizontalCheckBoxsItem hcScanSetting;
    private HorizontalCheckBoxsItem hcPrintType;
    private HorizontalInputItem hiJiaBoDeviceNo;
    private HorizontalCheckBoxsItem hcPrinterModel;

    private DeviceSetting deviceSetting;

    @Override
    protected void initViewAndEvent() {
        setTitleText("设备设置");

        hcScanSetting = findViewById(R.id.hcScanSetting);
        hcPrintType = findViewById(R.id.hcPrintType);
        hiJiaBoDeviceNo = findViewById(R.id.hiJiaBoDeviceNo);
        hcPrinterModel = findViewById(R.id.hcPrinterModel);
        // The save handler calls its setters directly on this object before passing it to
        // setDeviceSetting.
        deviceSetting = MyApp.getInstance().getDeviceSetting();
        // The checkbox rows match options by string, so each stored int is turned into text; for
        // example, a scan type of 1 is checked as "1".
        hcScanSetting.setChecked(deviceSetting.getScanType() + "");
        hcPrintType.setChecked(deviceSetting.getPrinterType() + "");
        hiJiaBoDeviceNo.setValue(deviceSetting.getCloudServiceDeviceNo());
        hcPrinterModel.setChecked(deviceSetting.getPrintModel() + "");
        if (PrinterType.JIA_BO_CLOUD == deviceSetting.getPrinterType()) {
            hiJiaBoDeviceNo.setVisibility(View.VISIBLE);
        } else {
            hiJiaBoDeviceNo.setVisibility(View.GONE);
        }
        findViewById(R.id.btnSave).setOnClickListener(view -> {
            // Integer.parseInt throws NumberFormatException on null or non-numeric text, so each
            // row must return exactly one numeric option here.
            deviceSetting.setScanType(Integer.parseInt(hcScanSetting.getCheckedListOne()));
            deviceSetting.setPrinterType(Integer.parseInt(hcPrintType.getCheckedListOne()));
            deviceSetting.setCloudServiceDeviceNo(hiJiaBoDeviceNo.getValue());
            deviceSetting.setPrintModel(Integer.parseInt(hcPrinterModel.getCheckedListOne()));
            // Persisting the JSON keeps the setting beyond this process, while setDeviceSetting
            // updates the object the running app reads through getDeviceSetting.
            SPUtils.getInstance().put("cc.alvavia.erp.solidwaste.DEVICE_SETTING_JSON", GsonUtils.toJson(deviceSetting));
            MyApp.getInstance().setDeviceSetting(deviceSetting);
            ToastUtils.showShort("已保存");
            finish();
        });
        // Visibility follows the live selection: the input shows when the checked value is "2" and
        // hides for any other value. This is separate from the PrinterType check made at load.
        hcPrintType.setOnSelectChangeListenter(item -> {
            if ("2".equals(item.getCheckedListOne())) {
                hiJiaBoDeviceNo.setVisibility(View.VISIBLE);
            } else {
                hiJiaBoDeviceNo.setVisibility(View.GONE);
            }
        });

        hiJiaBoDeviceNo.getRightIconImageView().setOnClickListener(view -> {
            Intent i = new Intent(this, AllRoundScannerActivity.class);
            i.putExtra("INTENT_ACTIVITY_TITLE", "打印机设备编码扫描");
            // 111 is the request code that both onActivityResult and getQRCodeInfo test for.
            startActivityForResult(i, 111);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With null data or no extras, getQRCodeInfo returns the empty string and the field keeps its value.
        if (requestCode == 111) {
            String c = getQRCodeInfo(requestCode, data);
            if (!TextUtils.isEmpty(c)) {
                hiJiaBoDeviceNo.setValue(c);
            }
        }

    }

    /**
     * Returns the scanned text only when result_type is 1. When it is 2, it shows a long toast and
     * returns "". Any other type also yields "". bundle.getString may still give null, which
     * TextUtils.isEmpty treats as empty.
     */
    protected String getQRCodeInfo(int requestCode, Intent data) {
        String result = "";
        if (requestCode == 111 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return result;
            if (bundle.getInt("result_type") == 1) {
                result = bundle.getString("result_string");
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(DeviceSettingActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }

        return result;

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the page works only with MyApp and preferences.
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_device_setting;
    }

    @Override
    protected void initData() {

    }
}
