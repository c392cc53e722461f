/*
 * Request body for listing the wastes tied to one business record; EditManageRecordsPresenter uses
 * it for both the chuzhi and the secondary queries, setting the enterprise id and this record id.
 */
package com.alvavia.solidwaste.module.manageRecords.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;

public class QueryWasteInfoRequestEntity extends BaseRequestEntity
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
