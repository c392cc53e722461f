/*
 * Lets the signed-in user set a new password. initData asks the presenter for the phone number,
 * which comes back through setPhoneMumInputText and is shown partly masked by getStarString.
 * Tapping confirm runs check on both entry fields, which shakes the offending row and shows a
 * toast on the first failure. If both pass, a confirmation dialog leads to doSubmit, which shows a
 * loading dialog and hands the new password to the presenter. The presenter answers through
 * onUpdatePwdScucess or onError, and both close the loading dialog first.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.UpdatePwdPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.UpdatePwdView;

/**
 * 修改初始密码
 */

public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter> implements UpdatePwdView {

    @BindView(R.id.tvNewPwd)
    ClearEditText tvNewPwd;
    @BindView(R.id.tvNewPwdConfirm)
    ClearEditText tvNewPwdConfirm;
    @BindView(R.id.tvLoginName)
    TextView tvLoginName;
    @BindView(R.id.llNewPwd)
    LinearLayout llNewPwd;
    @BindView(R.id.llNewPwdConfirm)
    LinearLayout llNewPwdConfirm;
    @BindView(R.id.llOldPwd)
    LinearLayout llOldPwd;

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.update_pwd_title);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter();
    }

    @Override
    protected void initData() {
        mvpPresenter.getPhoneNum();
    }

    @OnClick(R.id.btnConfirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                //提交
                if (check()) {
                    sureDialog();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast and one shake appear
     * per tap. Both values are trimmed first, so "  abc " counts as three characters and fails the
     * length rule, while "abcd" passes.
     */
    private boolean check() {
        String newPwd = tvNewPwd.getText().toString().trim();
        String newPwdConfirm = tvNewPwdConfirm.getText().toString().trim();

        if (StringUtils.isEmpty(newPwd)) {
            ToastUtils.showShort(getString(R.string.update_pwd_new_pwd_hide));
            YoYo.with(Techniques.Shake).duration(700).playOn(llNewPwd);
            return false;
        }
        if (newPwd.length() < 4) {
            ToastUtils.showShort("密码长度过短");
            YoYo.with(Techniques.Shake).duration(700).playOn(llNewPwd);
            return false;
        }
        if (StringUtils.isEmpty(newPwdConfirm)) {
            ToastUtils.showShort(getString(R.string.update_pwd_new_pwd_hide));
            YoYo.with(Techniques.Shake).duration(700).playOn(llNewPwdConfirm);
            return false;
        }

        // The comparison uses the trimmed text, so "1234" and "1234 " count as equal.
        if (!newPwd.equals(newPwdConfirm)) {
            ToastUtils.showShort("两次输入密码不一致");
            YoYo.with(Techniques.Shake).duration(700).playOn(llNewPwdConfirm);
            return false;
        }

        return true;
    }


    private void sureDialog() {
        DefaultDialogBuilder builder = new DefaultDialogBuilder(this);
        builder.setDialogType("TITLE_ONLY")
                .setTitle("确认修改密码吗？")
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    // The confirm dialog is closed before doSubmit opens the loading dialog.
                    dialog.dismiss();
                    //执行修改
                    doSubmit();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create()
                .show();
    }

    private void doSubmit() {
        // The field is read and trimmed the same way as in check, so the submitted value matches
        // what was validated unless the text changed while the dialog was open.
        String newPwd = tvNewPwd.getText().toString().trim();
        showLoadDialog(getString(R.string.state_submiting));
        mvpPresenter.updatePwd("", newPwd);

    }

    @Override
    public void onUpdatePwdScucess() {
        hideLoadingDialog();
        // The success dialog's only button finishes the activity, so leaving the screen depends on
        // that tap.
        DefaultDialogBuilder builder = new DefaultDialogBuilder(this);
        builder.setDialogType("TITLE_ONLY")
                .setTitle("修改成功")
                .setCustomizedPositiveButton((view, dialog) -> finish())
                .create()
                .show();
    }

    @Override
    public void onError(String s) {
        hideLoadingDialog();
        ToastUtils.showShort(s);
    }

    @Override
    public void setPhoneMumInputText(String phoneNum) {
        // Longer numbers keep more visible digits. For example, "12345678901" (11 characters)
        // keeps 3 at each end and becomes "123*****901", "123456" keeps 2 at each end and becomes
        // "12**56", and anything shorter than 6 is shown as is.
        if (phoneNum.length() >= 11) {
            tvLoginName.setText(getStarString(phoneNum, 3, phoneNum.length() - 3));
        } else if (phoneNum.length() >= 6) {
            tvLoginName.setText(getStarString(phoneNum, 2, phoneNum.length() - 2));
        } else {
            tvLoginName.setText(phoneNum);
        }
    }

    /**
     * 指定位置，*代替字符串
     */
    public static String getStarString(String str, int begin, int end) {
        // Returns the input unchanged when begin or end is out of range or the span is empty, so
        // bad indexes never throw. Otherwise each character in [begin, end) becomes '*'; for
        // example, ("abcdef", 1, 3) gives "a" + "**" + "def" = "a**def".
        if (begin >= str.length() || begin < 0) {
            return str;
        }

        if (end > str.length() || end < 0) {
            return str;
        }

        if (begin >= end) {
            return str;
        }

        String starStr = "";
        for (int i = begin; i < end; i++) {
            starStr = starStr + "*";
        }

        str = str.substring(0, begin) + starStr + str.substring(end, str.length());
        return str;
    }
}
