/*
 * Shows the details of one book passed as a serialized "data" extra. Its title goes into both the
 * header and the text, and Glide loads the cover with the error drawable as both placeholder and
 * failure image. Author, content and score are shown with fixed prefix and suffix text. A banner
 * ad is then loaded into container5, and the back icon finishes the screen.
 */
package com.ixrotra.reading17.ui.mime.main.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lsrawt.csxfw.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.reading17.databinding.ActivityBookShowBinding;
import com.ixrotra.reading17.entitys.BookEntity;

public class BookShowActivity extends WrapperBaseActivity<ActivityBookShowBinding,BasePresenter> {
    public static void start(Context context,BookEntity book) {
        Intent intent = new Intent(context,BookShowActivity.class);
        intent.putExtra("data",book);
        context.startActivity(intent);
    }
    Object data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_book_show);
    }

    @Override
    public void initView() {
        data = getIntent().getSerializableExtra("data");
        // A missing extra or one of another type leaves every field empty, but the banner below is
        // still shown.
        if(data instanceof BookEntity){
            BookEntity book = (BookEntity) data;
            binding.include.setTitleStr(book.getTitle());
            Glide.with(mContext).load(book.getImgUrl()).placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error).into(binding.ivImage);
            binding.tvTitle.setText(book.getTitle());
            binding.tvAuthor.setText("作者："+book.getAuthor());
            binding.tvContent.setText(book.getContent());
            binding.tvScore.setText(book.getScore()+"分");
        }


        // Runs outside the type check, so the ad shows even when no book was passed.
        AdManager.getInstance().showBanner(this, binding.container5);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if(viewId == R.id.iv_title_back){
            finish();
        }
    }

}
