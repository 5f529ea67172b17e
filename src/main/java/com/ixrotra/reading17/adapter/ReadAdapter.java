/*
 * Shows each read entry in a recycler list as a cover image with its name.
 */
package com.ixrotra.reading17.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.reading17.entitys.ReadEntity;

import java.util.List;

public class ReadAdapter extends BaseRecylerAdapter<ReadEntity> {
    private Context context;

    public ReadAdapter(Context context, List<ReadEntity> datas, int layoutId) {
        super(context,datas,layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Views are looked up on the item view directly rather than through the holder helpers.
        ImageView image=holder.itemView.findViewById(R.id.iv_image);
        TextView textView=holder.itemView.findViewById(R.id.tv_title);
        //数据转换
        ReadEntity entity=mDatas.get(position);
        //获取图片链接，并且使用Glide加载
        if (entity.getImageUrl()!=null){
            Glide.with(context).load(entity.getImageUrl())
                    .placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(image);
        }else {
            image.setImageResource(R.mipmap.aa_bj_txt);
        }
        textView.setText(entity.getName());
    }
}
