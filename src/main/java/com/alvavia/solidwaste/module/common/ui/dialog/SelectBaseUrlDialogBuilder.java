/*
 * Builds a single-choice dialog listing the enterprises stored as a JSON list in SPUtils, with the
 * current enterprise preselected. Picking an entry sets the app's enterprise id, saves the id and
 * name to SPUtils, notifies the optional listener and dismisses the dialog. If the stored list
 * cannot be parsed or is null, the dialog has only its title.
 */
package com.alvavia.solidwaste.module.common.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;

import java.util.List;

public class SelectBaseUrlDialogBuilder extends AlertDialog.Builder {
    private String[] mArray;
    private EntChangeListener entChangeListener;

    public SelectBaseUrlDialogBuilder(Context context) {
        super(context);
        init();
    }

    public SelectBaseUrlDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Returns this so the call can be chained onto construction. The listener is read when an item
     * is picked, so it can be set at any time before that.
     */
    public SelectBaseUrlDialogBuilder setEntChangeListener(EntChangeListener entChangeListener) {
        this.entChangeListener = entChangeListener;
        return this;
    }

    private void init() {
        setTitle(R.string.dialog_switch_enterprise);
        List<EnterpriseInfoEntity> list;
        try {
            // The JSON is parsed into a List through a TypeToken. A parse exception is logged and
            // stops setup before any items are added.
            list = GsonUtils.fromJson(SPUtils.getInstance().getString("cc.alvavia.solidwaste.ENTS"), new TypeToken<List<EnterpriseInfoEntity>>() {
            }.getType());
        } catch (Exception e) {
            LogUtils.d("选择企业json转换异常" + e.getMessage());
            return;
        }
        if (list == null) {
            return;
        }
        // If no stored enterprise matches the current id, curr stays at -1 and no item starts
        // checked.
        int curr = -1;
        mArray = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mArray[i] = list.get(i).getEntName();
            if (list.get(i).getEntId().equals(MyApp.getInstance().getEntId())) {
                curr = i;
            }
        }
        // which indexes both mArray and list because they share the same order. For example,
        // picking the second name uses list.get(1).
        setSingleChoiceItems(mArray, curr, (dialog, which) -> {
            MyApp.getInstance().setEntId(list.get(which).getEntId());
            SPUtils.getInstance().put("cc.alvavia.solidwaste.ENT_ID", list.get(which).getEntId());
            SPUtils.getInstance().put("cc.alvavia.solidwaste.ENT_NAME", list.get(which).getEntName());
            // The listener is optional and is called after the new id and name are saved.
            if (entChangeListener != null) entChangeListener.onEntChange();
            dialog.dismiss();
        });
    }

    public interface EntChangeListener {
        void onEntChange();
    }
}
