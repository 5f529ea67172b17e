/*
 * Lists every row of the read table in a three-column grid. loadBookList queries off the main
 * thread and updateBookList applies the result on it; this runs on initView, onResume and after
 * each change. Outside edit mode a tap opens the reader, and the launcher callback saves the
 * returned progress; inside edit mode a tap calls toggleSelection. The bottom bar, shown only in
 * edit mode, deletes the selected rows or opens a cover or rename dialog for the book at
 * selectedIndex. The cover dialog reaches the gallery through openImageGallery and selectImage,
 * which share imagePath and itemChangeImageBinding with it.
 */
package com.ixrotra.reading17.ui.mime.main.read;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.lsrawt.csxfw.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.util.LogUtil;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.reading17.adapter.ReadShelfAdapter;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.databinding.ActivityReadshelfBinding;
import com.ixrotra.reading17.databinding.ItemChangeImageBinding;
import com.ixrotra.reading17.databinding.ItemRenameBinding;
import com.ixrotra.reading17.entitys.ReadEntity;
import com.ixrotra.reading17.utils.GlideEngine2;
import com.ixrotra.reading17.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:书架->-->全部书籍
 */
public class ReadShelfActivity extends WrapperBaseActivity<ActivityReadshelfBinding, BasePresenter> {

    private ReadShelfAdapter readShelfAdapter;
    private ItemRenameBinding itemRenameBinding;
    /**
     * Bindings of the most recently opened dialogs; itemChangeImageBinding is a field so that
     * selectImage can load the picked image into that dialog's ivImage.
     */
    private ItemChangeImageBinding itemChangeImageBinding;
    /**
     * Backing list handed to the adapter; updateBookList clears and refills it, and item clicks
     * and both dialogs index into it by position.
     */
    private List<ReadEntity> bookList = new ArrayList<>();
    /**
     * Path of the last image picked in selectImage; the cover dialog's confirm button reads it.
     */
    private String imagePath;
    /**
     * Set by every item tap in either mode and set to 0 by each non-empty reload, so it is -1 only
     * until the first of these.
     */
    private int selectedIndex = -1; // 用于跟踪当前点击的列表项索引

    // 使用 Activity Result API 启动其他 Activity 并接收结果
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Progress changes only for a RESULT_OK carrying an Intent after a tap; a missing
                // currentProgress extra is stored as 0f.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && selectedIndex != -1) {
                    // 获取进度并更新对应项的显示
                    float currentProgress = result.getData().getFloatExtra("currentProgress", 0f);
                    updateProgressUI(currentProgress);
                }
            }
    );

    // 定义方法更新选中项的UI显示
    private void updateProgressUI(float currentProgress) {
        // The bounds check covers a list that has shrunk since the tap. The update is written on
        // the calling thread, and loadBookList then refreshes the grid asynchronously.
        if (selectedIndex != -1 && selectedIndex < bookList.size()) {
            // 获取对应的书籍实体并更新其显示
            ReadEntity readEntity = bookList.get(selectedIndex);
            //更改读取的值
            readEntity.setProgress(currentProgress);
            ////更新数据库的进度
            DatabaseManager.getInstance(mContext).getReadDao().update(readEntity);
            loadBookList();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_readshelf);
    }

    /**
     * Shows the title's right icon, which onClickCallback uses to enter edit mode, sets a 3-column
     * grid with 16 spacing, binds the adapter to bookList, starts the first load and requests an
     * interstitial ad.
     */
    @Override
    public void initView() {
        //Include标题
        binding.include.setTitleStr("全部书籍");
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.icon_more);
        //创建布局管理器
        GridLayoutManager styleLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerReadShelf.setLayoutManager(styleLayoutManager);
        //给RecyclerView添加ItemDecoration
        binding.recyclerReadShelf.addItemDecoration(new ItemDecorationPading(16));
        //创建适配器
        readShelfAdapter = new ReadShelfAdapter(mContext, bookList, R.layout.item_read_01);
        binding.recyclerReadShelf.setAdapter(readShelfAdapter);
        //展示集合
        loadBookList();
        //展示广告
        AdManager.getInstance().showInterstitial(this);

    }

    @Override
    protected void onResume() {
        // Reloading on resume picks up rows that were added or changed while another screen, such
        // as the reader, was on top.
        super.onResume();
        //展示集合
        loadBookList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // 监听书架条目点击事件
        readShelfAdapter.setOnItemClickLitener((view, position, object) -> {
            // In edit mode the tap toggles that item's selection and shows its name in tvName;
            // otherwise the item's path is sent to the reader as the FilePath extra.
            selectedIndex = position;  // 保存当前点击项的索引
            if (readShelfAdapter.isEditMode()) {
                readShelfAdapter.toggleSelection(position);
                binding.tvName.setText(bookList.get(position).getName());
            } else {
                Intent intent = new Intent(mContext, HwTxtPlayActivity.class)
                        .putExtra("FilePath", bookList.get(position).getPath());
                launcher.launch(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Any id not listed here falls through with no action.
        switch (v.getId()) {
            case R.id.iv_title_back:
                //返回
                finish();
                break;
            case R.id.iv_title_right:
                //编辑
                toggleEditMode(true);
                break;
            case R.id.iv_delete:
                //取消编辑
                toggleEditMode(false);
                break;
            case R.id.tv_all_select:
                // 切换全选或取消全选
                readShelfAdapter.toggleSelectAll();
                // 根据全选状态更新按钮文本
                if (readShelfAdapter.isAllSelected()) {
                    // With every item selected, the cover and rename buttons get other icons and
                    // are disabled, because both act on the single book at selectedIndex; leaving
                    // select-all restores their icons and enables them again.
                    binding.tvAllSelect.setText("取消全选");
                    binding.tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_sj_xz, 0, 0);
                    binding.tvChangeTheCover.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_tj_1, 0, 0);
                    binding.tvChangeTheBook.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_sc_1, 0, 0);
                    binding.tvChangeTheCover.setEnabled(false);
                    binding.tvChangeTheBook.setEnabled(false);
                } else {
                    binding.tvAllSelect.setText("全选");
                    binding.tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_gd_wzz, 0, 0);
                    binding.tvChangeTheCover.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_tp, 0, 0);
                    binding.tvChangeTheBook.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_xg, 0, 0);
                    binding.tvChangeTheCover.setEnabled(true);
                    binding.tvChangeTheBook.setEnabled(true);
                }
                break;
            // Edit mode is left even when nothing was selected and deleteSelectedBooks returned
            // early with only a toast.
            case R.id.tv_delete:
                //删除
                deleteSelectedBooks();
                //取消编辑
                toggleEditMode(false);
                break;
            // Both dialogs act on the book at selectedIndex: the last one tapped, or the first
            // after a reload. An empty shelf has no such book and opens neither. Edit mode is left
            // right away while the dialog stays open.
            case R.id.tv_ChangeTheCover:
                //改封面
                if (selectedIndex != -1 && selectedIndex < bookList.size()) {
                    showChangeDialog(bookList.get(selectedIndex));
                }
                //取消编辑
                toggleEditMode(false);
                break;
            case R.id.tv_changeTheBook:
                //改名
                if (selectedIndex != -1 && selectedIndex < bookList.size()) {
                    showEditDialog(bookList.get(selectedIndex));
                }
                //取消编辑
                toggleEditMode(false);
                break;
        }
    }

    //改封面
    private void showChangeDialog(ReadEntity readBook) {
        // The binding is kept in a field for selectImage; the window is centred and given a
        // transparent background, so only the inflated layout's own drawing shows.
        itemChangeImageBinding = ItemChangeImageBinding.inflate(LayoutInflater.from(mContext));
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(itemChangeImageBinding.getRoot()).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        // 设置iv_image的点击监听器，用于打开相册并选择图片
        itemChangeImageBinding.ivImage.setOnClickListener(v -> {
            openImageGallery();
        });

        // 设置tv_cancel的点击监听器，用于取消操作并关闭对话框
        itemChangeImageBinding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // 设置tv_right的点击监听器，用于处理确认操作
        itemChangeImageBinding.tvRight.setOnClickListener(v -> {
            // 在此处处理图片确认的逻辑
            if (imagePath == null || imagePath.isEmpty()){
                // Confirm keeps the dialog open until imagePath holds a non-empty path; with one,
                // updateBookImage saves it and closes the dialog.
                ToastUtil.show("请选择图片");
            }else {
                //修改封面
                updateBookImage(readBook, imagePath, dialog);
            }
        });
    }

    //改名
    private void showEditDialog(ReadEntity readBook) {
        // Same window setup as the cover dialog, but using the rename layout.
        itemRenameBinding = ItemRenameBinding.inflate(LayoutInflater.from(mContext));
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(itemRenameBinding.getRoot()).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        // 设置tv_cancel的点击监听器，用于取消操作并关闭对话框
        itemRenameBinding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // 设置tv_right的点击监听器，用于处理确认操作
        itemRenameBinding.tvRight.setOnClickListener(v -> {
            // 在此处处理名称确认的逻辑
            String name = itemRenameBinding.etAlbumContent.getText().toString().trim();
            // The input is trimmed first, so input of only spaces, such as three spaces, becomes
            // empty and is rejected with a toast while the dialog stays open.
            if (name.isEmpty()){
                ToastUtil.show("请输入名称");
            }else {
                //修改名称
                updateBookName(readBook, name, dialog);
            }
        });
    }

    //批量删除选中书籍
    private void deleteSelectedBooks() {
        // An empty selection only shows a toast and returns. Otherwise each selected entity is
        // deleted by its own DAO call on the calling thread, and then the grid is reloaded.
        if (readShelfAdapter.getSelectedFiles().isEmpty()) {
            ToastUtil.show("请选择书籍");
            return;
        }
        // 从数据库删除所有选中项
        for (ReadEntity readEntity : readShelfAdapter.getSelectedFiles()) {
            DatabaseManager.getInstance(mContext).getReadDao().delete(readEntity);
        }
        ToastUtil.show("删除成功");
        // 刷新数据
        loadBookList();
    }

    // 进入或退出编辑模式
    private void toggleEditMode(boolean enable) {
        // notifyDataSetChanged rebinds every item so that the adapter's new edit-mode state shows
        // on all of them, while clBottom, which holds the edit actions, is visible only while
        // editing.
        readShelfAdapter.setEditMode(enable);
        binding.clBottom.setVisibility(enable ? View.VISIBLE : View.GONE);
        readShelfAdapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    private void loadBookList() {
        // The query runs on an io scheduler thread and the list is delivered on the main thread,
        // where updateBookList touches views. The returned Disposable is not kept, which is what
        // the CheckResult suppression covers. An error logs its message and shows a toast.
        Observable
                .create((ObservableOnSubscribe<List<ReadEntity>>) e -> {
                    List<ReadEntity> list = DatabaseManager.getInstance(mContext)
                            .getReadDao()
                            .getAll();
                    e.onNext(list);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateBookList, e -> {
                    LogUtil.d("Error", e.getMessage());
                    ToastUtil.show("加载书籍失败");
                });
    }

    /**
     * For a non-empty result, position 0 gets toggleSelection, becomes selectedIndex and has its
     * name shown, all before bookList is replaced. For example, reloading three books after a
     * rename leaves selectedIndex at 0 and tvName showing the first book's name.
     */
    private void updateBookList(List<ReadEntity> list01) {
        // 如果有图书项，默认选择第一个
        if (list01 != null && !list01.isEmpty()) {
            readShelfAdapter.toggleSelection(0);  // 选中第一项
            selectedIndex = 0;  // 更新选中索引
            binding.tvName.setText(list01.get(0).getName());  // 更新显示的名字
        }
        bookList.clear();
        bookList.addAll(list01);
        readShelfAdapter.addAllAndClear(bookList);
        // tvWarn is visible exactly when the read table returned no rows.
        binding.tvWarn.setVisibility(bookList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // 更新书籍图片
    private void updateBookImage(ReadEntity readBook, String imagePath, AlertDialog dialog) {
        // readBook is the entity taken from bookList, so it is changed in place before the update
        // is written. The adapter's edit mode is then cleared, the grid is reloaded and, last, the
        // dialog is dismissed.
        readBook.setImageUrl(imagePath);
        DatabaseManager.getInstance(mContext).getReadDao().update(readBook);
        ToastUtil.show("修改成功");
        readShelfAdapter.setEditMode(false);
        loadBookList();
        dialog.dismiss();
    }

    // 更新书籍名称
    private void updateBookName(ReadEntity readBook, String newName, AlertDialog dialog) {
        // Same steps as updateBookImage, applied to the trimmed name from the rename dialog.
        readBook.setName(newName);
        DatabaseManager.getInstance(mContext).getReadDao().update(readBook);
        ToastUtil.show("修改成功");
        readShelfAdapter.setEditMode(false);
        loadBookList();
        dialog.dismiss();
    }

    // 选择和设置图片的方式
    private void selectImage() {
        // Opens the gallery for images only, with at most one selection and no camera entry, and
        // renders thumbnails through the Glide engine.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine2.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used: its path is stored in imagePath and
                        // previewed in the open cover dialog's ivImage. A cancel leaves imagePath
                        // unchanged.
                        if (result != null && !result.isEmpty()) {
                            imagePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            com.bumptech.glide.Glide.with(mContext).load(imagePath).into(itemChangeImageBinding.ivImage);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    // 封装打开相册和权限检查的逻辑
    public void openImageGallery() {
        // Requests read and write storage; selectImage runs only when the result is granted, and a
        // denial does nothing further.
        PermissionUtil.requestPermission(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtil.RequestCallback() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            selectImage();  // 打开相册选择图片
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
