/*
 * Shows a dialog holding a collapsible tree built from a TreeViewEntity, either passed in or
 * parsed from a JSON asset chosen by type, and reports the user's pick through
 * OnItemSelectedListener. The constructor runs init to build the dialog and its content container,
 * then createTree fills that container, with createBranch adding each level of children in turn.
 * Each node click goes through nodeClickListener, which moves the highlight and rewrites two
 * shared maps: valueMap for the clicked item and pValueMap for its parent. The dialog's button
 * hands valueMap to the listener.
 */
package com.alvavia.commonlib.ui.dialog.tree_view_dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 树控件对话框
 */
public class TreeViewDialog {

  /**
   * Type keys chosen by the caller; only industry, waste_category and dispose_code are mapped to
   * an asset in loadLocalData.
   */
  public static final String TYPE_INDUSTRY = "industry";//行业分类
  public static final String TYPE_WASTE_IN_STORAGE = "waste_category_in_storage";////出入库废物名称分类
  public static final String TYPE_WASTE_CATEGORY = "waste_category";//废物名称分类
  public static final String TYPE_DISPOSE_CODE = "dispose_code";//处置方式分类
  public static final String TYPE_ADMINISTRATIVE_DIVISION = "administrative_division";//行政区域


  /**
   * Keys of valueMap and pValueMap, one per TreeItem field.
   */
  public static final String AREA_ID = "areaId";
  public static final String FULL_CODE = "fullCode";
  public static final String LABEL = "label";
  public static final String LEVEL = "level";
  public static final String PARENT = "parent";
  public static final String VALUE = "value";

  private AlertDialog mDialog;
  private FrameLayout mContainer;


  private AndroidTreeView tView;
  private Context mContext;
  /**
   * Always holds all six keys, since init seeds them with empty strings and each click overwrites
   * every one.
   */
  private HashMap<String, String> pValueMap = new HashMap<>();//父节点value的map
  private HashMap<String, String> valueMap = new HashMap<>();//选择的值的map

  private boolean hasSelected = false;
  /**
   * When false, clicking a node that has children neither highlights it nor changes the maps.
   */
  private boolean parentNodeSelectable = true;//true:父节点可选，false:父节点不可选

  /**
   * The last node whose highlight was switched on, kept so the next click or reset can switch it
   * off.
   */
  private TreeNode previousSelectedNode;

  public TreeViewDialog(Context context, String type) {
    this(context, type, null, "");
  }

  public TreeViewDialog(Context context, String type, TreeViewEntity entity) {
    this(context, type, entity, "");
  }

  public TreeViewDialog(Context context, String type, TreeViewEntity mBean, String emptyLabel) {
    this(context, type, mBean, emptyLabel, true);
  }

  /**
   *
   * @param context
   * @param type                树的类型
   * @param mBean               树的数据实体类，为空时本地读取对应assets文件树形数据
   * @param emptyLabel          固定首项（空内容）的label
   * @param parentNodeSelectable true 父节点可以选择
   */
  public TreeViewDialog(Context context, String type, TreeViewEntity mBean, String emptyLabel, boolean parentNodeSelectable) {
    mContext = context;
    this.parentNodeSelectable = parentNodeSelectable;

    // init must run first because createTree adds the tree to mContainer, which init takes from
    // the dialog builder.
    init();

    if (mBean == null)
      loadLocalData(type, emptyLabel);
    else
      createTree(mBean, type, emptyLabel);

  }

  private void init() {

    setSelectedPValue("", "", "", "", "", "");
    setValue("", "", "", "", "", "");
    hasSelected = false;

    DefaultDialogBuilder mBuilder = new DefaultDialogBuilder(mContext);
    mContainer = mBuilder.getContentContainer();
    // The second button reports the current valueMap; if nothing was clicked, every value in it is
    // still the empty string set above.
    mDialog = mBuilder.setDialogType("PROGRESS_CUSTOMIZED_VIEW")
        .setCustomizedButtons(null, new DefaultDialogBuilder.OnCustomizedClickListener() {
          @Override
          public void onClick(View view, AlertDialog dialog) {
            if (itemSelectedListener != null) {
              itemSelectedListener.onSelected(dialog, valueMap);
            }
          }
        }).create();

  }

  /**
   * 本地读取树数据
   *
   * @param type      树的类型
   * @param emptyLabel 固定首项（空内容）的label
   */
  private void loadLocalData(String type, String emptyLabel) {

    String fileName;
    // Maps the type to an asset file name; for example TYPE_DISPOSE_CODE reads the asset
    // "dispose_codes", and any unmapped type returns early with no tree added.
    switch (type) {
      case TYPE_INDUSTRY://行业分类
        fileName = "industry";
        break;
      case TYPE_WASTE_CATEGORY://废物名称分类
        fileName = "waste_category";
        break;

      case TYPE_DISPOSE_CODE://处置方式分类
        fileName = "dispose_codes";
        break;

      default:
        fileName = "";
    }
    if (fileName.equals("")) {
      return;
    }

    AssetManager assetManager;
    StringBuilder stringBuilder = new StringBuilder();
    try {
      assetManager = mContext.getResources().getAssets();
      InputStream inputStream = assetManager.open(fileName);
      InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
      BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
      String line;
      // Lines are appended without separators, which leaves the JSON structure itself unchanged.
      while ((line = bufferedReader.readLine()) != null) {
        stringBuilder.append(line);
      }
      bufferedReader.close();
      inputStreamReader.close();
      inputStream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    String jsonString = stringBuilder.toString();

    Gson gson = new Gson();
    TreeViewEntity beanFromFile = gson.fromJson(jsonString, TreeViewEntity.class);

    createTree(beanFromFile, type, emptyLabel);


  }

  private void createTree(TreeViewEntity mBean, String type, String emptyLabel) {

    if (mBean != null) {
      // The empty entry is inserted into the entity's own data list at index 0, so it shows as the
      // first top-level node.
      if (!TextUtils.isEmpty(emptyLabel)) {
        addEmptyBean(mBean, emptyLabel);
      }
    }

    // Clears any earlier content so only this tree is shown.
    mContainer.removeAllViews();

    TreeNode root = TreeNode.root();

    for (int i = 0; i < mBean.getData().size(); i++) {
      String areaId = mBean.getData().get(i).getAreaId();
      String fullCode = mBean.getData().get(i).getFullCode();
      String label;
      // Top-level waste-category nodes show value followed by label, e.g. value "A1" and label "X"
      // give "A1X"; deeper levels are labelled in createBranch instead.
      if (type.equals(TYPE_WASTE_CATEGORY)) {
        //废物名称分类数据为“代码+名称”
        label = mBean.getData().get(i).getValue() + mBean.getData().get(i).getLabel();
      } else {
        label = mBean.getData().get(i).getLabel();
      }
      String level = mBean.getData().get(i).getLevel();
      String parent = mBean.getData().get(i).getParent();
      String value = mBean.getData().get(i).getValue();
      TreeViewItemHolder.TreeItem parentItem = new TreeViewItemHolder.TreeItem(areaId, fullCode, label, level, parent, value);
      TreeNode parentNode = new TreeNode(parentItem);

      createBranch(mBean.getData().get(i).getChildren(), parentNode, type);

      root.addChild(parentNode);
    }

    tView = new AndroidTreeView(mContext, root);
    tView.setDefaultAnimation(false);
    tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
    tView.setDefaultViewHolder(TreeViewItemHolder.class);
    // Every node gets the same view holder and click listener, so each click reaches
    // nodeClickListener.
    tView.setDefaultNodeClickListener(nodeClickListener);

    mContainer.addView(tView.getView());
  }

  /**
   * Recurses depth-first over the children lists, so the tree mirrors the entity's nesting to any
   * depth; each child list must be non-null, which addEmptyBean ensures for its own entry by
   * giving it an empty list.
   */
  private void createBranch(List<TreeViewEntity.DataBean> list, TreeNode parentNode, String type) {

    for (int i = 0; i < list.size(); i++) {
      String areaId = list.get(i).getAreaId();
      String fullCode = list.get(i).getFullCode();
      String label;
      if (type.equals(TYPE_WASTE_CATEGORY)) {
        //废物名称分类子节点显示fullCode
        label = list.get(i).getFullCode();
      } else {
        label = list.get(i).getLabel();
      }
      String level = list.get(i).getLevel();
      String parent = list.get(i).getParent();
      String value = list.get(i).getValue();
      TreeViewItemHolder.TreeItem parentItem = new TreeViewItemHolder.TreeItem(areaId, fullCode, label, level, parent, value);
      TreeNode currentNode = new TreeNode(parentItem);
      createBranch(list.get(i).getChildren(), currentNode, type);
      parentNode.addChild(currentNode);
    }
  }

  /**
   * 节点点击事件
   */
  private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
    @Override
    public void onClick(TreeNode clickedNode, Object itemValue) {
      // With parent selection off, a node that has children is ignored here, leaving both the
      // previous highlight and the maps unchanged.
      if (clickedNode.getChildren().size() != 0 && !parentNodeSelectable) {
        return;
      }
      if (previousSelectedNode != null) {
        TreeViewItemHolder holder = (TreeViewItemHolder) previousSelectedNode.getViewHolder();
        holder.setItemSelected(false);
      }
      if (clickedNode.getChildren().size() == 0 || parentNodeSelectable) {
        TreeViewItemHolder holder = (TreeViewItemHolder) clickedNode.getViewHolder();
        holder.setItemSelected(true);
      }


      // Stored even when it is the same node as before, so the next click always clears this one.
      previousSelectedNode = clickedNode;

      TreeViewItemHolder.TreeItem item = (TreeViewItemHolder.TreeItem) itemValue;
      LogUtils.d("select value : " + item.label);

      // The root's value is not a TreeItem, so top-level nodes skip this cast. For them pValueMap
      // is set to empty strings, as in init.
      if (!clickedNode.getParent().isRoot()) {
        TreeViewItemHolder.TreeItem parentItem = (TreeViewItemHolder.TreeItem) clickedNode.getParent().getValue();
        setSelectedPValue(parentItem.areaId, parentItem.fullCode, parentItem.label, parentItem.level
            , parentItem.parent, parentItem.value);
      } else {
        setSelectedPValue("", "", "", "", "", "");
      }
      // valueMap is updated in place, so a map handed earlier to the listener or taken from
      // getSelectedPValue shows later clicks too.
      setValue(item.areaId, item.fullCode, item.label, item.level, item.parent, item.value);

      hasSelected = true;
    }
  };


  /**
   * 在列表首项插入一个空数据项，方便选择让某一项空的情况
   *
   */
  private void addEmptyBean(TreeViewEntity mBean, String emptyLabel) {
    // All fields are empty strings and it has no children, so choosing it fills valueMap with
    // empty strings and a chosen label.
    TreeViewEntity.DataBean emptyBean = new TreeViewEntity.DataBean();
    emptyBean.setLabel(emptyLabel);
    emptyBean.setValue("");
    emptyBean.setAreaId("");
    emptyBean.setChildren(new ArrayList<TreeViewEntity.DataBean>());
    emptyBean.setFullCode("");
    emptyBean.setLevel("");
    emptyBean.setParent("");
    mBean.getData().add(0, emptyBean);

  }

  private void setSelectedPValue(String areaId, String fullCode, String label, String level, String parent, String value) {
    pValueMap.put(AREA_ID, areaId);
    pValueMap.put(FULL_CODE, fullCode);
    pValueMap.put(LABEL, label);
    pValueMap.put(LEVEL, level);
    pValueMap.put(PARENT, parent);
    pValueMap.put(VALUE, value);

  }

  private void setValue(String areaId, String fullCode, String label, String level, String parent, String value) {
    valueMap.put(AREA_ID, areaId);
    valueMap.put(FULL_CODE, fullCode);
    valueMap.put(LABEL, label);
    valueMap.put(LEVEL, level);
    valueMap.put(PARENT, parent);
    valueMap.put(VALUE, value);

  }

  /**
   * 获取父节点的value值
   */
  public HashMap<String, String> getSelectedPValue() {
    // Returns the live map rather than a copy; it is empty-valued when a top-level node was
    // clicked.
    return pValueMap;
  }

  public void show() {
    if (mDialog != null && !mDialog.isShowing())
      mDialog.show();
  }

  public void dismiss() {
    if (mDialog != null && mDialog.isShowing())
      mDialog.dismiss();
  }

  /**
   * 复位树
   */
  public void reset() {
    // Only clears the highlight and collapses the tree; valueMap and pValueMap keep the last
    // selection.
    if (previousSelectedNode != null) {
      TreeViewItemHolder holder = (TreeViewItemHolder) previousSelectedNode.getViewHolder();
      holder.setItemSelected(false);
    }
    if (tView != null) {
      tView.collapseAll();
    }
  }

  private OnItemSelectedListener itemSelectedListener;

  public TreeViewDialog setOnItemSelectedListener(OnItemSelectedListener listener) {
    itemSelectedListener = listener;
    return this;
  }

  /**
   * value is the dialog's valueMap with the six key constants as its keys.
   */
  public interface OnItemSelectedListener {
    void onSelected(DialogInterface dialog, HashMap<String, String> value);

  }

}
