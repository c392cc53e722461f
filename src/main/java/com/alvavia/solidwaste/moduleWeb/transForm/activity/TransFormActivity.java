/*
 * Hosts the transfer-form page, either the bundled asset page or a remote page under the H5 base
 * URL, and builds its query from intent extras, saved preferences and the session. The page drives
 * the activity through JsInterface, which is registered under two names. Through it the page can
 * close the screen, ask for the enterprise id, raise native dialogs and start transport. Transport
 * stores an OutFactoryBean, then checks location providers and permission, or the media volume,
 * before it calls back into the page or opens RouterActivity. Answers come back through
 * onActivityResult and onRequestPermissionsResult. A TextToSpeech engine speaks prompts along the
 * way.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.media.AudioManager;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.RouterActivity;
import com.alvavia.solidwaste.module.common.ui.widget.OutDialog;
import com.alvavia.solidwaste.moduleWeb.transForm.base.BaseJsInterFace;
import com.alvavia.solidwaste.moduleWeb.transForm.entity.OutFactoryBean;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.presenter.TransFormPresenter;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.view.TransFormView;
import com.alvavia.solidwaste.moduleWeb.transForm.service.InnerClickInterface;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class TransFormActivity extends BaseActivity<TransFormPresenter> implements TransFormView,TextToSpeech.OnInitListener {

  @BindView(R.id.webview)
  MyWebView webView;

  /**
   * Created in initTextToSpeech just before the page loads and shut down in onDestroy. It stays
   * null if the activity finishes on a rejected URL, which is why onDestroy and speak check for
   * null.
   */
  private TextToSpeech mTextToSpeech;
  /**
   * Built on the main thread with the activity, so posted work runs on the UI thread; onDestroy
   * drops its pending callbacks.
   */
  private Handler myHandler = new Handler();

  /**
   * Taken from the intent, with 0 as the default, and only passed on to the page as a query value.
   */
  private int pageType = 0;

  private String manifestNo; //出库联单号
  private String id;

  private String busiStatus;

  /**
   * Holds the last transport data sent by the page. showOutFactoryDialog or shiftToRouterView
   * overwrites it, and goToRouterView reads it.
   */
  private OutFactoryBean bean;
  /**
   * Request code that gpsRight passes with the location permission request.
   */
  public static final int LOCATION=112;


  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_trans_form;
  }

  @Override
  protected boolean isNeedTitleBar() {
    return false;
  }

  @Override
  protected void initViewAndEvent() {
    // The indicator starts at 0 and switches to 1 after 1000 ms, or sooner when onPageFinished
    // posts the same change.
    setRefreshEnabled(false);
    setLoadingIndicator(0);
    myHandler.postDelayed(() -> {
      setLoadingIndicator(1);
    }, 1000);
    initListener();
    manifestNo = getIntent().getStringExtra("manifestNo");
    String url = getIntent().getStringExtra("url");
    id = getIntent().getStringExtra("id");
    busiStatus = getIntent().getStringExtra("busiStatus");
    pageType = getIntent().getIntExtra("pageType",0);

    //打开调试，用chrome://inspect/#devices
    if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      MyWebView.setWebContentsDebuggingEnabled(true);
    }

    // The same bridge type is registered as both "jsInterface" and "android", so page scripts can
    // call either name.
    webView.addJavascriptInterface(new JsInterface(), "jsInterface");
    webView.addJavascriptInterface(new JsInterface(),  "android");

    String entTypeCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
    // Only "QYSX_YS" keeps its own value. "QYSX_CZ" maps to itself, and any other value, including
    // a missing preference, ends up as "QYSX_CF", not the initial default.
    String entType = "QYSX_CZ";//默认是处置企业
    if("QYSX_CZ".equals(entTypeCode)){
      entType = "QYSX_CZ";
    }else if("QYSX_YS".equals(entTypeCode)) {
      entType = "QYSX_YS";
    }else {
      entType = "QYSX_CF";
    }

    String userPhone = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PHONE_NUM");

    // With no url extra, the bundled asset page is used. String concatenation writes absent extras
    // such as a null manifestNo as the text "null".
    if (StringUtils.isEmpty(url)) {
      url = "file:////android_asset/web/app/module/transfer/transForm/transForm.html?manifestNo=" + manifestNo + "&id=" + id
              + "&pageType=" + pageType + "&busiStatus=" + busiStatus
              + "&ticketId=" + MyApp.getInstance().getToken() + "&entType=" + entType
              + "&entId=" + MyApp.getInstance().getEntId()
              + "&loginAccount="+userPhone;
    }else {
      // A remote url is prefixed with BASE_URL_API_H5. The query is joined with "&" when the url
      // already has "?"; for example "a/b.html" becomes base + "a/b.html?manifestNo=...".
      if (url.contains("?")){
        url = AppConfig.BASE_URL_API_H5  + url + "&manifestNo=" + manifestNo + "&id=" + id
                + "&pageType=" + pageType + "&busiStatus=" + busiStatus
                + "&ticketId=" + MyApp.getInstance().getToken() + "&entType=" + entType
                + "&entId=" + MyApp.getInstance().getEntId()
                + "&loginAccount="+userPhone;
      }else {
        url = AppConfig.BASE_URL_API_H5  + url + "?manifestNo=" + manifestNo + "&id=" + id
                + "&pageType=" + pageType+ "&busiStatus=" + busiStatus
                + "&ticketId=" + MyApp.getInstance().getToken() + "&entType=" + entType
                + "&entId=" + MyApp.getInstance().getEntId()
                + "&loginAccount="+userPhone;
      }
      // The built URL must match the H5 base's scheme, host and port, or the activity finishes
      // before the speech engine is created or anything loads.
      if (!isH5Url(url)) {
        finish();
        return;
      }
    }
    // The speech engine is started before the page loads, so it can be ready by the time a page
    // callback asks it to speak.
    initTextToSpeech();
    webView.loadUrl(url);
  }

  @Override
  protected void initData() {
    mvpPresenter.initWebConfig();
  }

  /**
   * Page-facing bridge; its methods run on the WebView bridge thread, so each one that touches
   * views or dialogs hops to the UI thread first.
   */
  public class JsInterface extends BaseJsInterFace {

    @JavascriptInterface
    public void backClick() {//返回
      finish();
    }


    /**
     * 发送企业id 和 cereCode....
     */
    @JavascriptInterface
    public void getEntId() {
      // loadUrl has to be called on the UI thread, hence the post. The page's sendEntId receives
      // the enterprise id and the province cert code as two quoted string arguments.
      webView.post(new Runnable() {
        public void run() {
          webView.loadUrl("javascript:sendEntId('" + MyApp.getInstance().getEntId() + "', '"+
                  MyApp.getInstance().getCertcode_province() + "')");
        }
      });
    }

    @JavascriptInterface
    public void showMessageDialog(String content){
        // Only the confirm button reports back, by calling the page's messageDialogConfirm(true).
        // Cancel just dismisses, so the page hears nothing.
        runOnUiThread(() -> new DefaultDialogBuilder(TransFormActivity.this)
                .setDialogType("TITLE_ONLY")
                .setTitle(content)
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                  dialog.dismiss();
                  webView.post(new Runnable() {
                    public void run() {
                      webView.loadUrl("javascript:messageDialogConfirm(true)");
                    }
                  });
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create()
                .show());
    }

    @JavascriptInterface
    public void showOutFactoryDialog(String reId,String name,String PlateNumber, String firstSidEsCode,
                                     String firstSidEsName,
                                     String firstSidEsAddr) {
      // The bean is stored first, so it is ready when the dialog's button later leads to
      // getLocationPermission.
      bean = new OutFactoryBean(reId,name,PlateNumber,firstSidEsCode,firstSidEsName,firstSidEsAddr,"");
      runOnUiThread(() -> {
      OutDialog dialog = new OutDialog(TransFormActivity.this);
      dialog.setDriver(name);
      dialog.setCarNum(PlateNumber);
      dialog.setInnerClickEvent(new InnerClickInterface() {
        @Override
        public void InnerClickListener(String value) {
          // The value passed by the dialog is not used; any inner click starts the GPS and
          // permission check.
          getLocationPermission();
        }
      });

      dialog.show();
      });
    }

    @JavascriptInterface
    public void shiftToRouterView(String manifestNo,String plateNo,String carType,String firstSidEsCode,
                                    String firstSidEsName,String firstSidEsAddr){
      // Stores the route data, then checks the volume on the UI thread; isAudioMax either asks the
      // user to raise the volume or opens RouterActivity with this bean.
      bean = new OutFactoryBean(manifestNo,"",plateNo,carType,firstSidEsCode,firstSidEsName,firstSidEsAddr);
      runOnUiThread(() -> TransFormActivity.this.isAudioMax());
    }


    @JavascriptInterface
    public void close() {//关闭
      // The activity finishes, then an empty EnterpriseInfoEntity is posted on the default
      // EventBus so subscribers elsewhere are notified.
      finish();
      EventBus.getDefault().post(new EnterpriseInfoEntity());
    }

    @JavascriptInterface
    public boolean getTranspostInfoEditStatus(){
      // Any exception from the presenter is printed and the page gets false.
      try {
        return mvpPresenter.getTransportEditInfoStatus();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return false;
    }

    @JavascriptInterface
    public void viewGPS(String transferBillNo){
      // Opens TransferGpsWebActivity for the bill number the page supplies.
      Intent mIntent = new Intent(TransFormActivity.this, TransferGpsWebActivity.class);
      mIntent.putExtra("INTENT_TRANSFER_BILL_NO", transferBillNo);
      startActivity(mIntent);
    }
  }

  private void initTextToSpeech() {

    // Passing this as the listener sends initialization status to onInit, where the language is
    // set.
    mTextToSpeech = new TextToSpeech(this, this);

    // 设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
    mTextToSpeech.setPitch(1.0f);

    // 设置语速
    mTextToSpeech.setSpeechRate(1.0f);
  }

  @Override
  protected void onDestroy() {
    // Drops the delayed indicator update so it cannot run after destroy, then frees the speech
    // engine.
    myHandler.removeCallbacksAndMessages(null);
    if (mTextToSpeech != null) {
      mTextToSpeech.shutdown();
    }
    super.onDestroy();
  }

  @Override
  public void onInit(int status) {
    // On a failed init the language is never set, and later speak calls use whatever the engine
    // defaults to.
    if (status == TextToSpeech.SUCCESS) {
      // 设置语音朗读语言为中文
      mTextToSpeech.setLanguage(Locale.CHINA);
    }
  }

  private void speak(String text) {

    // 正在朗读时不再朗读
    if (null != mTextToSpeech && !mTextToSpeech.isSpeaking()) {
      mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
  }

 @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
   super.onActivityResult(requestCode, resultCode, data);

   // Returning from RouterActivity with 10099 confirms the page dialog whatever the resultCode is.
   if(requestCode ==10099){
     webView.loadUrl("javascript:messageDialogConfirm(true)");
   }
   // Returning from sound settings with 11909 checks the volume again, so the user is sent back
   // until it reaches 5 or more.
   if(requestCode==11909){
     isAudioMax();
   }

 }
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only a single granted result counts; then gpsRight runs again and, now holding the
    // permission, notifies the page. The request code is not checked.
    if(grantResults.length==1&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
    gpsRight();
    }else{
      Toast.makeText(this, "记录轨迹需要定位权限，请授予", Toast.LENGTH_SHORT).show();
    }

  }



  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Back first steps through the page history; with no history left, the activity finishes
        // and the event still falls through to super.
        if (webView.canGoBack()) {
          webView.goBack();
          return true;
        } else {
          finish();
        }
        break;
    }

    return super.onKeyDown(keyCode, event);
  }

  private void initListener() {
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Sets the indicator to 1 at once when loading ends, without waiting for the one-second
        // delayed post.
        myHandler.post(() -> {
          setLoadingIndicator(1);
        });//立即显示
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }
    });

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Page console output goes to the app log together with its line and source.
        LogUtils.d("webView---------", consoleMessage.message() + "   --from line"
            + consoleMessage.lineNumber() + " of "
            + consoleMessage.sourceId());
        return super.onConsoleMessage(consoleMessage);
      }
    });
  }

  @Override
  protected TransFormPresenter createPresenter() {
    return new TransFormPresenter();
  }

  private boolean isH5Url(String url) {
    // Uri.getPort gives -1 when no port is written, so the ports match only if both URLs omit the
    // port or name the same one.
    Uri base = Uri.parse(AppConfig.BASE_URL_API_H5);
    Uri target = Uri.parse(url);
    return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
            && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
            && base.getPort() == target.getPort();
  }


  /**
   * 记录电子联单轨迹
   */

  public void getLocationPermission(){
    // With neither location provider enabled, the user is sent to location settings first;
    // otherwise the permission check runs straight away.
    if(!gpsIsOpen()){
      showOpenDialog();
    }else{
      gpsRight();
    }
  }
  private boolean gpsIsOpen(){
    LocationManager locationManager = (LocationManager) this.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    // Either the GPS or the network provider being on is enough.
    if (gps || network) {
      return true;
    }
    return false;
  }

  /**
   * When the permission is held, the page is told on the UI thread to confirm transport. The
   * permission is requested when it is missing, and the answer arrives in
   * onRequestPermissionsResult.
   */
  private void gpsRight(){
    if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED){
      // The rationale is shown when the user denied the permission before, so the spoken hint
      // plays just before the system prompt appears again.
      if(ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_FINE_LOCATION)){
        speak("请点击确定按钮，授予环保微管家定位权限");
      }
      ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},LOCATION);
    }else{
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // The page's messageDialogTransportConfirm is what continues the transport flow once
              // location is allowed.
              webView.loadUrl("javascript:messageDialogTransportConfirm()");
            }
          });

    }
  }
  private void showOpenDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The dialog can't be dismissed by back or by an outside tap; its one button leads to the
    // location settings screen.
    builder.setCancelable(false);
    builder.setMessage("请开启GPS");
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        startActivityForResult(intent, 10088);


      }
    });
    builder.show();
  }
  private  void showOpenAudioDialog(){
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Not cancelable; its one button opens sound settings, and the return with 11909 brings the
    // flow back to isAudioMax.
    builder.setCancelable(false);
    builder.setMessage("请调高音量，再开始运输到厂");
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent intent = new Intent("android.settings.SOUND_SETTINGS");
        startActivityForResult(intent, 11909);



      }
    });
    builder.show();
  }
  private void isAudioMax(){
    AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    // The music stream volume is compared with 5; for example, 3 shows the volume dialog and 7
    // goes on to the route screen.
    if(streamVolume<5){
      showOpenAudioDialog();
    }else{
      goToRouterView();
    }
  }
  private void  goToRouterView(){
    speak("请打开位置定位信息并保持");
    Intent intent = new Intent(this, RouterActivity.class);//轨迹页面
    // The bean reaches RouterActivity only as its toString text, and the result returns with
    // 10099.
    intent.putExtra("ROUTER_DATA", bean.toString());
    startActivityForResult(intent,10099);
  }

}
