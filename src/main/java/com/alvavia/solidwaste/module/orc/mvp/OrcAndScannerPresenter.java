/*
 * Drives label scanning: it recognises text in label photos, decodes barcodes, and looks up the
 * scanned code. getToken stores a token in access_token, which orc and orcSolution read and send
 * with each image; both skip the request while it is empty. A scanned code goes first to
 * getListTransferManifestByEntId. On an empty list or a failure it falls back to
 * getListStorageParcelInfoByBatchCode, and from there to getBatchInfoByBatchCode. A single match
 * ends in a view call, while several matches, or the end of the chain, end in onError with the
 * code. Results reach the attached OrcAndScannerView through mvpView.
 */
package com.alvavia.solidwaste.module.orc.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dtr.zbar.build.ZBarDecoder;
import com.google.zxing.MultiFormatReader;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListTransferManifestByEntIdRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.orc.model.entity.OrcCallback;
import com.alvavia.solidwaste.module.orc.model.entity.OrcRestult;
import com.alvavia.solidwaste.module.orc.model.entity.OrcSolutionRestult;
import com.alvavia.solidwaste.module.orc.model.entity.OrcSrcData;
import com.alvavia.solidwaste.module.orc.model.entity.TokenEntity;
import com.alvavia.solidwaste.module.orc.model.servers.OrcServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrcAndScannerPresenter extends BasePresenter<OrcAndScannerView> {

    /**
     * Prefix of every OCR and token URL built below.
     */
    private final String BASE_URl=AppConfig.BASE_URL_OCR;
    /**
     * client_id and client_secret are sent only in the query string that getToken builds.
     */
    private final String client_id="YOUR_CLIENT_ID";
    private final String client_secret="YOUR_CLIENT_SECRET";

    /**
     * Replaced by getToken on success. orc and orcSolution read it at call time, so a request sent
     * before a new token arrives uses the old value.
     */
    private String access_token="YOUR_ACCESS_TOKEN";

    /**
     * Sent as the templateSign form field of every orcSolution request.
     */
    private final String templateSign="YOUR_TEMPLATE_SIGN";



    private final MultiFormatReader multiFormatReader = new MultiFormatReader();


    /**
     * Fetches a token with the client-credentials grant. A failure is ignored and leaves
     * access_token unchanged. A successful response with a null or empty token makes orc and
     * orcSolution skip their requests.
     */
    public void getToken(){
        String url=String.format("%s/oauth/2.0/token?grant_type=client_credentials&client_id=%s&client_secret=%s",BASE_URl,client_id,client_secret);
        addSubscription(apiClient.getService(OrcServer.class)
                        .getToken(url)
                , new OrcCallback<TokenEntity>() {
                    @Override
                    public void onSuccess(TokenEntity result) {
                        access_token=result.getAccess_token();
                    }
                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void orc(final Bitmap bitmap){
        // Returns silently, with no view callback at all, when there is no token.
        if(StringUtils.isEmpty(access_token)){
            return ;
        }
        String url=String.format("%s/rest/2.0/ocr/v1/general_basic",BASE_URl);
        // The bitmap's bytes are Base64-encoded and sent as the image form field.
        String imgBase64=EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap));

        addSubscription(apiClient.getService(OrcServer.class)
                        .generalBasic(url,access_token,imgBase64)
                , new OrcCallback<OrcRestult>() {
                    @Override
                    public void onSuccess(OrcRestult result) {
                        // Results are split by count: none gives a no-text error, exactly one
                        // gives an incomplete-label error, and two or more are parsed.
                        if(result.getWords_result()==null||result.getWords_result().size()==0){
                            mvpView.orcError("没有识别到文字，请对准标签");
                        }else if(result.getWords_result().size()<2){
                            mvpView.orcError("识别结果不完整，请将标签完整置于取景框内");
                        }else{
                            StringBuffer stringBuffer=new StringBuffer();
                            if(result.getWords_result()!=null&&result.getWords_result().size()>0){
                                // Each word is followed by "$", so the words A and B become "A$B$"
                                // before the trailing "$" is removed below.
                                for (OrcRestult.WordsResultBean wordsResultBean : result.getWords_result()) {
                                    stringBuffer.append(wordsResultBean.getWords());
                                    stringBuffer.append("$");
                                }
                            }
                            String src_str=stringBuffer.toString();
                            if(src_str.endsWith("$")){
                                src_str=src_str.substring(0,src_str.length()-1);
                            }
                            // The label counts as complete only if the joined text contains 数量 or
                            // 数吊, and also 生产日期. The number and the date written after them are
                            // passed on: "数量：1.2吨$生产日期：2024-03-08" gives 1.2 and 2024-03-08.
                            if((src_str.contains("数量")||src_str.contains("数吊"))&&src_str.contains("生产日期")){
                                // The leading greedy .* makes each pattern use the last 数量, 数吊 or
                                // 生产日期 in the text. A "$" inside the brackets is literal, so a
                                // value recognised as the next word still matches: "数量$1.2" gives
                                // 1.2. A keyword followed by no digits gives an empty string.
                                mvpView.orcSuccess(src_str.replaceAll(".*数[量吊][:：\\s$]*([0-9.]*).*","$1"),
                                        src_str.replaceAll(".*生产日期[:：\\s$]*([0-9-]*).*","$1"));
                            }else{
                                // Reached when there are two or more words but the two keywords
                                // are not both present.
                                mvpView.orcError("识别结果不完整，请调整取景框位置");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.orcError(msg);
                    }
                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Template-based variant of orc with the same token guard and image encoding. The service
     * returns named fields, which are read from word_name and word pairs instead of being parsed
     * out of joined text.
     */
    public void orcSolution(final Bitmap bitmap){
        if(StringUtils.isEmpty(access_token)){
            return ;
        }
        String url=String.format("%s/rest/2.0/solution/v1/iocr/recognise",BASE_URl);
        String imgBase64=EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap));
        addSubscription(apiClient.getService(OrcServer.class)
                        .orcSolution(url,access_token,imgBase64,templateSign)
                , new OrcCallback<OrcSolutionRestult>() {
                    @Override
                    public void onSuccess(OrcSolutionRestult result) {

                    LogUtils.d(GsonUtils.toJson(result));
                        // Same count rule as orc: no entries, one entry, or two and more.
                        if(result.getData().getRet()==null||result.getData().getRet().size()==0){
                            mvpView.orcError("没有识别到文字，请对准标签");
                        }else if(result.getData().getRet().size()<2){
                            mvpView.orcError("识别结果不完整，请将标签完整置于取景框内");
                        }else{
                            String number = null;
                            String time = null;
                            // Only entries named number and time are used, and a later entry
                            // replaces an earlier value; for time, only when it is a valid date. A
                            // name that never appears leaves its value null when passed to
                            // orcSuccess.
                            for (OrcSolutionRestult.DataBean.RetBean retBean : result.getData().getRet()) {
                                if(StringUtils.isEmpty(retBean.getWord_name())) continue;
                                if("number".equals(retBean.getWord_name())){
                                    try {
                                        // Strips the text null and the ton and kilogram units, so
                                        // "1.5吨" becomes "1.5". Anything that still fails to
                                        // parse, such as "about 2", or a null word ends up as an
                                        // empty string.
                                        number=retBean.getWord().replace("null","")
                                                .replace("吨","")
                                                .replace("千克","");
                                        // only checks that the recognised quantity is numeric
                                        Double.parseDouble(number);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        number="";
                                    }
                                }else if("time".equals(retBean.getWord_name())){
                                    // A time is kept only if RegexUtils accepts it as a date, and
                                    // the kept value is also shown in a toast.
                                    if(RegexUtils.isDate(retBean.getWord())){
                                        time = retBean.getWord();
                                        ToastUtils.showShort(time);
                                    }
                                }
                            }
                            mvpView.orcSuccess(number,time);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.orcError(msg);
                    }
                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * When the camera permission is missing and the system asks for a rationale, the explanation
     * dialog is shown instead of a request. Otherwise the system dialog opens, and its result
     * reaches the activity with request code 1.
     */
    public void requestCameraPermission(Activity mActivity){
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if(!shouldRequest(mActivity)){
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 1);
            }
        }
    }

    /**
     * Returns true only after showing the explanation dialog, which happens when
     * shouldShowRequestPermissionRationale is true. The system returns false both before the first
     * request and after the user has chosen not to be asked again.
     */
    private boolean shouldRequest(Activity mActivity){
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                Manifest.permission.CAMERA)) {
            LogUtils.d("shouldRequest: 弹框请求权限");
            mvpView.showPermissionExplainDialog();
            return true;
        }
        return false;
    }


    /**
     * Each call decodes the rotated frame on a new thread with a new ZBarDecoder. showDCodeResult
     * is then called from that worker thread, not the main thread, and only for a non-empty
     * result.
     */
    public void dCode(final OrcSrcData orcSrcData){
        new Thread(){
            @Override
            public void run() {
                ZBarDecoder zBarDecoder = new ZBarDecoder();
                String result=zBarDecoder.decodeRaw(orcSrcData.getRotatedData(), orcSrcData.getWidth(), orcSrcData.getHeight());
                if(!StringUtils.isEmpty(result)){
                    mvpView.showDCodeResult(result);
                }
            }
        }.start();
    }


    /**
     * First stage of the scanned-code lookup, which queries transfer manifests matching
     * searchCode. Only entId is set on the request entity, so every other field read from it here
     * goes out unset.
     */
    public void getListTransferManifestByEntId(final String searchCode) {
        final ListTransferManifestByEntIdRequestEntity mListTransferManifestByEntIdRequestEntity = new ListTransferManifestByEntIdRequestEntity();
        mListTransferManifestByEntIdRequestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                        .getListTransferManifestByEntId("10", "1", searchCode, "",
                                mListTransferManifestByEntIdRequestEntity.getTransEnterpriseName(),
                                mListTransferManifestByEntIdRequestEntity.getReceiveEnterpriseName(),
                                mListTransferManifestByEntIdRequestEntity.getTransportEnterpriseName(),
                                mListTransferManifestByEntIdRequestEntity.getStatus(),
                                mListTransferManifestByEntIdRequestEntity.getWasteCode(),
                                "",
                                "",
                                mListTransferManifestByEntIdRequestEntity.getTransBeginDate(),
                                mListTransferManifestByEntIdRequestEntity.getTransEndDate(),
                                mListTransferManifestByEntIdRequestEntity.getReceiveBeginDate(),
                                mListTransferManifestByEntIdRequestEntity.getReceiveEndDate(),
                                "WASTE_TRANSFER",
                                mListTransferManifestByEntIdRequestEntity.getActionType())
                , new BaseEmptyCallback<BaseResponseEntity<List<TransferManifestEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<TransferManifestEntity>> response) {

                        // An empty or null list sends the code on to the batch lookup. Exactly one
                        // manifest is shown, and several are reported as an error together with
                        // the code.
                        if(response.getData()==null||response.getData().size()==0){
                            //查看批次信息
                            getListStorageParcelInfoByBatchCode(searchCode);
                        }else if(response.getData().size()==1){
                            mvpView.showDataTransferManifest(response.getData().get(0));
                        }else if(response.getData().size()>1){
                            mvpView.onError(searchCode,"联单信息不正确");
                        }
                    }

                    // A failed request is not reported to the view; the code still goes on to the
                    // batch lookup.
                    @Override
                    public void onFailure(String msg) {
                        //查看批次信息
                        getListStorageParcelInfoByBatchCode(searchCode);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Second stage: sends batchCode and entId as a JSON string through ProvinceServer, together
     * with a fixed 1, APP004, and the province cert code from MyApp.
     */
    public void getListStorageParcelInfoByBatchCode(final String qrCodeInfo){
        Map map = new HashMap();

        map.put("batchCode", qrCodeInfo);
        map.put("entId", MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(ProvinceServer.class)
                        .listStorageParcelInfoByScannerBatchCode(1,
                                "APP004",
                                MyApp.getInstance().getCertcode_province(),
                                GsonUtils.toJson(map))
                , new EmptyCallback<ResponseEntity<BatchInfoEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<BatchInfoEntity> result) {
                        // No match or a failure moves on to getBatchInfoByBatchCode. Exactly one
                        // match goes to toBatchNextAction, and more than one is an error.
                        if(result.getData()==null||result.getData().size()==0){
                            //查询批次信息
                            getBatchInfoByBatchCode(qrCodeInfo);
                        }else if(result.getData().size()==1){
                            BatchInfoEntity data = result.getData().get(0);
                            // A blank packageId is filled from parcelId before routing, so the
                            // views can read packageId in either case.
                            if(StringUtils.isEmpty(data.getPackageId())){
                                data.setPackageId(data.getParcelId());
                            }

                            toBatchNextAction(data);
                        }else if(result.getData().size()>1){
                            mvpView.onError(qrCodeInfo,"批次信息不正确");
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        //查询批次信息
                        getBatchInfoByBatchCode(qrCodeInfo);

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }



    /**
     * Last stage: sends the same payload through BaseService instead of ProvinceServer. Nothing
     * follows it, so an empty result and a failure both end in onError with the code and a fixed
     * message.
     */
    public void getBatchInfoByBatchCode(final String qrCodeInfo){
        Map map = new HashMap();

        map.put("batchCode", qrCodeInfo);
        map.put("entId", MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class)
                        .listStorageParcelInfoByScannerBatchCode(1,
                                "APP004",
                                MyApp.getInstance().getCertcode_province(),
                                GsonUtils.toJson(map)),
                new EmptyCallback<ResponseEntity<BatchInfoEntity>>() {

                    @Override
                    public void onSuccess(ResponseEntity<BatchInfoEntity> result) {


                        if (result.getData() == null || result.getData().size() == 0) {
                            mvpView.onError(qrCodeInfo,"没有找到相关联单或批次信息");
                        } else if (result.getData().size() == 1) {
                            BatchInfoEntity data = result.getData().get(0);
                            if(StringUtils.isEmpty(data.getPackageId())){
                                data.setPackageId(data.getParcelId());
                            }

                            toBatchNextAction(data);
                        } else if (result.getData().size() > 1) {
                            mvpView.onError(qrCodeInfo,"批次信息不正确");
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError(qrCodeInfo,"网络错误，请重新扫描");

                    }

                    @Override
                    public void onFinish() {

                    }
                });


    }




    /**
     * Routes by status: exactly "prepare" goes to showPreparedLabelBatch, and any other value,
     * null included, goes to showDataBatch.
     */
    private void toBatchNextAction( BatchInfoEntity item) {
        //prepare
        if("prepare".equals(item.getStatus())){
            mvpView.showPreparedLabelBatch(item);
        }else{
            mvpView.showDataBatch(item);
        }
    }
}
