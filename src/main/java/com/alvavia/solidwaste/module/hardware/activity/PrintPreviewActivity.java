/*
 * Downloads a PDF, shows it as a preview and lets the user print it. initData reads the download
 * URL, batch id and print type from the intent extras. generatePackagePDF then asks the presenter
 * both to download the file and to fetch the batch's package data, and the two results return
 * separately through downSuccess and shoWastePackageData. The click handler refuses to print until
 * downSuccess has stored a file path. Print type 1 sends the package to PrintActivity, and every
 * other type opens the PDF in an external app.
 */
package com.alvavia.solidwaste.module.hardware.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.utils.OpenFileUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.hardware.mvp.presenter.PrintPreviewPresenter;
import com.alvavia.solidwaste.module.hardware.mvp.view.PrintPreviewView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PrintPreviewActivity extends BaseActivity<PrintPreviewPresenter> implements PrintPreviewView {
    private String downUrl;
    private String sourceId; //批次id
    /**
     * Holds the downloaded path once downSuccess runs. The click handler treats null or empty as
     * not loaded yet.
     */
    private List<String> printFiles = null;
    /**
     * A value of 1 routes printing to PrintActivity. Any other value, including the default 0 when
     * no extras are present, opens the PDF in another app.
     */
    private int printType = 0; //打印分类
    /**
     * Set only after the PDF viewer loads without an exception, so toPrintPage refuses a file that
     * failed to display.
     */
    private String filePath;
    /**
     * Package data for PrintActivity, which stays null until shoWastePackageData is called.
     */
    private ComPackage printBatchInfo;

    @BindView(R.id.btnPrint)
    Button btnPrint;
    @BindView(R.id.llPafContent)
    LinearLayout llPafContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_print_preview;
    }

    @Override
    protected PrintPreviewPresenter createPresenter() {
        return new PrintPreviewPresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("打印预览");
        btnPrint.setClickable(false);
        // Clicks that AntiShakeUtils flags as invalid are dropped before any other check runs.
        btnPrint.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) return;
            if (printFiles != null && printFiles.size() > 0) {
                toPrintPage();
            } else {
                ToastUtils.showShort("paf文件加载失败，无法打印");
            }
        });
    }

    @Override
    protected void initData() {
        setLoadingIndicator(0);
        // Each extra falls back to null, or to 0 for the print type, when the intent carries no
        // extras. Only a missing URL closes the screen; a missing batch id is still passed to the
        // presenter.
        downUrl = getIntent().getExtras() != null ? getIntent().getExtras().getString("INTENT_DOWN_URL") : null;
        sourceId = getIntent().getExtras() != null ? getIntent().getExtras().getString("INTENT_BATCH_ID") : null;
        printType = getIntent().getExtras() != null ? getIntent().getExtras().getInt("INTENT_PRINT_TYPE") : 0;
        if (downUrl == null) {
            ToastUtils.showShort("数据异常，无法预览，请联系管理员");
            finish();
            return;
        }
        generatePackagePDF();
    }

    protected void generatePackagePDF() {
        // A random UUID names the local file, so each preview downloads to a distinct file name.
        String fileId = UUID.randomUUID().toString();
        // The download and the package fetch start together and may complete in either order.
        // toPrintPage checks both results before printing.
        mvpPresenter.downloadFile(downUrl, fileId + ".pdf");
        //获取打印数据
        mvpPresenter.getWastePackage(sourceId);
    }

    /**
     * 下载成功回调
     */
    @Override
    public void downSuccess(String localFilePath) {
        if (TextUtils.isEmpty(localFilePath)) {
            ToastUtils.showShort("下载失败，没有找到文件");
            return;
        }
        List<String> result = new ArrayList<>();
        result.add(localFilePath);
        // The list always holds exactly this one path, and only its first entry is displayed.
        printFiles = result;
        showPdf(result.get(0));
        btnPrint.setClickable(true);
    }

    @Override
    public void onError(String errMsg) {
        ToastUtils.showShort(errMsg);
        // Any presenter error, whether from the download or the package fetch, sets indicator
        // state 3, the same state showPdf uses when parsing fails.
        setLoadingIndicator(3);
    }

    /**
     * 打印数据
     */
    @Override
    public void shoWastePackageData(ComPackage printBatchInfo) {
        // Only stores the data; toPrintPage reads it later when the user prints.
        this.printBatchInfo = printBatchInfo;
    }

    /**
     * 显示 Pdf
     */
    private void showPdf(String pdfFilePath) {
        try {
            llPafContent.removeAllViews();
            //动态加载 PDFView类文件
            Class<?> pdfViewCls = Class.forName("com.github.barteksc.pdfviewer.PDFView");
            Class<?> pdfViewBuilderCls = Class.forName("com.github.barteksc.pdfviewer.PDFView$Configurator");
            Constructor<?> myConstructor = pdfViewCls.getConstructor(Context.class, AttributeSet.class);
            // Built with the application context and null attributes, then cast to RelativeLayout.
            // The cast succeeds only if PDFView extends RelativeLayout.
            RelativeLayout pdfView = (RelativeLayout) myConstructor.newInstance(MyApp.getInstance(), null);
            LinearLayout.LayoutParams dp_wch = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            pdfView.setLayoutParams(dp_wch);
            llPafContent.addView(pdfView);
            Method fromFileMethod = pdfViewCls.getMethod("fromFile", File.class);
            // fromFile returns a Configurator, and calling load on it starts rendering the file
            // into the view.
            Object pdfViewBuilder = fromFileMethod.invoke(pdfView, new File(pdfFilePath));
            Method pdfViewBuilderLoadMethod = pdfViewBuilderCls.getMethod("load");
            //激活
            pdfViewBuilderLoadMethod.invoke(pdfViewBuilder);
            setLoadingIndicator(1);
            // filePath is set last so that it only ever holds a path that loaded without an
            // exception.
            filePath = pdfFilePath;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("解析pdf文件异常");
            setLoadingIndicator(3);
        }
    }

    /**
     * 跳转到打印页
     */
    private void toPrintPage() {
        if (!StringUtils.isEmpty(filePath)) {
            // For example, printType 1 with package data that has a waste code opens PrintActivity
            // with a one-element list. printType 0 hands the file to OpenFileUtils instead.
            if (printType == 1) {
                //废物单打印
                if (printBatchInfo == null || StringUtils.isEmpty(printBatchInfo.getWasteCode())) {
                    ToastUtils.showShort("获取打印信息失败，请联系管理员");
                    return;
                }
                Intent intent = new Intent(PrintPreviewActivity.this, PrintActivity.class);
                List<ComPackage> list = new ArrayList<>();
                list.add(printBatchInfo);
                // The list is an ArrayList, which PrintActivity casts back to ArrayList after
                // reading the serializable extra.
                intent.putExtra("INTENT_PRINT_BATCH_INFO", (Serializable) list);
                startActivity(intent);

            } else {
                try {
                    // When no installed app can handle the intent, startActivity throws and the
                    // catch shows a toast instead.
                    Intent intent = OpenFileUtils.openFileNew(filePath);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("打印失败，请检查是否安装打印应用！");
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort("pdf文件信息有误");
        }

    }

}
