/*
 * Reads UHF RFID tags through the vendor UHF service and reports each tag's decoded TID once, as a
 * scan result. onStart obtains the service and registers an inventory listener, onResume opens the
 * device and starts inventory, and onPause stops and closes it. The listener posts tags to a
 * Handler, which drops repeats, beeps and passes the text to the analyze callback. A failed
 * inventory round restarts inventory and now and then shows a toast.
 */
package com.alvavia.hardware.scanCode.fragment;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.hardware.R;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.speedata.libuhf.IUHFService;
import com.speedata.libuhf.UHFManager;
import com.speedata.libuhf.bean.SpdInventoryData;
import com.speedata.libuhf.interfaces.OnSpdInventoryListener;
import com.speedata.libuhf.utils.ErrorStatus;
import com.utils.HexUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class ST55UhfFragment extends BaseSacnCodeFragment {

    private IUHFService iuhfService;
    /**
     * Counts inventory failures so that only some of them show a toast.
     */
    private int jishu;
    private int soundId;
    private SoundPool soundPool;

    /**
     * Keys are the EPC followed by the TID of tags already reported. Only the handler writes it
     * and nothing clears it, so each tag is reported once per fragment instance.
     */
    private Map<String,String> selectMap = new HashMap<>();
    private CodeUtils.AnalyzeCallback analyzeCallback;
    @Override
    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.base_scanning_uhf, null);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        //初始化
        initUhf();
        //声音
        initSoundPool();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart always runs before onResume, so the listener is registered before inventory
        // starts.
        startUhf();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopUhf();
    }


    private void initUhf() {
        // A service from an earlier start is reused; the one-second pause runs on the calling
        // thread before the listener is set again.
        if (iuhfService != null ){
            SystemClock.sleep(1000);
        }else {
            try {
                iuhfService = UHFManager.getUHFService(getContext().getApplicationContext());
                LogUtils.d("iuhfService初始化: "+iuhfService);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.showLong("UHF 模块不存在");
                LogUtils.d("iuhfService初始化: "+ "失败" + e.getMessage());
                return;
            }
            if (iuhfService == null) {
                return;
            }
            SystemClock.sleep(100);
        }
        if (iuhfService != null){
            iuhfService.setOnInventoryListener(new OnSpdInventoryListener() {
                @Override
                public void getInventoryData(SpdInventoryData mInventoryData) {
                    Log.d("UHFService", "回调");
                    if (mInventoryData == null || mInventoryData.tid == null || mInventoryData.tid.length() == 0){
                        return;
                    }
                    try {
                        // The TID arrives as hex text; it is turned into bytes, passed through
                        // HexUtil.tirmEndBytes and read back as UTF-8 text that replaces the hex
                        // value.
                        byte[] tid2 = HexUtil.tirmEndBytes(HexUtil.hex2Bytes(mInventoryData.tid));
                        if (tid2 == null) return;
                        mInventoryData.tid = new String(tid2, "utf-8");

                        // Early check that avoids posting tags already reported; the handler
                        // checks again because only it updates the map.
                        if (selectMap.containsKey(mInventoryData.epc+mInventoryData.tid)) return;

                        handler.sendMessage(handler.obtainMessage(1, mInventoryData));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInventoryStatus(int result) {
                    // jishu starts at 0 and is reset and then incremented after each toast, so
                    // toasts appear on failures 1, 100, 199 and so on.
                    if (jishu % 99 == 0) {
                        handler.sendMessage(handler.obtainMessage(-1, result));
                        jishu = 0;
                    }
                    Log.d("UHFService", "盘点失败" + result);
                    jishu++;
                    iuhfService.inventoryStart();
                }
            });
        }
    }

    public void initSoundPool() {
        // onStart calls this each time, so the pool from an earlier start is released before a new
        // one is built.
        if (soundPool != null) {
            soundPool.release();
        }
        // SoundPool.Builder and AudioAttributes exist from Lollipop on; older releases use the
        // constructor with the same single music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        soundId = soundPool.load(getActivity(), R.raw.beep, 0);
    }

    /**
     * The Handler uses the looper of the thread that constructs the fragment, so dedup, beep,
     * toast and callback run there rather than inside the SDK listener.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    SpdInventoryData inventoryData = (SpdInventoryData) msg.obj;
                    // Two reads of one tag may both be posted before either is handled; the first
                    // adds the key, beeps and reports, and the second returns here.
                    if (selectMap.containsKey(inventoryData.epc+inventoryData.tid)) return;
                    selectMap.put(inventoryData.epc+inventoryData.tid,"");
                    soundPool.play(ST55UhfFragment.this.soundId, 1, 1, 0, 0, 1);
                    setReult(inventoryData.tid);
                }
                break;
                case -1: {
                    int result = (int) msg.obj;
                    ToastUtils.showShort(ErrorStatus.getErrorStatus(getContext(), result));
                }
                break;
                case 5: {
                    stopUhf();
                    break;
                }
            }
        }

    };

    private void setReult(String tid) {
        if (analyzeCallback != null) {
            // An empty TID reports failure. Otherwise any text containing % is URL-decoded, then
            // passed on with null as the first argument.
            if (StringUtils.isEmpty(tid)) {
                analyzeCallback.onAnalyzeFailed();
            } else {
                String result = tid;
                if (result.contains("%"))
                    result = EncodeUtils.urlDecode(result);
                analyzeCallback.onAnalyzeSuccess(null, result);
            }
        }
    }

    private void startUhf() {
        if (iuhfService == null) {
            return;
        }
        // Each resume opens the device and each pause closes it, so every visible period starts a
        // fresh inventory.
        iuhfService.openDev();
        iuhfService.setInvMode(2,0,50);
        iuhfService.inventoryStart();
    }

    private void stopUhf() {
        if (iuhfService == null) {
            return;
        }
        iuhfService.inventoryStop();
        iuhfService.closeDev();
    }
}
