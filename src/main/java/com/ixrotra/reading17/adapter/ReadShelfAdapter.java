/*
 * Shows shelf entries with cover, name and read percentage, and adds a single-choice selection
 * mode. A list of flags, one per entry by index, records which entry is chosen. convert draws the
 * check mark from these flags only while edit mode is on. toggleSelection, setEditMode and
 * toggleSelectAll change the flags and redraw every row, and getSelectedFiles returns the entries
 * whose flag is set.
 */
package com.ixrotra.reading17.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.reading17.entitys.ReadEntity;

import java.util.ArrayList;
import java.util.List;

public class ReadShelfAdapter extends BaseRecylerAdapter<ReadEntity> {
    private Context context;
    private boolean isEditMode = false;
    /**
     * Parallel to mDatas: flag i belongs to entry i, so both lists must stay the same length.
     */
    private List<Boolean> selectedItems;

    public ReadShelfAdapter(Context context, List<ReadEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        selectedItems = new ArrayList<>(datas.size());
        for (int i = 0; i < datas.size(); i++) {
            selectedItems.add(false);
        }
        if (!datas.isEmpty()) {
            selectedItems.set(0, true); // 默认选中第一个
        }
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // If the entry count has changed, every flag is rebuilt as false, which drops any earlier
        // choice, including the default first entry.
        if (selectedItems.size() != mDatas.size()) {
            selectedItems.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                selectedItems.add(false);
            }
        }

        ImageView image = holder.itemView.findViewById(R.id.iv_image);
        TextView textView = holder.itemView.findViewById(R.id.tv_title);
        ImageView check = holder.itemView.findViewById(R.id.check);
        TextView tv_progress = holder.itemView.findViewById(R.id.tv_progress);
        ReadEntity entity = mDatas.get(position);
        Glide.with(context).load(entity.getImageUrl())
                .placeholder(R.mipmap.aa_bj_txt).error(R.mipmap.aa_bj_txt).into(image);
        textView.setText(entity.getName());
        // Progress is shown as 已读 followed by the value and a percent sign, for example 已读40%.
        tv_progress.setText("已读"+entity.getProgress()+"%");


        if (isEditMode) {
            check.setVisibility(View.VISIBLE);
            if (selectedItems.get(position)) {
                check.setImageResource(R.mipmap.aa_sj_xz);
            } else {
                check.setImageResource(R.mipmap.aa_sj_wxz);
            }
        } else {
            check.setVisibility(View.GONE);
        }
    }

    /**
     * Single choice: outside edit mode it does nothing. Inside edit mode it clears every flag and
     * sets only the given index, which must be within the list.
     */
    public void toggleSelection(int position) {
        if (isEditMode) {
            for (int i = 0; i < selectedItems.size(); i++) {
                selectedItems.set(i, false);
            }
            selectedItems.set(position, true);
            notifyDataSetChanged();
        }
    }

    public List<ReadEntity> getSelectedFiles() {
        List<ReadEntity> selectedFiles = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (selectedItems.get(i)) {
                selectedFiles.add(mDatas.get(i));
            }
        }
        return selectedFiles;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Entering edit mode marks the first entry without clearing the others; leaving it keeps
        // every flag as it is.
        if (isEditMode && !selectedItems.isEmpty()) {
            selectedItems.set(0, true); // 默认选中第一个
        }
        notifyDataSetChanged();
    }

    /**
     * An empty list counts as all selected, since no flag is false.
     */
    public boolean isAllSelected() {
        for (boolean selected : selectedItems) {
            if (!selected) {
                return false;
            }
        }
        return true;
    }

    public void toggleSelectAll() {
        // If every flag is set they are all cleared, otherwise all are set: [true, false] becomes
        // [true, true], and [true, true] becomes [false, false].
        boolean allSelected = isAllSelected();
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.set(i, !allSelected);
        }
        notifyDataSetChanged();
    }
}
