/*
 * Shows the user's menu configuration as a fully expanded tree and saves it when a selection
 * changes. initViewAndEvent attaches a tree with no nodes, initData asks the presenter for the
 * configuration, and the presenter's showUserMenuConfig callback rebuilds the tree from it,
 * keeping the list in allConfig. Tapping a lower-level node toggles its holder's selection, and
 * each MenuInfoEntity event received on the main thread makes the presenter save the whole
 * allConfig list.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.alvavia.commonlib.ui.dialog.tree_view_dialog.TreeViewItemHolder;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.MenuInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.MenuSettingEditPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.MenuSettingEditView;
import com.alvavia.solidwaste.module.common.ui.widget.viewHolder.MenuFirstViewItemHolder;
import com.alvavia.solidwaste.module.common.ui.widget.viewHolder.MenuSecondViewItemHolder;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuSettingEditActivity extends BaseActivity<MenuSettingEditPresenter> implements MenuSettingEditView {
    @BindView(R.id.flContent)
    FrameLayout flContent;

    /**
     * Replaced by a new tree on every createTree call; the one built in initViewAndEvent holds no
     * nodes.
     */
    private AndroidTreeView tView;
    private List<MenuInfoEntity> allConfig;
    /**
     * 节点点击事件
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = (node, o) -> {
        // Only nodes whose holder is a MenuSecondViewItemHolder and not a MenuFirstViewItemHolder
        // react, so top-level rows ignore taps; the holder gets the opposite of the entity's
        // current select flag.
        MenuInfoEntity entity = (MenuInfoEntity) o;
        if (!(node.getViewHolder() instanceof MenuFirstViewItemHolder)
                && node.getViewHolder() instanceof MenuSecondViewItemHolder) {
            MenuSecondViewItemHolder holder = (MenuSecondViewItemHolder) node.getViewHolder();
            holder.setItemSelected(!entity.isSelect());
        }
    };

    @Override
    protected void initViewAndEvent() {
        setTitleText("设置");

        TreeNode root = TreeNode.root();
        //根据树图布局
        tView = new AndroidTreeView(this, root);
        //是否需要动画，默认为true
        tView.setDefaultAnimation(false);
        //默认的item样式
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        //设置默认的viewhoder
        tView.setDefaultViewHolder(TreeViewItemHolder.class);
        //默认的树图item的点击事件
        tView.setDefaultNodeClickListener(nodeClickListener);
        flContent.addView(tView.getView());
    }

    @Override
    protected void initData() {
        mvpPresenter.getMenuConfig();
    }

    @Override
    protected MenuSettingEditPresenter createPresenter() {
        return new MenuSettingEditPresenter();
    }


    @Override
    public void showUserMenuConfig(List<MenuInfoEntity> configs) {
        createTree(configs);
    }

    /**
     * 创建树图
     */
    private void createTree(List<MenuInfoEntity> userMenuConfig) {

        this.allConfig = userMenuConfig;

        // Removes the earlier tree view, so each call leaves exactly one tree on screen.
        flContent.removeAllViews();
        // 第一级
        TreeNode root = TreeNode.root();
        // Each top-level entry gets a MenuFirstViewItemHolder, and everything beneath it at any
        // depth gets a MenuSecondViewItemHolder through createBranch; an empty list yields an
        // empty tree.
        for (MenuInfoEntity entity : userMenuConfig) {
            TreeNode first = new TreeNode(entity).setViewHolder(new MenuFirstViewItemHolder(this));
            //创建分支
            createBranch(entity.getChildMenu(), first);
            root.addChild(first);
        }
        tView = new AndroidTreeView(this, root);
        //是否需要动画，默认为true
        tView.setDefaultAnimation(false);
        //默认的item样式
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        //设置默认的viewhoder
        tView.setDefaultViewHolder(TreeViewItemHolder.class);
        //默认的树图item的点击事件
        tView.setDefaultNodeClickListener(nodeClickListener);
        flContent.addView(tView.getView());
        //展开所有节点
        tView.expandAll();
    }

    /**
     * 创建分支
     */
    private void createBranch(List<MenuInfoEntity> childMenus, TreeNode parent) {
        // Ends the recursion at leaves; a menu with two children, each having one child, adds four
        // second-level nodes under its top-level node.
        if (childMenus == null || childMenus.size() == 0) {
            return;
        }
        for (int i = 0; i < childMenus.size(); i++) {
            TreeNode node = new TreeNode(childMenus.get(i)).setViewHolder(new MenuSecondViewItemHolder(this));
            createBranch(childMenus.get(i).getChildMenu(), node);
            parent.addChild(node);
        }
    }

    /**
     * 选中节点改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckChangeEvent(MenuInfoEntity entity) {
        // Ignores the event's entity and saves the entire list kept by createTree.
        mvpPresenter.saveMenuConfig(allConfig);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_menu_setting_edit;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true so the base class's event-bus handling applies here; onCheckChangeEvent is
        // the subscriber that depends on it.
        return true;
    }
}
