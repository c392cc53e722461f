/*
 * Carries everything needed to save one business record together with its two waste lists.
 * ConfirmPresenter reads projectId, operatingDate, dispositionType and remark to create the
 * record. It then writes the server's businessRecordId back into this same object before both
 * lists are saved against that id. It implements IGeneralSure and Serializable; setRemark
 * overrides a setter from a supertype.
 */
package com.alvavia.solidwaste.module.manageRecords.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.IGeneralSure;
import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;

import java.io.Serializable;
import java.util.List;

public class SaveManageRecordRequestEntity extends BaseRequestEntity implements IGeneralSure, Serializable
{
	//处置类型
	private   String    dispositionType;
	//经营时间
	private  String     operationTime;
	//业务编号
	private String      businessRecordId;

	private String      projectId;
	/**
	 * 接口请求使用操作日期字段
	 */
	private String operatingDate;
	private String remark;

	/**
	 * Sent with the record id to saveDisposalWaste; the setter stores the caller's list reference,
	 * not a copy.
	 */
	private List<ChuzhiWasteEntity> businessRecordDisposalWasteVOList;

	/**
	 * Sent to saveSecondaryWaste only after the chuzhi list was saved successfully.
	 */
	private List<ChuzhiWasteEntity> businessRecordSecondaryWasteVOList;

	public String getOperatingDate() {
		return operatingDate;
	}

	public void setOperatingDate(String operatingDate) {
		this.operatingDate = operatingDate;
	}

	public String getDispositionType() {
		return dispositionType;
	}

	public void setDispositionType(String dispositionType) {
		this.dispositionType = dispositionType;
	}

	public String getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(String operationTime) {
		this.operationTime = operationTime;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * The value is kept in this class's own remark field, which saveOperatingRecord reads.
	 */
	@Override
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getBusinessRecordId() {
		return businessRecordId;
	}

	public void setBusinessRecordId(String businessRecordId) {
		this.businessRecordId = businessRecordId;
	}

	public List<ChuzhiWasteEntity> getBusinessRecordDisposalWasteVOList()
	{
		return businessRecordDisposalWasteVOList;
	}

	public void setBusinessRecordDisposalWasteVOList(List<ChuzhiWasteEntity> businessRecordDisposalWasteVOList)
	{
		this.businessRecordDisposalWasteVOList = businessRecordDisposalWasteVOList;
	}

	public List<ChuzhiWasteEntity> getBusinessRecordSecondaryWasteVOList()
	{
		return businessRecordSecondaryWasteVOList;
	}

	public void setBusinessRecordSecondaryWasteVOList(List<ChuzhiWasteEntity> businessRecordSecondaryWasteVOList)
	{
		this.businessRecordSecondaryWasteVOList = businessRecordSecondaryWasteVOList;
	}
}
