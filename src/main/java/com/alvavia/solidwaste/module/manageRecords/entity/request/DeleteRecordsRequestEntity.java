/*
 * Request body naming one business record to delete;
 * EditManageRecordsPresenter.deleteBusinessRecord sets the enterprise id from the base class and
 * this record id before sending it.
 */
package com.alvavia.solidwaste.module.manageRecords.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;

public class DeleteRecordsRequestEntity extends BaseRequestEntity
{
	private String businessRecordId;

	public String getBusinessRecordId()
	{
		return businessRecordId;
	}

	public void setBusinessRecordId(String businessRecordId)
	{
		this.businessRecordId = businessRecordId;
	}
}
