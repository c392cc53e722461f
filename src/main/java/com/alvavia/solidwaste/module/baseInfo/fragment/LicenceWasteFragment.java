/*
 * Loads a licence's waste data by id and shows it in two vertical lists, one filled from
 * getLicenceGroupYear and one from getWastes. initViewAndEvent creates both adapters, and initData
 * sets the indicator to 0 and asks the presenter for the data. The outcome arrives through
 * showData or onError. showData pushes the lists into the adapters, so the adapters must already
 * exist when it runs.
 */
package com.alvavia.solidwaste.module.baseInfo.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.adapter.LicenceGroupYearAdapter;
import com.alvavia.solidwaste.module.baseInfo.adapter.LicenceWasteAdapter;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceWasteEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.presenter.EntLicenceWastePresenter;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.LicenceWasteView;

public class LicenceWasteFragment extends BaseFragment<EntLicenceWastePresenter> implements LicenceWasteView {

    /**
     * 许可证详情Id
     */
    private String licenceId;

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }

    /**
     * Stores licenceId right after construction; initData passes it to the presenter unchanged, so
     * it is null if no id was set.
     */
    public static LicenceWasteFragment getInstant(String licenceId) {
        LicenceWasteFragment fragment = new LicenceWasteFragment();
        fragment.setLicenceId(licenceId);
        return fragment;
    }

    @BindView(R.id.rvLicenceGroupYear)
    RecyclerView rvLicenceGroupYear;

    private LicenceGroupYearAdapter licenceGroupYearAdapter;

    @BindView(R.id.rvWaste)
    RecyclerView rvWaste;

    private LicenceWasteAdapter licenceWasteAdapter;

    /**
     * Both adapters are created here, and they are the ones showData fills later.
     */
    @Override
    protected void initViewAndEvent() {
        initRvLicenceGroupYear();
        initRvWaste();
    }

    private void initRvLicenceGroupYear() {
        rvLicenceGroupYear.setLayoutManager(new LinearLayoutManager(getContext()));
        licenceGroupYearAdapter = new LicenceGroupYearAdapter(R.layout.item_licence_group_year);
        rvLicenceGroupYear.setAdapter(licenceGroupYearAdapter);
    }

    private void initRvWaste() {
        rvWaste.setLayoutManager(new LinearLayoutManager(getContext()));
        licenceWasteAdapter = new LicenceWasteAdapter(R.layout.item_licence_waste);
        rvWaste.setAdapter(licenceWasteAdapter);
    }

    @Override
    protected void initData() {
        setLoadingIndicator(0);
        mvpPresenter.getLicenceWaste(licenceId);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_licence_waste;
    }

    @Override
    protected EntLicenceWastePresenter createPresenter() {
        return new EntLicenceWastePresenter();
    }

    /**
     * A null result sets the indicator to 2 and leaves both lists as they were.
     */
    @Override
    public void showData(LicenceWasteEntity licenceWasteEntity) {
        if (licenceWasteEntity == null) {
            setLoadingIndicator(2);
            return;
        }
        // The result counts as empty only when both lists are empty; for example, 0 wastes and 2
        // year groups still sets the indicator to 1 and hands the empty waste list to its adapter.
        if (licenceWasteEntity.getWastes().size() == 0 && licenceWasteEntity.getLicenceGroupYear().size() == 0) {
            setLoadingIndicator(2);
            return;
        }
        setLoadingIndicator(1);
        // setNewData replaces each adapter's items instead of appending to them, so a repeat call
        // shows only the latest result.
        licenceWasteAdapter.setNewData(licenceWasteEntity.getWastes());
        licenceGroupYearAdapter.setNewData(licenceWasteEntity.getLicenceGroupYear());
    }

    /**
     * The indicator goes to 3 and both lists keep whatever they showed last.
     */
    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
        setLoadingIndicator(3);
    }
}
