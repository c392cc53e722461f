/*
 * Backs editing of an existing business record: it loads the project list for a date, the chuzhi
 * and secondary waste lists already attached to a record, and the wastes belonging to a project,
 * and it can delete the record. Each method builds a request entity, sends it through
 * addSubscription and passes either the payload or the error text to a matching view method. All
 * of them except listEnterpriseProjectWaste stamp the enterprise id from MyApp. The calls are
 * independent, so their results reach the view in whatever order the server answers.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.DeleteRecordsRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.ProjectRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.QueryWasteInfoRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.EditManageRecordsView;
import com.alvavia.solidwaste.module.selfUse.entity.ListEnterpriseProjectWasteRequestEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;

import java.util.List;

public class EditManageRecordsPresenter extends BasePresenter<EditManageRecordsView>
{
	/**
	 * Same request as AddManageRecordsPresenter.getListEnterpriseProject, but the result goes to
	 * this view's showDataProjectList.
	 */
	public void getListEnterpriseProject(String disposalDate)
	{
		ProjectRequestEntity projectRequestEntity = new ProjectRequestEntity();
		projectRequestEntity.setEntId(MyApp.getInstance().getEntId());
		projectRequestEntity.setDisposalDate(disposalDate);
		addSubscription(apiClient.getService(ProvinceWebServer.class).getListEnterpriseProject(projectRequestEntity),
				new BaseEmptyCallback<BaseResponseEntity<List<EnterpriseProjectEntity>>>()
				{

					@Override
					public void onSuccess(BaseResponseEntity<List<EnterpriseProjectEntity>> entity)
					{
						mvpView.showDataProjectList(entity.getData());
					}

					@Override
					public void onFailure(String errMsg)
					{
						mvpView.onError(errMsg);
					}

					@Override
					public void onFinish()
					{

					}
				});
	}

	public void listBusinessRecordDisposalWasteInfo(String buinessRecordId)
	{
		QueryWasteInfoRequestEntity disposleWasteEntity = new QueryWasteInfoRequestEntity();
		disposleWasteEntity.setEntId(MyApp.getInstance().getEntId());
		// The record id is forwarded as given, so a null id is sent as null.
		disposleWasteEntity.setBusinessRecordId(buinessRecordId);
		addSubscription(apiClient.getService(BaseService.class).listBusinessRecordDisposalWasteInfo(disposleWasteEntity),
				new BaseEmptyCallback<BaseResponseEntity<List<ChuzhiWasteEntity>>>()
				{

					@Override
					public void onSuccess(BaseResponseEntity<List<ChuzhiWasteEntity>> entity)
					{
						// The record's existing chuzhi wastes, passed unchanged, which may be null
						// or empty.
						mvpView.showChuzhiWasteList(entity.getData());
					}

					@Override
					public void onFailure(String errMsg)
					{
						mvpView.onError(errMsg);
					}

					@Override
					public void onFinish()
					{

					}
				});
	}

	public void listBusinessRecordSecondaryWasteInfo(String businessRecordId)
	{
		// Uses the same request type as the chuzhi query; only the service method differs, and
		// that selects the secondary list.
		QueryWasteInfoRequestEntity secondaryWasteEntity = new QueryWasteInfoRequestEntity();
		secondaryWasteEntity.setEntId(MyApp.getInstance().getEntId());
        secondaryWasteEntity.setBusinessRecordId(businessRecordId);
		addSubscription(apiClient.getService(BaseService.class).listBusinessRecordSecondaryWasteInfo(secondaryWasteEntity),
				new BaseEmptyCallback<BaseResponseEntity<List<ChuzhiWasteEntity>>>()
				{

					@Override
					public void onSuccess(BaseResponseEntity<List<ChuzhiWasteEntity>> entity)
					{
						// Goes to showSecondaryWasteList, separate from showSecondaryWaste, which
						// receives project wastes from listEnterpriseProjectWaste.
						mvpView.showSecondaryWasteList(entity.getData());
					}

					@Override
					public void onFailure(String errMsg)
					{
						mvpView.onError(errMsg);
					}

					@Override
					public void onFinish()
					{

					}
				});
	}

	/**
	 * The wastes of the record's project. Without a material type they are all disposal
	 * candidates and go to showChuzhiWaste; "sec_waste" gives the secondary wastes, which go to
	 * showSecondaryWaste.
	 */
	public void listEnterpriseProjectWaste(String projectId, String projectMaterialType)
	{
		ListEnterpriseProjectWasteRequestEntity requestEntity = new ListEnterpriseProjectWasteRequestEntity();
		// No enterprise id is set on this request; only the project id and the material type are
		// sent.
		requestEntity.setProjectId(projectId);
		requestEntity.setProjectMaterialType(projectMaterialType);
		addSubscription(apiClient.getService(BaseService.class).getListEnterpriseProjectWaste(requestEntity),
				new BaseEmptyCallback<BaseResponseEntity<List<SelfWasteSiteEntity>>>()
				{

					@Override
					public void onSuccess(BaseResponseEntity<List<SelfWasteSiteEntity>> entity)
					{
						// Routing depends only on null versus non-null: any non-null material type
						// sends the result to showSecondaryWaste, whatever its value.
						if (projectMaterialType == null)
						{
							mvpView.showChuzhiWaste(entity.getData());
						}
						else
						{
							mvpView.showSecondaryWaste(entity.getData());
						}
					}

					@Override
					public void onFailure(String errMsg)
					{
						mvpView.onError(errMsg);
					}

					@Override
					public void onFinish()
					{

					}
				});
	}

	public void deleteBusinessRecord(String businessRecornId)
	{
		// The delete request goes out as soon as this is called; no confirmation step happens in
		// this presenter.
		DeleteRecordsRequestEntity deleteEnitty = new DeleteRecordsRequestEntity();
		deleteEnitty.setEntId(MyApp.getInstance().getEntId());
		deleteEnitty.setBusinessRecordId(businessRecornId);
		addSubscription(apiClient.getService(BaseService.class).deleteBusinessRecord(deleteEnitty),
				new BaseEmptyCallback<BaseResponseEntity>()
				{

					@Override
					public void onSuccess(BaseResponseEntity entity)
					{
						// The whole response entity goes to the view rather than only getData().
						mvpView.deleteSuccess(entity);
					}

					@Override
					public void onFailure(String errMsg)
					{
						mvpView.onError(errMsg);
					}

					@Override
					public void onFinish()
					{

					}
				});
	}
}
