/*
 * View contract for company info that adds nothing to BaseView.
 */
package com.alvavia.solidwaste.module.customer.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface CompanyInfoView extends BaseView {
}
