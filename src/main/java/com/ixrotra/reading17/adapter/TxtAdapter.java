package com.ixrotra.reading17.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class TxtAdapter extends BaseRecylerAdapter<File> {

    private Context context;
    private int base = 1024;
    private String[] sizeUnit = {"B", "KB", "MB", "GB"};
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Index of the highlighted row; -1 highlights none. setSelectedPosition here does not refresh
     * the list by itself.
     */
    private int selectedPosition = -1;

    public TxtAdapter(Context context, List<File> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TextView tv_size = (TextView) holder.getView(R.id.tv_size);

        // Only the row at se shows the check mark. Other rows use INVISIBLE rather than GONE, so
        // their layout keeps the same space.
        if (selectedPosition == position) {
            holder.setImageResource(R.id.check, R.mipmap.aa_sj_xz);
            holder.getView(R.id.check).setVisibility(View.VISIBLE);
        } else {
            holder.setImageResource(R.id.check, R.mipmap.aa_sj_wxz);
            holder.getView(R.id.check).setVisibility(View.INVISIBLE);
        }
        File file = mDatas.get(position);
        holder.setText(R.id.tv_name, file.getName());
        // Files show their size; directories show their entry count, for example "3项". One that cannot
        // be listed (unreadable, or gone from disk) shows "0项".
        File[] entries = file.listFiles();
        tv_size.setText(file.isFile() ? parseFileSize(file.length()) : String.format("%d项", entries == null ? 0 : entries.length));
    }

    /**
     * 解析获取文件大小
     *
     * @param fileSize
     * @return
     */
    public String parseFileSize(Long fileSize) {
        // log(0) is negative infinity, so zero is answered directly. A null argument throws when
        // unboxed.
        if (fileSize == 0) {
            return "0B";
        }
        // Unit index is the floor of log base 1024. For example, 1536 gives index 1, value 1.5,
        // and "1.50KB".
        int uint = (int) (Math.log(fileSize) / Math.log(base));
        double value = fileSize / Math.pow(base, uint);
        return decimalFormat.format(value) + sizeUnit[uint];
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
