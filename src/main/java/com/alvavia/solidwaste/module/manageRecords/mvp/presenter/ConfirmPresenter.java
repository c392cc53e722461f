/*
 * Submits business records in two ways. saveBusinessRecord and
 * saveBusinessRecordSecondaryWasteInfo each send one asynchronous request and report to the view.
 * checkAndSubmitData instead runs a blocking chain on a new thread: it checks the limit for the
 * operating date, saves the record, copies the returned id into the request, and then saves the
 * chuzhi list and the secondary list in that order, stopping at the first failure. That thread
 * reports back only by posting messages to myHandler, which calls the view.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import android.os.Handler;
import android.os.Message;

import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceManageRecordsService;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SaveManageRecordRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.ConfirmView;

import java.io.IOException;

import retrofit2.Response;

public class ConfirmPresenter extends BasePresenter<ConfirmView>
{
	/**
	 * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
	 * creates the presenter, and the view calls in handleMessage run there rather than on the
	 * worker thread.
	 */
	private Handler myHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// Codes: 1 means success, 0 means failure with the message text in obj, and 2 is sent
			// after either result and takes no action.
			switch (msg.what)
			{
				case 2:
					break;
				case 1:
					mvpView.submitSuccess();
					break;
				case 0:
					mvpView.onError(msg.obj.toString());
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Used only by the blocking calls inside submitData; the two asynchronous save methods go
	 * through apiClient instead.
	 */
	private ProvinceManageRecordsService apiService;

	public ConfirmPresenter()
	{
		// Fetched once from the ApiCenter singleton when the presenter is constructed.
		apiService = ApiCenter.getInstance().getService(ProvinceManageRecordsService.class);
	}

	public void saveBusinessRecord(SaveManageRecordRequestEntity requestEntity){
        // A null request is still sent; only the enterprise id stamping is skipped.
        if(null != requestEntity){
            // Replaces any enterprise id already on the request with the app's current one.
            requestEntity.setEntId(MyApp.getInstance().getEntId());
        }
        addSubscription(apiClient.getService(BaseService.class).saveBusinessRecord(requestEntity), new BaseEmptyCallback<BaseResponseEntity>() {

            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess();
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.onError(errMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void saveBusinessRecordSecondaryWasteInfo(SaveManageRecordRequestEntity secondaryRequestEntity){
        if(null != secondaryRequestEntity){
            secondaryRequestEntity.setEntId(MyApp.getInstance().getEntId());
        }
        // Same pattern as saveBusinessRecord, but it calls the secondary-waste endpoint and
        // reports through the same submitSuccess callback.
        addSubscription(apiClient.getService(BaseService.class).saveBusinessRecordSecondaryWasteInfo(secondaryRequestEntity), new BaseEmptyCallback<BaseResponseEntity>() {

            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess();
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.onError(errMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

	/**
	 * 检查当前经营计划并提交数据
	 */
	public void checkAndSubmitData(SaveManageRecordRequestEntity submitEnitiy)
	{
		// The calls in submitData use execute(), which blocks, so they run on this separate
		// thread; results come back only through myHandler.
		new Thread()
		{
			@Override
			public void run()
			{
				String result = null;
				try
				{
					result = submitData(submitEnitiy);
					// submitData returns the literal "true" on success and a message otherwise, so
					// any other string is shown to the user as the error.
					if ("true".equals(result))
					{
						Message msg = new Message();
						msg.what = 1;
						myHandler.sendMessage(msg);
					}
					else
					{
						Message msg = new Message();
						msg.what = 0;
						msg.obj = result;
						myHandler.sendMessage(msg);
					}
					// Code 2 follows both the success and the failure message but is not sent from
					// either catch block.
					Message msg2 = new Message();
					msg2.what = 2;
					myHandler.sendMessage(msg2);
				}
				catch (IOException e)
				{
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 0;
					msg.obj = "提交失败，请联系管理员";
					myHandler.sendMessage(msg);
				}
				catch (Exception e){
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 0;
					msg.obj = "提交失败，请联系管理员";
					myHandler.sendMessage(msg);
				}
			}
		}.start();

	}

	/**
	 * Each step depends on the previous one: the record must exist before its id can be attached
	 * to the waste saves. For example, if the limit check passes and the record comes back with id
	 * X, both lists are saved under X; if the chuzhi save does not report true, the secondary list
	 * is never sent and the chuzhi failure message is returned.
	 */
	private String submitData(SaveManageRecordRequestEntity requestEntity) throws IOException{
		if(!checkCurrentValidManagementPlan(requestEntity.getOperatingDate())){
			return "企业有转移限制，不允许联单转移操作，如需转移请联系相关环保部门作废转移限制。";
		}
		ManageRecordEntity recordEntity = saveOperatingRecord(requestEntity);
		if(recordEntity == null){
			return "经营记录保存失败";
		}
		// Writes the server-issued id into the caller's request object, so the caller can read it
		// after the submission.
		requestEntity.setBusinessRecordId(recordEntity.getBusinessRecordId());
		boolean isSaveChuzhiSuccess = saveDisposalWaste(requestEntity);
		if(!isSaveChuzhiSuccess){
			return "处置废物保存失败";
		}
		boolean isSaveSecondarySuccess = saveSecondaryWaste(requestEntity);
		if(!isSaveSecondarySuccess){
			return "次生废物保存失败";
		}
		return "true";
	}

	/**
	 * 检查当前是否有超出范围的经营计划
	 */
	private boolean checkCurrentValidManagementPlan(String dateStr) throws IOException
	{
		// The limit type is the constant CommonConstants.PRODUCE_LIMIT and the date is the
		// request's operatingDate; a successful body lets the submission go on, and anything else
		// returns the transfer-restriction message.
		Response<BaseResponseEntity> response = apiService.checkIsLimit(CommonConstants.PRODUCE_LIMIT, dateStr)
				.execute();
		BaseResponseEntity body = response.body();
		if (body.isSuccess())
		{
			return true;
		}
		return false;
	}

	private ManageRecordEntity saveOperatingRecord(SaveManageRecordRequestEntity requestEntity) throws IOException
	{
		// The record is saved with the fixed operation kind "OPERATE" plus project id, operating
		// date, disposition type and remark taken from the request.
		Response<BaseResponseEntity<ManageRecordEntity>> response = apiService.saveOperatingRecord(
				requestEntity.getProjectId(),
				requestEntity.getOperatingDate(),
				requestEntity.getDispositionType(),
				requestEntity.getRemark(),
				"OPERATE").execute();
		BaseResponseEntity<ManageRecordEntity> body = response.body();
		if (body.isSuccess())
		{
			// The payload carries the new businessRecordId; null is returned when the body is not
			// successful, which submitData treats as a failed save.
			return body.getObj();
		}
		return null;
	}

	/**
	 * 保存处置废物信息
	 */
	private Boolean saveDisposalWaste(SaveManageRecordRequestEntity requestEntity) throws IOException{

		// Sends the chuzhi list under the record id that saveOperatingRecord just produced.
		Response<BaseResponseEntity<Boolean>>  response = apiService.saveDisposalWaste(requestEntity.getBusinessRecordDisposalWasteVOList(), requestEntity.getBusinessRecordId()).execute();
		BaseResponseEntity<Boolean> body = response.body();
		if (body.isSuccess())
		{
			// The Boolean payload itself is the success flag that submitData checks.
			return body.getObj();
		}
		return null;
	}

	/**
	 * 保存次生废物信息
	 */
	private Boolean saveSecondaryWaste(SaveManageRecordRequestEntity requestEntity) throws IOException{
		// Runs only after the chuzhi save reported true, and sends the secondary list under the
		// same record id.
		Response<BaseResponseEntity<Boolean>>  response = apiService.saveSecondaryWaste(requestEntity.getBusinessRecordSecondaryWasteVOList(), requestEntity.getBusinessRecordId()).execute();
		BaseResponseEntity<Boolean> body = response.body();
		if (body.isSuccess())
		{
			return body.getObj();
		}
		return null;
	}
}
