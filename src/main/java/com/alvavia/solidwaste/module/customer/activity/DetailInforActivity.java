/*
 * Shows one customer's stored details read-only, from the CustomerEntity passed in the start
 * intent rather than from a request. actionStart packs the entity under the key customerEntity;
 * initViewAndEvent reads it back under the same key, and setData copies each property into its
 * text view. The presenter callback showCustomerInfor and initData are empty, so nothing is loaded
 * or refreshed after the screen opens; onError only reports a message.
 */
package com.alvavia.solidwaste.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.solidwaste.module.customer.mvp.presenter.DetailInforPresenter;
import com.alvavia.solidwaste.module.customer.mvp.view.DetailInforView;

public class DetailInforActivity extends BaseActivity<DetailInforPresenter> implements DetailInforView {
    @BindView(R.id.propertyTv)
    TextView propertyTv;
    @BindView(R.id.industryScaleTv)
    TextView industryScaleTv;
    @BindView(R.id.industryIdTv)
    TextView industryIdTv;
    @BindView(R.id.legalPersonTv)
    TextView legalPersonTv;
    @BindView(R.id.contactsTv)
    TextView contactsTv;
    @BindView(R.id.contactsPhoneTv)
    TextView contactsPhoneTv;
    @BindView(R.id.telephoneTv)
    TextView telephoneTv;
    @BindView(R.id.faxTv)
    TextView faxTv;
    @BindView(R.id.equipmentAddressTv)
    TextView equipmentAddressTv;
    @BindView(R.id.registeredCapitalTv)
    TextView registeredCapitalTv;
    @BindView(R.id.yieldTv)
    TextView yieldTv;
    @BindView(R.id.investmentTv)
    TextView investmentTv;
    @BindView(R.id.productSalesVolumeTv)
    TextView productSalesVolumeTv;
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.epaNameTv)
    TextView epaNameTv;
    @BindView(R.id.longlatTv)
    TextView longlatTv;
    @BindView(R.id.customerChargerTv)
    TextView customerChargerTv;
    @BindView(R.id.areaCodeTv)
    TextView areaCodeTv;
    @BindView(R.id.remarkTv)
    TextView remarkTv;
    /**
     * Set once in initViewAndEvent; when it is null every text view keeps what the layout defines.
     */
    CustomerEntity mCustomerEntity;


    /**
     * The extra key must match the one read in initViewAndEvent, and this putExtra call compiles
     * for CustomerEntity only because that type is Serializable or Parcelable.
     */
    public static void actionStart(Context context, CustomerEntity customerEntity) {
        Intent intent = new Intent(context, DetailInforActivity.class);
        intent.putExtra("customerEntity", customerEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_detail_infor;
    }

    @Override
    protected void initViewAndEvent() {
        if (getIntent() != null) {
            // Requires the intent to carry extras, as actionStart provides; the cast fails if the
            // key holds a value of another type.
            mCustomerEntity = (CustomerEntity) getIntent().getExtras().get("customerEntity");
        }
        setData();
    }

    private void setData() {
        if (mCustomerEntity == null) return;
        propertyTv.setText(mCustomerEntity.getProperty());

        industryScaleTv.setText(mCustomerEntity.getIndustryScale());
        industryIdTv.setText(mCustomerEntity.getIndustryId());
        legalPersonTv.setText(mCustomerEntity.getLegalPerson());
        contactsTv.setText(mCustomerEntity.getContacts());
        contactsPhoneTv.setText(mCustomerEntity.getContactsPhone());
        telephoneTv.setText(mCustomerEntity.getTelephone());
        faxTv.setText(mCustomerEntity.getFax());
        equipmentAddressTv.setText(mCustomerEntity.getEquipmentAddress());
        registeredCapitalTv.setText(mCustomerEntity.getRegisteredCapital());
        yieldTv.setText(mCustomerEntity.getYield());
        investmentTv.setText(mCustomerEntity.getInvestment());
        productSalesVolumeTv.setText(mCustomerEntity.getProductSalesVolume());
        startTimeTv.setText(mCustomerEntity.getStartTime());
        endTimeTv.setText(mCustomerEntity.getEndTime());
        epaNameTv.setText(mCustomerEntity.getEpaName());
        // Joins the two coordinates with a comma by string concatenation, so a null coordinate
        // shows as the text null.
        longlatTv.setText(mCustomerEntity.getLongitude() + "," + mCustomerEntity.getLatitude());
        customerChargerTv.setText(mCustomerEntity.getCustomerCharger());
        areaCodeTv.setText(mCustomerEntity.getAreaCode());
        remarkTv.setText(mCustomerEntity.getRemark());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DetailInforPresenter createPresenter() {
        return new DetailInforPresenter();
    }

    @Override
    public void showCustomerInfor(CustomerEntity entity) {

    }

    /**
     * Stops the refresh spinner and shows the message as a toast; no retry is wired on this
     * screen.
     */
    @Override
    public void onError(String s) {
        setLoadingIndicator(3);
        ToastUtils.showShort(s);
        setRefreshing(false);
    }

}
