/*
 * Screen for packing waste, with a package date picker, a container type selector, fields for the
 * total and current package counts with unit labels, and a pack button. initViewAndEvent sets the
 * title, creates the date dialog for the date item and makes both count inputs transparent. Clicks
 * pass an anti-shake check in onViewClicked, where the date item opens that dialog.
 */
package com.alvavia.solidwaste.module.stroageManage.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.stroageManage.mvp.presenter.PackageWastePresenter;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.PackageWasteView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateDialogUtil;

public class PackageWasteActivity extends BaseActivity<PackageWastePresenter> implements
        PackageWasteView{
    @BindView(R.id.choosePackageDateItem)
    HorizontalSelectItem choosePackageDateItem;
    @BindView(R.id.chooseContainerTypeItem)
    HorizontalSelectItem chooseContainerTypeItem;
    @BindView(R.id.allPackageNumEt)
    ClearEditText allPackageNumEt;
    @BindView(R.id.allPackageNumUnitTv)
    TextView allPackageNumUnitTv;
    @BindView(R.id.currentPackageNumEt)
    ClearEditText currentPackageNumEt;
    @BindView(R.id.currentPackageNumUnitTv)
    TextView currentPackageNumUnitTv;
    @BindView(R.id.btnPackage)
    Button btnPackage;


    //包装日期选择弹框
    private DatePickerDialog selectDateDialog;

    /**
     * 启动当前界面
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,PackageWasteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("产废打包");
        //选择日期弹框
        selectDateDialog = DateDialogUtil.initSelectDateDialog(this, choosePackageDateItem);
        // Both count inputs get a transparent background, which removes the underline as in the
        // list screen.
        allPackageNumEt.setBackground(getDrawable(R.color.colorTransparent));
        currentPackageNumEt.setBackground(getDrawable(R.color.colorTransparent));
    }

    @Override
    protected PackageWastePresenter createPresenter() {
        return new PackageWastePresenter();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.choosePackageDateItem,
            R.id.btnPackage,
            R.id.chooseContainerTypeItem})
    public void onViewClicked(View view) {
        //防抖
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The three bound click sources are told apart by view id.
        switch (view.getId()) {
            case R.id.choosePackageDateItem:
                //选择日期
                selectDateDialog.show();
                break;
            case R.id.chooseContainerTypeItem:
                //选择封装物类型

                break;
            case R.id.btnPackage:
                //确定打包

                break;
            default:
                break;
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_package_waste;
    }
}
