/*
 * Shows a live map of one transfer manifest's trip to the receiving site and records its route
 * until arrival is confirmed. initData parses the manifest from the intent, sets up the map and
 * location client, fetches previously recorded GPS points over HTTP and draws them, then starts
 * and binds LocationService with the plate number. Each live fix moves the location arrow, and
 * fixes at least 5 m apart add a line segment and a numbered marker; orientation sensor readings
 * rotate the arrow. Sliding the toggle opens a remark dialog sent to the presenter, and
 * confirmOutFactory handles the outcome. The fields points, last, isFirstLoc, pointIndex and
 * lastPoints are shared between the live listener, the history callback and stopLocation.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import cn.onlyloveyd.slidetoggleview.SlideToggleView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.RouterPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.RouterView;
import com.alvavia.solidwaste.module.common.ui.entity.LocationInfoBean;
import com.alvavia.solidwaste.module.common.ui.widget.OutFactoryConfirmDialog;
import com.alvavia.solidwaste.module.selfUse.entity.RouterHistoryResponseBean;
import com.alvavia.solidwaste.moduleWeb.transForm.entity.OutFactoryBean;
import com.alvavia.solidwaste.moduleWeb.transForm.service.InnerClickInterface;
import com.alvavia.solidwaste.service.LocationService;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Acts as the MVP view for RouterPresenter, as the orientation sensor listener and as the map's
 * marker click handler; all map drawing happens on the UI thread.
 */
public class RouterActivity extends BaseActivity<RouterPresenter> implements RouterView, SensorEventListener, BaiduMap.OnMarkerClickListener {

    /**
     * Created once by startLocation and reused; onDestroy unregisters the listener and stops it.
     */
    private LocationClient mLocClient = null;

    @BindView(R.id.slideToggleView)
    SlideToggleView slideToggleView;

    @BindView(R.id.manifestID)
    TextView manifestID;

    @BindView(R.id.bdMapView)
    MapView bdMapView;

    @BindView(R.id.currentLocationTv)
    TextView currentLocationTv;

    @BindView(R.id.receiveEnterpriseNameTv)
    TextView receiveEnterpriseNameTv;

    @BindView(R.id.receiveContactsTv)
    TextView receiveContactsTv;

    /**
     * Position of the last accepted fix, used for the 5 m distance check; starts at (0,0) and is
     * reset there by onDestroy and stopLocation.
     */
    private LatLng last = new LatLng(0, 0);

    private MapStatus.Builder builder;
    /**
     * Zoom level used by every camera move in locateAndZoom; nothing shown here changes it.
     */
    private float mCurrentZoom = 18;

    /**
     * 默认定位参数
     */
    private LocationClientOption mOption;


    /**
     * Stays true until the first live fix; it selects the first-fix branch, makes the sensor only
     * record the heading, and decides whether stopLocation draws a finish marker.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    private MyLocationData locData;
    /**
     * Heading from the previous sensor event; it is updated on every event, so the 1 degree
     * threshold compares consecutive readings.
     */
    private double lastX; //上一次的方向传感器值

    /**
     * Unflushed live segment: after each drawn segment it is cut back to just the newest point, so
     * it holds one or two points once tracking has begun.
     */
    private List<LatLng> points = new ArrayList<>();
    private OutFactoryBean transferManifestEntity;
    /**
     * Shared icons for start and finish markers, used by both the history and the live drawing;
     * they are recycled in onDestroy.
     */
    private BitmapDescriptor startBD = BitmapDescriptorFactory
            .fromResource(R.mipmap.ic_me_history_startpoint);
    private BitmapDescriptor finishBD = BitmapDescriptorFactory
            .fromResource(R.mipmap.ic_me_history_finishpoint);
    /**
     * Non-null once any line has been drawn, either from history or from a second live fix; the
     * first-fix branch uses it to skip a second start marker.
     */
    private Polyline mPolyline = null;

    private SensorManager mSensorManager;

    private BaiduMap mBaiduMap;
    private int mCurrentDirection = 0;
    /**
     * Last live position, kept so sensor-driven heading updates can redraw the arrow without a new
     * fix.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    // UI相关
    private InfoWindow mInfoWindow;
    /**
     * One inflated view reused for every marker's info window; its text is rewritten before each
     * display.
     */
    private LinearLayout markerDetailInfoWindow; //点点击infoWindow
    /**
     * Number given to the newest live marker; live numbering continues after the history points.
     */
    private int pointIndex = 0;

    /**
     * History points from the server, kept so live marker numbering can start after them.
     */
    private List<LatLng> lastPoints = new ArrayList<>();

    private MarkerOnInfoWindowClickListener markerListener;
    private Intent intentService;

    /**
     * Receives fixes from the location client; the bdMapView check stops drawing once onDestroy
     * has nulled the view.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && bdMapView != null) {

                // Address text is available because the client options request addresses.
                currentLocationTv.setText(location.getAddrStr());

                // The first fix only records a starting point and marker; a line needs two points,
                // so it waits for the next accepted fix.
                if (isFirstLoc) {
                    //生成坐标
                    LatLng p = new LatLng(location.getLatitude(), location.getLongitude());

                    isFirstLoc = false;
                    points.add(p); // 添加主轨迹
                    last = p;
                    locateAndZoom(location, p);
                    // 添加起点图标
                    if (mPolyline == null) {
                        MarkerOptions startMarker = new MarkerOptions();
                        startMarker.position(points.get(0));
                        startMarker.icon(startBD);
                        mBaiduMap.addOverlay(startMarker);
                    }
                    //添加点marker
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_point);
                    Bundle bundle = new Bundle();
                    // Numbers this marker right after the history points; with 12 history points
                    // already loaded it becomes 13, and if history has not arrived yet it becomes
                    // 1 and getHistoryRouter later shifts the counter.
                    pointIndex = lastPoints.size() + 1;
                    // The marker carries its data as a string under POINT_DATA; onMarkerClick
                    // parses it back with Gson to fill the info window.
                    bundle.putString("POINT_DATA", new LocationInfoBean(location.getLatitude(), location.getLongitude(), pointIndex, DateUtil.todayYyyyMmDdHiMmChina()).toString());
                    //构建MarkerOption，用于在地图上添加Marker
                    OverlayOptions mutliMarker = new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude()))
                            .icon(bitmap)
                            .flat(true)
                            .anchor(0.5f, 0.5f)
                            .zIndex(10)
                            .extraInfo(bundle)
                            .rotate(location.getDirection());
                    // 在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(mutliMarker);
                    return;
                }
                //生成坐标
                LatLng p = new LatLng(location.getLatitude(), location.getLongitude());
                //与上一个点距离不足5米则忽略
                if (DistanceUtil.getDistance(last, p) < 5) {
                    return;
                }
                points.add(p); // 添加主轨迹
                last = p;
                locateAndZoom(location, p);

                // 添加路线（轨迹）
                OverlayOptions polylineOption = new PolylineOptions().width(8).color(0xAA0450BB).points(points);
                mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOption);
                //添加点marker
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_point);
                Bundle bundle = new Bundle();
                // Live markers number up from the first-fix value; for example 13, then 14, 15 for
                // later accepted fixes.
                pointIndex++;
                bundle.putString("POINT_DATA", new LocationInfoBean(location.getLatitude(), location.getLongitude(), pointIndex, DateUtil.todayYyyyMmDdHiMmChina()).toString());
                //构建MarkerOption，用于在地图上添加Marker
                OverlayOptions mutliMarker = new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude()))
                        .icon(bitmap)
                        .flat(true)
                        .anchor(0.5f, 0.5f)
                        .zIndex(10)
                        .extraInfo(bundle)
                        .rotate(location.getDirection());
                // 在地图上添加Marker，并显示
                mBaiduMap.addOverlay(mutliMarker);
                // Shadows the field last but holds the same point, the one just added.
                LatLng last = points.get(points.size() - 1);
                // Keeping only the newest point makes it the start of the next segment, so the
                // segments join end to end.
                points.clear(); //清空，以最后一个为新的起点
                points.add(last);
            }
        }

    };


    /**
     * Binding does nothing with the binder; it only ties the service to this screen, and the
     * reference is nulled after unbinding so unbindService runs at most once.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void initViewAndEvent() {
        // The title bar back button is the only way out apart from a confirmed arrival, because
        // dispatchKeyEvent swallows the hardware back key; both exits set result 10099.
        setBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(10099);
                finish();
            }
        });

        slideToggleView.setSlideToggleListener(new SlideToggleView.SlideToggleListener() {
            @Override
            public void onSlideOpen(SlideToggleView slideToggleView) {
                // Completing the slide opens the arrival confirmation; a later failure toasts and
                // leaves the toggle as it is.
                confirm();
            }

            @Override
            public void onBlockPositionChanged(SlideToggleView slideToggleView, int i, int i1, int i2) {

            }
        });
        // Shown every time the screen is set up, before any location has been drawn.
        new DefaultDialogBuilder(RouterActivity.this).setDialogType("TITLE_ONLY").setTitle("联单开始记录GPS，联单签收前需操作运输到厂来结束GPS记录，否则不允许签收。").setCustomizedPositiveButton("我知道了", (v, dialog) -> {
            dialog.dismiss();
        }).create().show();
    }

    @Override
    protected void initData() {
        // Keeps the display on so the screen stays active while the trip is tracked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitleText("运输到厂");
        String json = getIntent().getStringExtra("ROUTER_DATA");
        // ROUTER_DATA must be OutFactoryBean JSON; the fields read on the next lines are used
        // without a null check.
        transferManifestEntity = new Gson().fromJson(json, OutFactoryBean.class);
        receiveEnterpriseNameTv.setText(transferManifestEntity.getDesLocation());
        receiveContactsTv.setText(transferManifestEntity.getContractor());
        manifestID.setText("联单编号：" + transferManifestEntity.getManifestNo());

        initMap();
        // after initMap: the answer arrives on a worker thread and draws on mBaiduMap
        getHistoryRouter(transferManifestEntity.getManifestNo());
        //初始化信息窗口
        markerDetailInfoWindow = (LinearLayout) View.inflate(this, R.layout.dialog_point, null);
        // Created once and passed to every InfoWindow so tapping any window hides it.
        markerListener = new MarkerOnInfoWindowClickListener();

        // Runs last because it needs the plate number from the parsed manifest.
        startLocationService();
    }

    @Override
    protected RouterPresenter createPresenter() {
        return new RouterPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_router;
    }


    @OnClick({R.id.callLyt})
    public void onClick(View v) {
        // Drops repeated clicks arriving too quickly on the same view.
        if (AntiShakeUtils.isInvalidClick(v)) return;
        if (v.getId() == R.id.callLyt) {
            // With no contractor phone number, only a toast is shown and no call is attempted.
            if (TextUtils.isEmpty(transferManifestEntity.getContractorTel())) {
                Toast.makeText(RouterActivity.this, "未设置联系方式", Toast.LENGTH_SHORT).show();
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callPhone(transferManifestEntity.getContractorTel());
                }
            });
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] of the orientation sensor is the heading in degrees.
        double x = event.values[0];
        // 方向变化超过1度才更新
        if (Math.abs(x - lastX) > 1.0) {
            // The cast truncates, so a reading of 91.7 gives a heading of 91.
            mCurrentDirection = (int) x;
            //尚未首次定位时只记录方向
            if (isFirstLoc) {
                lastX = x;
                return;
            }
            // Reuses the last fix's coordinates so only the arrow's direction changes.
            locData = new MyLocationData.Builder().accuracy(0)
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes the back key on both press and release so the trip screen cannot be closed by
        // it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void confirmOutFactory(boolean isSuccess, String emsg, Integer needArriveNum) {
        // On success the toggle is reset, this screen's location client is stopped (drawing the
        // finish marker) and the screen closes with result 10099.
        if (isSuccess) {
            //如果已经到厂，则app不再继续记录GPS轨迹
            if (needArriveNum == 0) {
                stopMyService();
            }
            Toast.makeText(this, "已到厂", Toast.LENGTH_SHORT).show();
            slideToggleView.closeToggle();
            stopLocation();
            setResult(10099);
            finish();
        } else {
            // A blank server message falls back to a generic failure toast.
            if (TextUtils.isEmpty(emsg)) {
                Toast.makeText(this, "到厂失败，请稍后再试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, emsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        //在activity执行onResume时必须调用mMapView. onResume ()
        bdMapView.onResume();
        super.onResume();
        // Set true while this screen is visible and back to false in onDestroy.
        MyApp.getInstance().setNeedAlert(true);

        //为系统的方向传感器注册监听器
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        //* 在activity执行onPause时必须调用mMapView. onPause ()
        bdMapView.onPause();
        mSensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        MyApp.getInstance().setNeedAlert(false);
        // Skipped when stopMyService already unbound, since unbinding a connection that is not
        // bound throws IllegalArgumentException.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        // Resets the tracking state so no partial segment or first-fix flag carries over.
        points.clear();
        last = new LatLng(0, 0);
        isFirstLoc = true;
        mLocClient.unRegisterLocationListener(mListener); //注销掉监听
        if (null != mLocClient) {
            if (mLocClient.isStarted()) {
                mLocClient.stop(); //停止定位服务
            }
        }
        // Clearing the overlays and nulling bdMapView makes the location listener and the history
        // callback return early instead of drawing on a destroyed map.
        mBaiduMap.setMyLocationEnabled(false);
        bdMapView.getMap().clear();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        bdMapView.onDestroy();
        bdMapView = null;
        // The descriptors are owned by this screen and cannot be used after recycling, so this
        // must come after the map is cleared.
        startBD.recycle();
        finishBD.recycle();
        super.onDestroy();
    }


    /**
     * startService keeps the service alive after unbinding; bindService adds a binding that is
     * released in stopMyService or onDestroy.
     */
    private void startLocationService() {
        //开启服务
        intentService = new Intent(RouterActivity.this, LocationService.class);
        intentService.putExtra("PlateNo", transferManifestEntity.getCarNum()); //上传车牌号
        startService(intentService);
        bindService(intentService, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Builds the view holder once and caches it in the view's tag, then writes the marker's index
     * and time into the shared view.
     */
    private void createInfoWindow(final LinearLayout markerDetailInfoWindow, LocationInfoBean bean) {

        if (markerDetailInfoWindow.getTag() == null) {
            InfoWindowHolder holder = new InfoWindowHolder();
            holder.contentTv = markerDetailInfoWindow.findViewById(R.id.contentTv);
            markerDetailInfoWindow.setTag(holder);
        }
        InfoWindowHolder holder = (InfoWindowHolder) markerDetailInfoWindow.getTag();
        holder.contentTv.setText("序号: " + bean.getIndex() + "  时间：" + bean.getTime());
    }

    /**
     * Must run before getHistoryRouter and before any fix arrives, since both draw through
     * mBaiduMap set here.
     */
    private void initMap() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        //重新定义百度地图
        bdMapView.showZoomControls(false);
        // The map view's second child is also hidden when it is an image or zoom control widget.
        View child = bdMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mBaiduMap = bdMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //设置marker点点击事件
        mBaiduMap.setOnMarkerClickListener(this);
        //定位图层使用跟随模式
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        startLocation();
    }

    /**
     * 获取已行驶的运单gps轨迹
     *
     * @param manifestNo
     */
    private void getHistoryRouter(String manifestNo) {
        // The manifest number and token are placed in the path and query string without encoding;
        // the token is also sent as a ticketId header.
        String requestUrl = AppConfig.BASE_URL_API_GPS + "transfer/getGpsByManifestNo/" + manifestNo + "?mobileFlag=1&ticketId=" + MyApp.getInstance().getToken();

        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(requestUrl)
                .get()
                //添加头信息
                .addHeader("ticketId", MyApp.getInstance().getToken())
                .build();
        // enqueue runs the callbacks on an OkHttp worker thread, so map work is posted to the UI
        // thread below.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("获取历史轨迹信息失败！ " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                // An empty body, a parse failure or an empty data list leaves the map without
                // history; live tracking is not affected.
                if (TextUtils.isEmpty(responseData)) {
                    return;
                }
                RouterHistoryResponseBean bean;
                try {
                    bean = new Gson().fromJson(responseData, RouterHistoryResponseBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("获取历史轨迹信息失败！ " + e.getMessage());
                    return;
                }

                if (bean.getData() == null || bean.getData().size() == 0) {
                    return;
                }

                runOnUiThread(() -> {
                // The response can arrive after onDestroy; a null map view means the screen is
                // gone, so nothing is drawn.
                if (bdMapView == null) {
                    return;
                }
                //先画起点
                for (RouterHistoryResponseBean.DataBean bean1 : bean.getData()) {
                    // Y is read as latitude and X as longitude.
                    lastPoints.add(new LatLng(Double.parseDouble(bean1.getY()), Double.parseDouble(bean1.getX())));
                }
                // If a live fix already took number 1, the counter is shifted past the history;
                // with 12 history points it moves from 1 to 13, so the next live marker is 14.
                if (!isFirstLoc) {
                    pointIndex += lastPoints.size();
                }

                MarkerOptions startMarker = new MarkerOptions();
                startMarker.position(lastPoints.get(0)); //第一个点作为起点
                startMarker.icon(startBD);
                // No extra info, so tapping the start marker opens no info window.
                startMarker.extraInfo(null);
                mBaiduMap.addOverlay(startMarker);

                // 画线
                OverlayOptions polylineOption = new PolylineOptions().width(8).color(0xAA0450BB).zIndex(5).points(lastPoints);
                mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOption);

                //画点
                int index = 1;
                for (RouterHistoryResponseBean.DataBean bean1 : bean.getData()) {
                    //添加点marker
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_point);
                    Bundle bundle = new Bundle();
                    bundle.putString("POINT_DATA", new LocationInfoBean(Double.parseDouble(bean1.getY()), Double.parseDouble(bean1.getX()), index, bean1.getTime()).toString());
                    //构建MarkerOption，用于在地图上添加Marker
                    OverlayOptions mutliMarker = new MarkerOptions().position(new LatLng(Double.parseDouble(bean1.getY()), Double.parseDouble(bean1.getX())))
                            .icon(bitmap)
                            .flat(true)
                            .anchor(0.5f, 0.5f)
                            .zIndex(10)
                            .extraInfo(bundle)
                            .rotate(Float.parseFloat(bean1.getD()));
                    // 在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(mutliMarker);
                    index++;
                }
                });
            }
        });
    }


    /**
     * 该方法功能：拨打电话
     * 传入参数：电话号码
     */
    private void callPhone(String msg) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + msg);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * 开始定位
     */
    private void startLocation() {
        // Creates and registers the client only once, so repeated calls never add a second
        // listener.
        if (mLocClient == null) {
            mLocClient = new LocationClient(getApplicationContext());  // 初始化定位
            mLocClient.setLocOption(getDefaultLocationClientOption());
            mLocClient.registerLocationListener(mListener);
        }
        if (null != mLocClient) {
            // start is called only when the client is not running.
            if (!mLocClient.isStarted()) {
                mLocClient.start();
            }
        }
    }

    private void stopLocation() {
        if (null != mLocClient) {
            if (mLocClient.isStarted()) {
                mLocClient.stop();
                // Without a single live fix there is no last point, so tracking state is reset and
                // no finish marker is drawn.
                if (isFirstLoc) {
                    points.clear();
                    last = new LatLng(0, 0);
                    return;
                }
                //到厂后，在终点添加一个终点图标
                MarkerOptions finishMarker = new MarkerOptions();
                // After any live fix, points holds at least the newest accepted point, which
                // becomes the finish position.
                finishMarker.position(points.get(points.size() - 1)); //最后一个点作为终点
                finishMarker.icon(finishBD);
                mBaiduMap.addOverlay(finishMarker);
            }
        }
    }

    /**
     * 默认定位参数定位
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built once and cached; later calls return the same options.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // bd09ll coordinates match the map, so fixes are drawn without conversion.
            mOption.setCoorType("bd09ll");
            // A fix is requested every 1000 ms; the 5 m filter in the listener limits how many of
            // them are drawn.
            mOption.setScanSpan(1000);
            mOption.setIsNeedAddress(true);
            mOption.setIsNeedLocationDescribe(true);
            mOption.setNeedDeviceDirect(false);
            mOption.setLocationNotify(false);
            mOption.setIgnoreKillProcess(true);
            mOption.setIsNeedLocationDescribe(true);
            mOption.setIsNeedLocationPoiList(true);
            mOption.SetIgnoreCacheException(false);
            mOption.setOpenGps(true);
            mOption.setIsNeedAltitude(false);

        }
        return mOption;
    }

    /**
     * Returns a point only after five close, accurate fixes in a row; a radius over 500 m gives
     * null, and a jump over 10 m from last restarts the count.
     */
    private LatLng getMostAccuracyLocation(BDLocation location) {
        //半径超过500米，说明精度低
        if (location.getRadius() > 500) {
            return null;
        }
        //生成坐标
        LatLng p = new LatLng(location.getLatitude(), location.getLongitude());

        //距离过大时重新开始收集
        if (DistanceUtil.getDistance(last, p) > 10) {
            last = p;
            points.clear();
            return null;
        }
        points.add(p);
        last = p;
        //累积收集点
        if (points.size() >= 5) {
            points.clear();
            return p;
        }
        return null;
    }

    /**
     * 构建定位数据
     *
     * @param location
     * @param p
     */
    private void locateAndZoom(final BDLocation location, LatLng p) {
        // Stored so onSensorChanged can redraw the arrow at this position with a new heading.
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        locData = new MyLocationData.Builder().accuracy(0)
                .direction(mCurrentDirection)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        builder = new MapStatus.Builder();
        // Centers the camera on the new point at the fixed zoom each time.
        builder.target(p).zoom(mCurrentZoom);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 到厂确认
     */
    private void confirm() {
        OutFactoryConfirmDialog dialog = new OutFactoryConfirmDialog(RouterActivity.this);
        dialog.setInnerClickEvent(new InnerClickInterface() {
            @Override
            public void InnerClickListener(String remark) {
                // The slide-in remark and the manifest id go to the presenter; confirmOutFactory
                // is the RouterView callback that handles the arrival result.
                mvpPresenter.updateManifestForArrivedFactory(transferManifestEntity.getManifestId(),
                        remark);
            }
        });
        dialog.show();

    }

    private void stopMyService() {
        // Unbinds first and nulls the connection so onDestroy does not unbind again, then stops
        // the started service.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        if (intentService != null) {
            stopService(intentService);
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without POINT_DATA, such as the start and finish markers, are consumed with no
        // info window.
        if (marker.getExtraInfo() == null) {
            return true;
        }
        String json = marker.getExtraInfo().getString("POINT_DATA");
        if (TextUtils.isEmpty(json)) {
            return true;
        }
        // The string stored with LocationInfoBean.toString is parsed back here with Gson, so
        // toString and the bean's fields must stay in step.
        LocationInfoBean bean = new Gson().fromJson(json, LocationInfoBean.class);

        //显示点的信息窗口
        createInfoWindow(markerDetailInfoWindow, bean);
        LatLng p = marker.getPosition();
        // fromView snapshots the shared view as an image, so it must be filled by createInfoWindow
        // before this line; the window sits 10 px above the marker.
        mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(markerDetailInfoWindow), p, -10, markerListener);
        mBaiduMap.showInfoWindow(mInfoWindow);
        // Returning true marks the click as handled.
        return true;
    }


    /**
     * Caches the text view inside the shared info window view so findViewById runs only once.
     */
    class InfoWindowHolder {
        TextView contentTv;
    }


    /**
     * One instance is shared by every info window; a tap on any window closes it.
     */
    class MarkerOnInfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {

        @Override
        public void onInfoWindowClick() {
            mBaiduMap.hideInfoWindow();
        }
    }
}
