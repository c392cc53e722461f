/*
 * Builds and updates the row view for one tree node, and defines TreeItem, the six-string record
 * each node carries. createNodeView inflates the row and keeps its text and arrow views, which
 * toggle and setItemSelected later change; both therefore rely on createNodeView having run for
 * that node.
 */
package com.alvavia.commonlib.ui.dialog.tree_view_dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvavia.commonlib.R;
import com.alvavia.erp.baselib.MyApp;
import com.unnamed.b.atv.model.TreeNode;

public class TreeViewItemHolder extends TreeNode.BaseNodeViewHolder<TreeViewItemHolder.TreeItem> {
    private TextView contentText;
    private ImageView arrowImg;

    public TreeViewItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, TreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.base_item_tree_view, null, false);
        arrowImg = view.findViewById(R.id.tree_item_arrow_img);
        contentText = view.findViewById(R.id.tree_item_content_text);
        contentText.setText(value.label);
        // Leaves hide the arrow with INVISIBLE rather than GONE, so it still takes up its space
        // and labels stay aligned with those of parent rows.
        if (node.getChildren().size()==0) {
            arrowImg.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void toggle(boolean active) {
        arrowImg.setImageResource(active ? R.mipmap.ic_arrow_up_black : R.mipmap.ic_arrow_down_black);
    }

    public void setItemSelected(boolean isSelected) {
        // Colours come from the application-wide context, so no Activity context is needed;
        // selected rows use colorPrimary, others colorTextPrimary.
        contentText.setTextColor(isSelected ? ContextCompat.getColor(MyApp.getInstance(), R.color.colorPrimary)
                : ContextCompat.getColor(MyApp.getInstance(), R.color.colorTextPrimary));
    }

    /**
     * The dialog copies these fields into its result maps; label is the displayed text, which for
     * waste-category nodes differs from the entity's own label.
     */
    public static class TreeItem {
        public String areaId;
        public String fullCode;
        public String label;
        public String level;
        public String parent;
        public String value;

        public TreeItem(String areaId, String fullCode, String label, String level, String parent, String value) {
            this.areaId = areaId;
            this.fullCode = fullCode;
            this.label = label;
            this.level = level;
            this.parent = parent;
            this.value = value;
        }
    }
}
