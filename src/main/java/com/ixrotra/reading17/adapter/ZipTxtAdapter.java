/*
 * Lists local files and folders with their name and either a size or an entry count, and lets the
 * user mark any number of them. Flags kept by index, one per entry, choose the check icon. Tapping
 * a row flips its flag, toggleSelectAll sets or clears them all, and getSelectedFiles returns the
 * marked File objects in list order.
 */
package com.ixrotra.reading17.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ZipTxtAdapter extends BaseRecylerAdapter<File> {

    private Context context;
    private int base = 1024;
    private String[] sizeUnit = {"B", "KB", "MB", "GB"};
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private int selectedPosition = -1;
    /**
     * Parallel to mDatas by index. The constructor fills it with false for each entry, or leaves
     * it empty when the list is null.
     */
    private List<Boolean> selectedItems;
    public ZipTxtAdapter(Context context, List<File> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        selectedItems = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                selectedItems.add(false);
            }
        }
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // A change in entry count resets every flag to false before drawing, so a list that has
        // grown or shrunk loses its earlier marks.
        if (selectedItems.size() != mDatas.size()) {
            selectedItems.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                selectedItems.add(false);
            }
        }
        TextView tv_size = (TextView) holder.getView(R.id.tv_size);

        File file = mDatas.get(position);
        holder.setText(R.id.tv_name, file.getName());
        // Files show a formatted size; directories show their entry count, for example "5项". One that
        // cannot be listed (unreadable, or gone from disk) shows "0项".
        File[] entries = file.listFiles();
        tv_size.setText(file.isFile() ? parseFileSize(file.length()) : String.format("%d项", entries == null ? 0 : entries.length));
        if (selectedItems.get(position)) {
            holder.setImageResource(R.id.check, R.mipmap.aa_sj_xz);
        } else {
            holder.setImageResource(R.id.check, R.mipmap.aa_sj_wxz);
        }
        holder.getView(R.id.check).setVisibility(View.VISIBLE);

        // Each bind replaces the row's listener; a tap flips the flag at the bound position and
        // redraws all rows.
        holder.itemView.setOnClickListener(v -> {
            selectedItems.set(position, !selectedItems.get(position));
            notifyDataSetChanged();
        });
    }

    /**
     * Walks mDatas by index and reads the flag at the same index, so it relies on both lists
     * having equal length.
     */
    public List<File> getSelectedFiles() {
        List<File> selectedFiles = new ArrayList<>();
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
        // Example: 5,242,880 bytes gives a log ratio of about 2.23, so the unit index is 2, the
        // value is 5.0, and the text is 5.00MB.
        int uint = (int) (Math.log(fileSize)/Math.log(base));
        double value = fileSize/Math.pow(base,uint);
        return decimalFormat.format(value)+sizeUnit[uint];
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void toggleSelectAll() {
        // Stays true until a false flag is found, so with every flag set, or with no flags at all,
        // the loop below clears rather than sets.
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
