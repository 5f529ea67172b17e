/*
 * Binds book entries to rows of a recycler list whose item layout is chosen at construction.
 * convert sets the title and loads the cover for every row. It then branches on the stored layout
 * id to fill only the views that layout has: the author for one, content and score for two layouts
 * that share a setter, and score plus a rank badge for the fourth. Any other layout id gets only
 * the title and cover.
 */
package com.ixrotra.reading17.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.reading17.entitys.BookEntity;

import java.util.List;

/**
 * 书籍的适配器
 */

public class BookAdapter extends BaseRecylerAdapter<BookEntity> {

    private Context context;
    /**
     * Kept so convert can tell which views the row contains; the switch compares it against layout
     * resource ids.
     */
    private int layoutId;
    public BookAdapter(Context context, List<BookEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.layoutId = layoutId;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        BookEntity bookEntity = mDatas.get(position);
        TextView tv_title = holder.getTextView(R.id.tv_title);
        ImageView iv_image = holder.getImageView(R.id.iv_image);
        tv_title.setText(bookEntity.getTitle());
        // The same error drawable shows while loading and on failure.
        Glide.with(context).load(bookEntity.getImgUrl())
                .placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(iv_image);

        // Layouts 02 and 05 fall through to the same setter, so both must contain tv_content and
        // tv_score.
        switch (layoutId) {
            case R.layout.item_book_01:
                setUpItemBook01(holder, bookEntity);
                break;

            case R.layout.item_book_02:
            case R.layout.item_book_05:
                setUpItemBook02(holder, bookEntity);
                break;

            case R.layout.item_book_04:
                setUpItemBook04(holder, bookEntity,position);
                break;
        }

    }


    /**
     * 第一种布局
     * @param holder
     * @param entity
     */
    private void setUpItemBook01(MyRecylerViewHolder holder, BookEntity entity) {
        TextView mAuthor = holder.getTextView(R.id.tv_author);
        mAuthor.setText(entity.getAuthor());
    }

    /**
     * 第二种布局
     * @param holder
     * @param entity
     */
    @SuppressLint({"SetTextI18n"})
    private void setUpItemBook02(MyRecylerViewHolder holder, BookEntity entity) {
        TextView mContent = holder.getTextView(R.id.tv_content);
        TextView mScore = holder.getTextView(R.id.tv_score);
        mContent.setText(entity.getContent());
        // The score is concatenated with the 分 suffix, so a score of 8 shows as 8分.
        mScore.setText(entity.getScore() + "分");
    }

    /**
     * 第四种布局
     * @param holder
     * @param entity
     */
    @SuppressLint({"SetTextI18n"})
    private void setUpItemBook04(MyRecylerViewHolder holder, BookEntity entity, int position) {
        TextView mScore = holder.getTextView(R.id.tv_score);
        TextView mNum = holder.getTextView(R.id.tv_num);
        ImageView mIvNum = holder.getImageView(R.id.iv_num);
        mScore.setText(entity.getScore() + "分");
        // The rank text is one-based: position 0 shows 1.
        mNum.setText(String.valueOf(position+1));
        // The badge depends on position: 0 gets the first background, 1 the second, and every
        // later row the third.
        if (position==0){
            mIvNum.setImageResource(R.mipmap.aa_sy_bg1);
        }else if (position==1){
            mIvNum.setImageResource(R.mipmap.aa_sy_bg2);
        }else {
            mIvNum.setImageResource(R.mipmap.aa_sy_bg3);
        }
    }
}
