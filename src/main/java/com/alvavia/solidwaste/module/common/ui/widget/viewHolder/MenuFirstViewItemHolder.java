/*
 * Builds the row view for a first-level menu node in a tree, with a name label and a checkbox
 * bound to a MenuInfoEntity. Toggling the checkbox writes the state back into the entity and posts
 * that entity on the default EventBus, so subscribers learn of each change.
 */
package com.alvavia.solidwaste.module.common.ui.widget.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.MenuInfoEntity;
import com.unnamed.b.atv.model.TreeNode;

import org.greenrobot.eventbus.EventBus;

public class MenuFirstViewItemHolder extends TreeNode.BaseNodeViewHolder<MenuInfoEntity> {

    private MenuInfoEntity value;
    private CheckBox cbSelect;

    public MenuFirstViewItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, MenuInfoEntity value) {
        this.value = value;
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.item_view_holder_menu_first, null, false);
        TextView tvMenuName = view.findViewById(R.id.tvMenuName);
        cbSelect = view.findViewById(R.id.cbSelect);
        tvMenuName.setText(this.value.getMenuName());
        // The initial state is set before the listener is attached, so building the row posts no
        // event.
        cbSelect.setChecked(this.value.isSelect());
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.value.setSelect(isChecked);
            EventBus.getDefault().post(this.value);
        });
        if (view != null) {
            // The layout is inflated without a parent and has no layout params, so these set full
            // width and the dp_45 height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) MyApp.getInstance().getResources().getDimension(R.dimen.dp_45));
            view.setLayoutParams(params);
        }
        return view;
    }

    public void setItemSelected(boolean selected) {
        // createNodeView must run first, because it sets cbSelect; an actual change fires the
        // listener and posts the entity.
        cbSelect.setChecked(selected);
    }
}
