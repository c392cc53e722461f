/*
 * Shows one licence's details as labelled rows and opens follow-up screens for its projects and
 * attachments. getInstant stores the licence id, and initData sets the loading indicator to 0 and
 * asks the presenter for the detail. The outcome arrives through the LicenceDetailView callbacks
 * showData and onError. showData caches the result in licenceEntity, which onClick reads to decide
 * whether to open the project list or the photo list. Until a detail has arrived, both clicks only
 * show a toast.
 */
package com.alvavia.solidwaste.module.baseInfo.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.activity.EntLicenceProjectActivity;
import com.alvavia.solidwaste.module.baseInfo.activity.PhotoListActivity;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceDetailEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.presenter.EntLicenceDetailPresenter;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.LicenceDetailView;
import com.alvavia.solidwaste.module.common.model.entitys.FileEntity;
import com.alvavia.solidwaste.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class LicenceDetailFragment extends BaseFragment<EntLicenceDetailPresenter> implements LicenceDetailView {

    @BindView(R.id.hsLicenceNo)
    HorizontalSelectItem hsLicenceNo;

    @BindView(R.id.hsCertificationAuthority)
    HorizontalSelectItem hsCertificationAuthority;

    @BindView(R.id.hsAddress)
    HorizontalSelectItem hsAddress;

    @BindView(R.id.hsZipCode)
    HorizontalSelectItem hsZipCode;

    @BindView(R.id.hsFirstReleaseTime)
    HorizontalSelectItem hsFirstReleaseTime;

    @BindView(R.id.hsReleaseTime)
    HorizontalSelectItem hsReleaseTime;

    @BindView(R.id.hsBusinessRange)
    HorizontalSelectItem hsBusinessRange;

    @BindView(R.id.hsLicenceType)
    HorizontalSelectItem hsLicenceType;

    @BindView(R.id.hsTime)
    HorizontalSelectItem hsTime;

    @BindView(R.id.hsProjectInfo)
    HorizontalSelectItem hsProjectInfo;

    @BindView(R.id.hsFileList)
    HorizontalSelectItem hsFileList;

    /**
     * The last non-null detail passed to showData, and null before that; onClick treats null as
     * nothing to open.
     */
    private LicenceDetailEntity licenceEntity;
    /**
     * 许可证详情Id
     */
    private String licenceId;

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }

    /**
     * Sets licenceId right after construction so that initData can pass it to the presenter; a
     * fragment built with the no-argument constructor and never given an id sends null.
     */
    public static LicenceDetailFragment getInstant(String licenceId) {
        LicenceDetailFragment fragment = new LicenceDetailFragment();
        fragment.setLicenceId(licenceId);
        return fragment;
    }

    @Override
    protected EntLicenceDetailPresenter createPresenter() {
        return new EntLicenceDetailPresenter();
    }

    /**
     * Both clickable rows share this handler and are told apart by view id. Each branch checks the
     * cached detail and falls back to a toast when there is nothing to show.
     */
    @OnClick({R.id.hsProjectInfo, R.id.hsFileList})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hsProjectInfo:
                // Needs a loaded detail with at least one project; a missing or empty list shows a
                // toast instead of opening the project screen with nothing in it.
                if (licenceEntity != null && licenceEntity.getProjectInfo() != null && licenceEntity.getProjectInfo().size() > 0) {
                    Intent intent = new Intent(getContext(), EntLicenceProjectActivity.class);
                    // The cast throws ClassCastException if the list returned by getProjectInfo
                    // does not implement Serializable, because an Intent extra needs a
                    // Serializable value.
                    intent.putExtra("INTENT_PROJECT_LIST", (Serializable) licenceEntity.getProjectInfo());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无项目信息");
                }
                break;
            case R.id.hsFileList:
                // getFileList is parsed as JSON below, so only its presence is checked here and
                // its contents are checked after parsing.
                if (licenceEntity != null && licenceEntity.getFileList() != null) {
                    Intent intent = new Intent(getContext(), PhotoListActivity.class);
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                    // List of FileEntity; for example, the text [] gives an empty list, which the
                    // check below turns into a toast.
                    List<FileEntity> fileEntityList = GsonUtils.fromJson(licenceEntity.getFileList(), new TypeToken<List<FileEntity>>() {
                    }.getType());
                    // A null or empty parsed list is stopped here and is not sent on as the
                    // extra.
                    if (fileEntityList == null || fileEntityList.size() == 0) {
                        ToastUtils.showShort("暂无附件信息");
                        return;
                    }
                    intent.putExtra("INTENT_PHOTO_LIST", (Serializable) fileEntityList);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无附件信息");
                }
                break;
        }
    }

    /**
     * The indicator is set to 0 before the request, and the later showData or onError call moves
     * it to 1 or 3.
     */
    @Override
    protected void initData() {
        setLoadingIndicator(0);
        mvpPresenter.getLicenceDetail(licenceId);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_licence_detail;
    }

    @Override
    protected void initViewAndEvent() {

    }

    /**
     * The indicator is set to 1 before the null check, so a null result still ends at 1 and leaves
     * both the rows and the cached entity unchanged.
     */
    @Override
    public void showData(LicenceDetailEntity licenceDetailEntity) {
        setLoadingIndicator(1);
        if (licenceDetailEntity == null) {
            return;
        }
        // Cached before the rows are filled, so later clicks on the project and file rows use this
        // result.
        licenceEntity = licenceDetailEntity;
        hsLicenceNo.setValue(licenceDetailEntity.getLicenceNo());
        hsCertificationAuthority.setValue(licenceDetailEntity.getCertificationAuthority());
        hsAddress.setValue(licenceDetailEntity.getAddress());
        hsZipCode.setValue(licenceDetailEntity.getZipCode());
        hsFirstReleaseTime.setValue(DateUtil.getDateSimplifiedEndWithDay(licenceDetailEntity.getFirstReleaseTime()));
        hsReleaseTime.setValue(DateUtil.getDateSimplifiedEndWithDay(licenceDetailEntity.getReleaseTime()));
        hsBusinessRange.setValue(licenceDetailEntity.getBusinessRangeName());
        hsLicenceType.setValue(licenceDetailEntity.getLicenceType());
        // The validity period takes a single row, with the two formatted dates joined by ' 至 ';
        // begin A and end B show as 'A 至 B'.
        hsTime.setValue(String.format("%s 至 %s", DateUtil.getDateSimplifiedEndWithDay(licenceDetailEntity.getBeginTime()), DateUtil.getDateSimplifiedEndWithDay(licenceDetailEntity.getEndTime())));
    }

    /**
     * licenceEntity keeps any earlier value here, so clicks still use the last detail that loaded
     * successfully.
     */
    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
        setLoadingIndicator(3);
    }
}
