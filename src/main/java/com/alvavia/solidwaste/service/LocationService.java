/*
 * Collects location fixes from the Baidu location SDK for the plate number supplied at bind time,
 * buffers them in memory and hands each batch to TransportPresenter for upload. Binding starts the
 * location client and posts the first delayed flush message. Each flush drains the buffer and
 * schedules the next, while the SDK listener appends fixes to the same list between flushes.
 * Destroying the service cancels the pending flush and stops the client.
 */
package com.alvavia.solidwaste.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.alvavia.erp.baselib.constant.LocationConfig;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.TransportPresenter;
import com.alvavia.solidwaste.moduleWeb.transForm.entity.LocationEntity;
import com.alvavia.solidwaste.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description:定位服务
 */
public class LocationService extends Service {
    /**
     * Message code for the periodic flush that uploads buffered fixes.
     */
    private static final int SEND_MSG = 1000;
    private LocationClient client = null;
    private LocationClientOption mOption;
    private String plateNo = "";
    /**
     * SDK scan span in ms; onBind replaces it with LocationConfig.objIntervalTime before the
     * option object is first built.
     */
    private int listenerTime = 3000;//车辆3S更新数据一次
    private TransportPresenter transportPresenter;
    /**
     * Buffer shared by the listener, which appends, and saveLocations, which drains it.
     */
    private List<LocationEntity> locations = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            if (message.what == SEND_MSG) {
                saveLocations();
                // Removing pending flushes before re-posting keeps at most one SEND_MSG queued, so
                // an extra post from onBind cannot start a second loop.
                handler.removeMessages(SEND_MSG);
                handler.sendEmptyMessageDelayed(SEND_MSG, LocationConfig.listIntervalTime);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        if (transportPresenter == null) {
            transportPresenter = new TransportPresenter();
            transportPresenter.attachView(null);//上报数据无需显示View
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        plateNo = intent.getStringExtra("PlateNo");
        // This must come before initLocation, because getDefaultLocationClientOption reads
        // listenerTime only when it first creates mOption.
        listenerTime = LocationConfig.objIntervalTime;
        initLocation();
        // Starts the flush loop. Returning null means binders receive no interface; binding only
        // triggers this setup.
        handler.sendEmptyMessageDelayed(SEND_MSG, LocationConfig.listIntervalTime);
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the flush loop so no upload runs after destruction; fixes still in the buffer
        // are not sent.
        handler.removeMessages(SEND_MSG);
        if (null != client && client.isStarted()) {
            client.stop();
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // The client and its listener are created once, so a repeated bind does not register a
        // second listener.
        if (client == null) {
            client = new LocationClient(getApplicationContext());
            client.setLocOption(getDefaultLocationClientOption());
            client.registerLocationListener(new LocationListener());
        }
        if (null != client && !client.isStarted()) {
            client.start();
        }
    }

    /**
     * Description:设置定位参数
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // The option is built once and cached, so later changes to listenerTime do not reach it.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
            mOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
            mOption.setScanSpan(listenerTime);//可选，设置发起定位请求的间隔，int类型，单位ms
            mOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
            mOption.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果，默认不需要
            mOption.setNeedDeviceDirect(false);//可选，设置是否需要设备方向结果，默认不需要
            mOption.setLocationNotify(false);//可选，设置是否当GPS有效时定位1/1s，默认false
            mOption.setIgnoreKillProcess(true);//可选，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程
            mOption.setIsNeedLocationDescribe(true);// 可选，是否需要位置描述信息
            mOption.setIsNeedLocationPoiList(true);// 可选，是否需要周边POI信息
            mOption.SetIgnoreCacheException(false);// 可选，默认false，设置是否收集CRASH信息，默认收集
            mOption.setOpenGps(true);// 可选，默认false,设置是否开启Gps定位
            mOption.setIsNeedAltitude(false);// 可选，默认false，设置定位时是否需要海拔信息，默认不需要
        }
        return mOption;
    }

    /**
     * Copies the buffer into a new list and clears it, so the presenter gets this interval's fixes
     * and the next interval starts empty. An empty list is still passed on.
     */
    private void saveLocations() {
        List<LocationEntity> savelList = new ArrayList<>();
        savelList.addAll(locations);
        locations.clear();
        transportPresenter.saveGpsInfoList(savelList);
    }


    private class LocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Skips fixes whose longitude or latitude equals Double.MIN_VALUE; only fixes with
            // both coordinates set are buffered.
            if (bdLocation.getLongitude() != Double.MIN_VALUE
                    && bdLocation.getLatitude() != Double.MIN_VALUE) {
                LocationEntity locationInfo = new LocationEntity();
                locationInfo.setNo(plateNo);
                locationInfo.setX(bdLocation.getLongitude());
                locationInfo.setY(bdLocation.getLatitude());
                locationInfo.setS(bdLocation.getSpeed());
                locationInfo.setD(bdLocation.getRadius());
                // Stamped with the device time when the fix is received, via DateUtil, rather than
                // with a time taken from the SDK.
                locationInfo.setTime(DateUtil.todayYyyyMmDdHhMmSs());
                locations.add(locationInfo);
            }
        }
    }
}
