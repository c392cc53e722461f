/*
 * Callbacks through which CustomerPresenter delivers customer, employee and industry lists, or an
 * error message, to the screen.
 */
package com.alvavia.solidwaste.module.customer.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.solidwaste.module.customer.entity.EmployeeEntity;

import java.util.List;

public interface CustomerView extends BaseView {
    void showCustomerInfor(List<CustomerEntity> data);

    void onError(String msg);

    void showEmployeeList(List<EmployeeEntity> data);
    /**
     * Receives industry categories, which arrive as EmployeeEntity items.
     */
    void showIndustryList(List<EmployeeEntity> data);
}
