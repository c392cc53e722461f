/*
 * Loads three kinds of data for a CustomerView: customer enterprises, the employee list and
 * industry categories, each through its own BaseService call. Every request is stamped with the
 * current enterprise id from MyApp and handed to addSubscription with a callback. The callback
 * pushes the response data or the failure message back to the view. The three loads are
 * independent, can be issued in any order, and report asynchronously through showCustomerInfor,
 * showEmployeeList, showIndustryList or onError.
 */
package com.alvavia.solidwaste.module.customer.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.solidwaste.module.customer.entity.EmployeeEntity;
import com.alvavia.solidwaste.module.customer.entity.request.CustomerPageRequestEntity;
import com.alvavia.solidwaste.module.customer.mvp.view.CustomerView;

import java.util.List;

public class CustomerPresenter extends BasePresenter<CustomerView> {

    /**
     * Fetches a page of customer enterprises from a paging request the caller builds. This method
     * only overwrites its entId, so any entId the caller set is replaced by MyApp's.
     */
    public void getCustomerEnterprise(CustomerPageRequestEntity entity) {
        entity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).getCustomerEnterprise(entity), new BaseEmptyCallback<BaseResponseEntity<List<CustomerEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<CustomerEntity>> response) {
                // The view receives getData() as is, so showCustomerInfor must cope with a null or
                // empty list.
                mvpView.showCustomerInfor(response.getData());
            }

            @Override
            public void onFailure(String msg) {
                // Failures reach the view only as the message string, and nothing is retried.
                mvpView.onError(msg);
            }

            // Nothing runs after success or failure, so any shared cleanup belongs in the two
            // handlers above.
            @Override
            public void onFinish() {

            }
        });
    }

    public void getEmployee() {
        // Builds a fresh request whose only field set here is the enterprise id from MyApp.
        BaseRequestEntity entity =new BaseRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).getEmployee(entity), new BaseEmptyCallback<BaseResponseEntity<List<EmployeeEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<EmployeeEntity>> response) {
                mvpView.showEmployeeList(response.getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void getSysIndustryCategory() {
        BaseRequestEntity entity =new BaseRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        // Uses the same request shape as getEmployee. The industry categories are delivered as a
        // list of EmployeeEntity, the element type that CustomerView.showIndustryList declares.
        addSubscription(apiClient.getService(BaseService.class).getSysIndustryCategory(entity), new BaseEmptyCallback<BaseResponseEntity<List<EmployeeEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<EmployeeEntity>> response) {
                mvpView.showIndustryList(response.getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
