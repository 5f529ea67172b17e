/*
 * Lists ZFileBean entries with name, date and size, and lets the user mark any number of them. One
 * flag per entry, kept by index, decides the check icon. Tapping a row flips its flag and redraws
 * the list, toggleSelectAll sets or clears every flag, and getSelectedFiles returns the marked
 * entries.
 */
package com.ixrotra.reading17.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kathline.library.content.ZFileBean;
import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ZipAdapter extends BaseRecylerAdapter<ZFileBean> {

    private Context context;
    private int base = 1024;
    private String[] sizeUnit = {"B", "KB", "MB", "GB"};
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private int selectedPosition = -1;
    /**
     * One flag per row by index; convert rebuilds it as all false whenever its length differs from
     * mDatas.
     */
    private List<Boolean> selectedItems;

    public ZipAdapter(Context context,List<ZFileBean> mListData, int layoutId) {
        super(context,mListData,layoutId);
        this.context = context;
        selectedItems = new ArrayList<>();
        if (mListData != null) {
            for (int i = 0; i < mListData.size(); i++) {
                selectedItems.add(false);
            }
        }
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (selectedItems.size() != mDatas.size()) {
            selectedItems.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                selectedItems.add(false);
            }
        }
        TextView tv_size = (TextView) holder.getView(R.id.tv_size);
        holder.setText(R.id.tv_name,mDatas.get(position).getFileName());
        // Date and size are joined by four spaces; the size is shown as the bean provides it, not
        // through parseFileSize.
        tv_size.setText(mDatas.get(position).getDate()+"    "+mDatas.get(position).getSize());

        if (selectedItems.get(position)) {
            holder.setImageResource(R.id.check, R.mipmap.aa_sj_xz);
        } else {
            holder.setImageResource(R.id.check, R.mipmap.aa_sj_wxz);
        }
        holder.getView(R.id.check).setVisibility(View.VISIBLE);

        // The listener set on each bind flips the flag for the row at the bound position and
        // refreshes every row.
        holder.itemView.setOnClickListener(v -> {
            selectedItems.set(position, !selectedItems.get(position));
            notifyDataSetChanged();
        });



    }

    public List<ZFileBean> getSelectedFiles() {
        List<ZFileBean> selectedFiles = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (selectedItems.get(i)) {
                selectedFiles.add(mDatas.get(i));
            }
        }
        return selectedFiles;
    }

    /**
     * 解析获取文件大小
     * @param fileSize
     * @return
     */
    public String parseFileSize(Long fileSize){
        if (fileSize==0){
            return "0B";
        }
        // The unit index is the whole part of the base-1024 logarithm: 1536 bytes gives a ratio of
        // about 1.06, so the index is 1, the value is 1.5, and the result is 1.50KB.
        int uint = (int) (Math.log(fileSize)/Math.log(base));
        double value = fileSize/Math.pow(base,uint);
        return decimalFormat.format(value)+sizeUnit[uint];
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    public void toggleSelectAll() {
        // Starts as true, so an empty list, or one with every flag set, leads to clearing; a
        // single unset flag makes the next loop set them all.
        boolean allSelected = true;
        for (boolean isSelected : selectedItems) {
            if (!isSelected) {
                allSelected = false;
                break;
            }
        }

        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.set(i, !allSelected);
        }
        notifyDataSetChanged();
    }
}
