/*
 * Wraps the vendor ScanDecode barcode service as a scanner fragment. Decoded strings arrive
 * through the listener registered in initLcScan and pass through setReult, which decodes them and
 * reports them to the analyze callback.
 */
package com.alvavia.hardware.scanCode.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;
import com.alvavia.hardware.R;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;

public class Sc55SacnFragment extends BaseSacnCodeFragment {
    /**
     * This stays null until the first onStart; once it is set, later starts do not create a second
     * service.
     */
    protected ScanInterface scanDecode;
    private CodeUtils.AnalyzeCallback analyzeCallback;
    @Override   public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.base_scanning_gun, null);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ScanDecode is created on the first onStart only, and scanning is stopped in
        // onDestroy.
        if (scanDecode == null)
            initLcScan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScan();
    }

    private void stopScan() {
        scanDecode.stopScan();
    }

    private void initLcScan() {
        // The service is initialized before the listener is registered. Only the string form of
        // each barcode is used; the byte callback does nothing.
        scanDecode = new ScanDecode(getContext()); //初始化扫码服务
        scanDecode.initService("true");
        scanDecode.getBarCode(new ScanInterface.OnScanListener() {
            @Override
            public void getBarcode(String s) {
                setReult(s);
            }

            @Override
            public void getBarcodeByte(byte[] bytes) {

            }
        });
    }

    /**
     * An empty string reports failure. Otherwise text containing % is URL-decoded, so a%20b
     * reaches the callback as "a b".
     */
    private void setReult(String s) {
        if (analyzeCallback != null) {
            if (StringUtils.isEmpty(s))
                analyzeCallback.onAnalyzeFailed();
            else {
                String result = s;
                if (result.contains("%"))
                    result = EncodeUtils.urlDecode(result);
                analyzeCallback.onAnalyzeSuccess(null, result);
            }
        }
    }
}
