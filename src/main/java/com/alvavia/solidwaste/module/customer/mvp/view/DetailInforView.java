/*
 * View contract for showing one CustomerEntity's details or an error message.
 */
package com.alvavia.solidwaste.module.customer.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;

public interface DetailInforView extends BaseView {
    void showCustomerInfor(CustomerEntity data);

    void onError(String msg);

}
