/*
 * Callbacks through which FinancialInforPresenter delivers one enterprise's finance record or an
 * error message.
 */
package com.alvavia.solidwaste.module.customer.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.customer.entity.FinanceInfoEntity;

public interface FinancialInforView extends BaseView {
    void showFinanceInfo(FinanceInfoEntity data);

    void onError(String msg);
}
