/*
 * Home screen for the handheld. It shows a two-column grid of menus fetched by the presenter, with
 * a settings entry always added last, and opens each item either as a web page or as an activity
 * named by its path. Menus load in initData and again on every onRestart, so returning to this
 * screen refreshes them. The scan button or key code 178 opens the all-round scanner for batches.
 * The RFID button, shown only when the presenter reports the library, opens a tag reader; the tag
 * id it returns is looked up as a batch and shown on the batch lifecycle screen.
 */
package com.alvavia.solidwaste.module.pda.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.ui.activity.WebViewActivity;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.AllRoundScannerActivity;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.solidwaste.module.pda.adapter.MenuAdapter;
import com.alvavia.solidwaste.module.pda.entity.MenuEntity;
import com.alvavia.solidwaste.module.pda.mvp.presenter.PadMainPresenter;
import com.alvavia.solidwaste.module.pda.mvp.view.PadMainView;

import java.util.ArrayList;
import java.util.List;

public class PadMainActivity extends BaseActivity<PadMainPresenter> implements PadMainView {

    private RecyclerView rc;


    private MenuAdapter menuAdapter;

    /**
     * Request code that links the tag reader's result in onActivityResult to this screen.
     */
    private int REQUEST_READ_TAF = 2;

    @BindView(R.id.lvScan)
    ImageView lvScan;
    @BindView(R.id.ivRfidRead)
    ImageView ivRfidRead;

    @Override
    protected PadMainPresenter createPresenter() {
        return new PadMainPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main_pda;
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected void initViewAndEvent() {
        rc = findViewById(R.id.rc);
        rc.setLayoutManager(new GridLayoutManager(this, 2));
        menuAdapter = new MenuAdapter(R.layout.item_pad_menu);
        rc.setAdapter(menuAdapter);

        // Routes a tap by menuCode: a code starting with "web_" opens a web page from path; any
        // other code starts the activity whose class name is in path.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenuEntity menuEntity = menuAdapter.getData().get(position);

            String menuCode = menuEntity.getMenuCode();
            // A menu without a code only shows a toast asking for menuCode to be set.
            if (menuCode == null) {
                ToastUtils.showShort("请设置menuCode");
                return;
            }
            if (menuCode.startsWith("web_")) {
                // A null or empty path shows a toast instead of opening a page.
                if (menuEntity.getPath() != null && menuEntity.getPath().length() != 0) {
                    String url;
                    // Paths starting with "http" (which also covers https) are used as they are;
                    // others are appended to the H5 base address.
                    if (menuEntity.getPath().startsWith("http")) {
                        url = menuEntity.getPath();
                    } else {
                        url = AppConfig.BASE_URL_API_H5 + menuEntity.getPath();
                    }

                    String webUrl = url;
                    // The login token is added as ticketId, joined with & when the path already
                    // has a query. For example, "list?x=1" becomes base + "list?x=1&ticketId=" +
                    // token.
                    if (menuEntity.getPath().contains("?")) {
                        webUrl += "&ticketId=" + MyApp.getInstance().getToken();
                    } else {
                        webUrl += "?ticketId=" + MyApp.getInstance().getToken();
                    }
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("INTENT_WEB_URL", webUrl);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请设置path");
                }
            } else {
                // path 为完整类名，可带 ?key=value&... 形式的 Intent 参数
                String tagClassFull = menuEntity.getPath();
                if (tagClassFull == null) {
                    ToastUtils.showShort("请设置path");
                    return;
                }
                Intent intent = new Intent();
                String[] params;

                try {
                    // Example: "a.b.FooActivity?type=3&name=x" starts a.b.FooActivity with the
                    // string extras type="3" and name="x". Empty pieces, and pieces without
                    // exactly one '=' such as "flag" or "a=b=c", are skipped. Only the text
                    // between the first and second '?' is read.
                    if (tagClassFull.contains("?")) {
                        params = tagClassFull.split("\\?");
                        if (params != null && params.length >= 2) {
                            tagClassFull = params[0];
                            String[] paramMap = params[1].split("&");
                            if (paramMap != null && paramMap.length >= 0) {
                                for (String s : paramMap) {
                                    if (s == null || s.length() == 0) continue;
                                    params = s.split("=");
                                    if (params == null || params.length != 2) continue;
                                    // Values are always put as strings, so the target must read
                                    // them with getStringExtra.
                                    intent.putExtra(params[0], params[1]);
                                }
                            }
                        }
                    }
                    // A class name that cannot be loaded ends in a toast showing the exception
                    // message; nothing is started.
                    Class<?> aClass = Class.forName(tagClassFull);
                    intent.setClass(PadMainActivity.this, aClass);
                    startActivity(intent);
                } catch (ClassNotFoundException ex) {
                    ToastUtils.showShort("菜单配置异常:" + ex.getMessage());
                    ex.printStackTrace();
                }

            }
        });
        // The RFID button is hidden when the presenter reports no RFID library.
        ivRfidRead.setVisibility(mvpPresenter.isHasRFIDLib() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mvpPresenter.listUserMenuForHome();
    }

    @Override
    protected void initData() {
        mvpPresenter.listUserMenuForHome();
    }


    @Override
    public void showMenu(List<MenuEntity> menuEntities) {
        // The settings entry is appended after the server menus, so it is always last and is shown
        // even when the list is null.
        List<MenuEntity> menuViewList = new ArrayList<>();
        MenuEntity menuSetting = new MenuEntity();
        menuSetting.setMenuCode("setting");
        menuSetting.setName("设置");
        menuSetting.setIcon("ic_setting_pda");
        menuSetting.setPath("com.alvavia.solidwaste.module.common.ui.activity.SettingActivity");

        if (menuEntities != null) {
            menuViewList.addAll(menuEntities);
        }
        menuViewList.add(menuSetting);
        menuAdapter.setNewData(menuViewList);
    }

    @OnClick({R.id.lvScan, R.id.ivRfidRead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRfidRead:
                try {
                    // The tag reader is loaded by name. If the class is not found, the click only
                    // prints the stack trace.
                    Class<?> readTagClass = Class.forName("cc.alvavia.erp.pad.uhf.ReadTagActivity");
                    startActivityForResult(new Intent(PadMainActivity.this, readTagClass), REQUEST_READ_TAF);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lvScan:
                // Type 3 and the batch hint text configure the scanner for batch scanning; key
                // code 178 opens the same screen.
                Intent newintent = new Intent(PadMainActivity.this, AllRoundScannerActivity.class);
                newintent.putExtra("INTENT_SCANNER_EXPLAIN", getString(R.string.all_round_scanner_explain_bath));
                newintent.putExtra("INTENT_SCANNER_TYPE", 3);
                startActivity(newintent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 178) {
            Intent newintent = new Intent(PadMainActivity.this, AllRoundScannerActivity.class);
            newintent.putExtra("INTENT_SCANNER_EXPLAIN", getString(R.string.all_round_scanner_explain_bath));
            newintent.putExtra("INTENT_SCANNER_TYPE", 3);
            startActivity(newintent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result from the tag reader is handled; an empty tag id shows a "failed
        // to read tag" toast.
        if (resultCode == RESULT_OK && requestCode == REQUEST_READ_TAF) {
            String batchTid = intent.getExtras().getString("INTENT_BATCH_TID");
            if (StringUtils.isEmpty(batchTid)) {
                ToastUtils.showShort("读取标签失败");
                return;
            }
            // The loading dialog is closed again by showDataBatch or onError.
            showLoadDialog("正在获取批次信息，请稍后..");
            mvpPresenter.getBatchInfoByBatchCode(batchTid);
        }
    }

    @Override
    public void onError(String code, String msg) {
        hideLoadingDialog();
        // Errors stay on this screen as a "code:msg" toast.
        ToastUtils.showShort(code + ":" + msg);
    }

    @Override
    public void showDataBatch(BatchInfoEntity batchInfoEntity) {
        hideLoadingDialog();
        Intent intent = new Intent(this, BathLifecycleActivity.class);
        intent.putExtra("intent_entity_bath_info", batchInfoEntity);
        // Unlike the scan screen, this screen is not finished, so going back returns to the menu.
        startActivity(intent);
    }
}
