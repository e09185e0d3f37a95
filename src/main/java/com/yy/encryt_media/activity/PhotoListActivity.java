/*
 * Shows one private album's photos or videos in a three-column grid, and lets the user import more
 * from the device gallery and delete checked ones. onCreate injects the routed arguments, binds
 * views and builds the adapter, then loads rows from the database, dropping those whose files are
 * gone. An import copies each picked file into currentDirPath on an IO thread and hands entities
 * to the main thread. The main thread inserts them, adds them to the adapter and finally updates
 * the album row. mediaType 0 selects the video wording and video picker, and any other value
 * selects photos; the adapter reports back through updateCheckAllIcon and finishEditing.
 */
package com.yy.encryt_media.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.common.DensityUtil;
import com.app.base.util.PickerSetup;
import app.common.ToastUtil;
import app.common.UserSession;
import com.app.data.db.DbManager;
import com.app.data.db.FileChecker;
import com.app.data.db.MediaUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.yy.base.BaseActivity;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.encryt_media.R;
import com.yy.encryt_media.R2;
import com.yy.encryt_media.adapter.PhotoListItemAdapter;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.query.QueryBuilder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Reached by this route path; the activity expects PRIVATE_SPACE_ID to carry an album entity,
 * since loadItems reads its id without a null check.
 */
@Route(path = "/encryt/photoList")
public class PhotoListActivity extends BaseActivity implements PhotoListItemAdapter.OnCheckListener {

    @BindView(R2.id.pl_rcv)
    public RecyclerView plRcv;
    @BindView(R2.id.pl_all_check)
    public TextView plAllCheck;
    @BindView(R2.id.ps_edit_tv)
    public TextView psEditTv;
    @BindView(R2.id.pl_bottom_rl)
    public LinearLayout plBottomRl;
    @BindView(R2.id.pl_add)
    public TextView addPl;
    @BindView(R2.id.mTitleTv)
    public TextView mTitleTv;
    //接收分类路由
    @Autowired(name = "encryt_arouter_key")
    public int mediaType;
    @BindView(R2.id.mCountTv)
    public TextView mCountTv;
    @BindView(R2.id.mEmptyLy)
    public LinearLayout mEmptyLy;
    @BindView(R2.id.mEmptyTv)
    public TextView mEmptyTv;
    /**
     * Created in initViews; almost every other method reads it, so it must exist before loadItems
     * runs.
     */
    public PhotoListItemAdapter adapter;
    /**
     * True while the bottom action bar is shown; flipped by the edit button and reset by
     * finishEditing.
     */
    public boolean editMode = false;

    /**
     * Assigned in loadItems and reused by onNext when imported items are inserted.
     */
    public PhotoListItemEntityDao itemDao;

    /**
     * Directory that imported copies and video thumbnails are written into.
     */
    @Autowired(name = "currentDirPathKey")
    public String currentDirPath;

    @Autowired(name = "PRIVATE_SPACE_ID")
    public PrivateSpaceEntity privateSpace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveMode(false);
        setContentView(R.layout.activity_photo_list);
        // Injection must come before initViews and loadItems, which read mediaType and
        // privateSpace; binding must come before initViews, which uses plRcv and the text views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initViews();
        loadItems();
    }


    /**
     * One handler for all five clickable views, dispatched on the view id.
     */
    @OnClick({R2.id.pl_back, R2.id.ps_edit_tv, R2.id.pl_add, R2.id.pl_all_check_ll, R2.id.pl_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.pl_back) {
            finish();
        } else if (id == R.id.ps_edit_tv) {
            // Leaving edit mode hides the action bar and brings back the add button. It also
            // clears every check, including the adapter's all-checked flag, and resets the
            // select-all icon.
            if (editMode) {
                plBottomRl.setVisibility(View.GONE);
                addPl.setVisibility(View.VISIBLE);
                psEditTv.setText(R.string.bianji);

                adapter.setAllChecked(false);
                adapter.allChecked = false;
                adapter.setAllChecked(adapter.allChecked);
                plAllCheck.setBackgroundResource(R.drawable.check_n);
            } else {
                plBottomRl.setVisibility(View.VISIBLE);
                addPl.setVisibility(View.GONE);
                psEditTv.setText(R.string.quxiao);
            }
            // The flag flips after the views change, and the adapter learns the new state last.
            editMode = !editMode;
            adapter.setEditMode(editMode);
        } else if (id == R.id.pl_add) {
            requestMediaPermission();
        } else if (id == R.id.pl_all_check_ll) {
            // Select-all toggles the adapter's flag, pushes it to every item and swaps the icon to
            // match.
            adapter.allChecked = !adapter.allChecked;
            adapter.setAllChecked(adapter.allChecked);
            if (adapter.allChecked) {
                plAllCheck.setBackgroundResource(R.mipmap.check_s);
            } else {
                plAllCheck.setBackgroundResource(R.drawable.check_n);
            }
        } else if (id == R.id.pl_delete) {
            // Suffix and noun in the confirmation text depend on mediaType the same way the title
            // does.
            String suffix = mediaType == 0 ? "\u4e2a" : "\u5f20";
            String mediaName = mediaType == 0 ? "\u89c6\u9891" : "\u7167\u7247";
            int checkedCount = adapter.getCheckedCount();
            // With nothing checked no dialog is built, and a toast is shown instead.
            if (checkedCount != 0) {
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View dialogView = layoutInflater.inflate(R.layout.dialog_delete_album, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogView);
                TextView textView = dialogView.findViewById(R.id.dia_delete_content);
                // The three placeholders take the checked count, the suffix and the noun in that
                // order, e.g. with 3 checked the first one becomes 3.
                textView.setText(String.format("\u4f60\u786e\u5b9a\u5220\u9664\u6240\u9009\u7684%s%s%s\u5417\uff1f", checkedCount, suffix, mediaName));
                dialogView.findViewById(R.id.dia_delete_cancel).setOnClickListener(this::dismissDialog);
                dialogView.findViewById(R.id.dia_deleteaffirm).setOnClickListener(this::confirmDelete);

                // Kept in the field so the cancel and confirm handlers can dismiss this same
                // dialog.
                dialog = builder.create();
                dialog.show();
            } else {
                ToastUtil.showCachedToast(this, "\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684" + mediaName);
            }
        }
    }

    /**
     * Asks for storage read and write; the picker opens, via onPermissionResult, only when the
     * request reports both granted.
     */
    public final void requestMediaPermission() {
        new RxPermissions(this).
                request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                subscribe(this::onPermissionResult);
    }

    private void dismissDialog(View view) {
        dialog.dismiss();
    }


    /**
     * Last confirmation dialog built by the delete click; null until the first one.
     */
    public AlertDialog dialog;

    /**
     * The progress dialog shown here stays up until finishEditing dismisses it.
     */
    private void confirmDelete(View view) {
        showProgressDialog();
        adapter.deleteChecked();
        dialog.dismiss();
        showToastMessage("\u5220\u9664\u6210\u529f");
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            openMediaPicker();
        } else {
            showToastMessage(getString(R.string.qingyunxufangwenwaibuchucun));
        }
    }

    /**
     * 获取手机本地图片，视频数据源
     */
    public final void openMediaPicker() {
        // Caps this batch at five files, or at whatever room remains under the configured folder
        // maximum if that is less. For example, max 50 with 47 items gives 50 - 47 = 3, while 10
        // items give 5.
        int maxNum = UserSession.getToolConfigResponse().getConfigVo().getFolderFileMaxNum();
        int canAddNum = (adapter.getItemCount() + 5) > maxNum
                ? (maxNum - adapter.getItemCount())
                : 5;
        // mediaType 0 opens a video-only gallery and anything else an image-only one; camera
        // capture is turned off below.
        PictureSelectionModel selectionModel = PictureSelector.create(this)
                .openGallery(mediaType == 0 ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
        selectionModel.imageEngine(PickerSetup.create());
        selectionModel.maxSelectNum(canAddNum);
        selectionModel.maxVideoSelectNum(canAddNum);
        // The picture and the video maximum are both set to canAddNum.
        selectionModel.isCamera(false);
        selectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
                    // Cancelling leaves the list and database as they are.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Progress shows on the main thread before the copying starts on an IO
                        // thread.
                        PhotoListActivity.this.showProgressDialog();
                        Observable.<PhotoListItemEntity>create(emitter -> {
                            // With a null or empty result nothing is emitted and neither
                            // onComplete nor onError is called, so this chain does not dismiss the
                            // progress dialog shown above.
                            if (null != result && result.size() != 0) {
                                for (LocalMedia media : result) {
                                    String path = media.getPath();
                                    PhotoListItemEntity entity = new PhotoListItemEntity();
                                    entity.setPseId(privateSpace.getId());
                                    File file = new File(path);
                                    // Splits the name at the last dot. A name without a dot makes
                                    // substring throw, and RxJava's create passes that exception
                                    // to onError, ending the batch.
                                    String name = file.getName().substring(0, file.getName().lastIndexOf("."));
                                    String type = file.getName().substring(file.getName().lastIndexOf("."));
                                    // The copy gets the current time in milliseconds between base
                                    // name and extension, e.g. a.jpg becomes a<millis>.jpg. A file
                                    // imported twice therefore gets distinct names unless both
                                    // imports fall in the same millisecond.
                                    File outFile = new File(currentDirPath, name + System.currentTimeMillis() + type);
                                    MediaUtil.copyFile(file.getAbsolutePath(), outFile.getAbsolutePath());
                                    // Only .mp4 files get a thumbnail and are marked as videos;
                                    // every other file is not.
                                    if (file.getName().endsWith(".mp4")) {
                                        // The thumbnail is taken from the source file, not from
                                        // the copy.
                                        Bitmap thumbnail = MediaUtil.getVideoThumbnail(file.getAbsolutePath());
                                        // A video without a thumbnail is told of on the main
                                        // thread, its copy removed, and the next file taken.
                                        if (thumbnail == null) {
                                            runOnUiThread(() -> PhotoListActivity.this.showToastMessage("\u89c6\u9891\u6587\u4ef6\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5"));
                                            outFile.delete();
                                            continue;
                                        }
                                        // The thumbnail is written to currentDirPath, named by the
                                        // current time in milliseconds with a .jpeg extension.
                                        String thumbPath = currentDirPath + File.separator + System.currentTimeMillis() + ".jpeg";
                                        PhotoListActivity.this.saveBitmap(thumbPath, thumbnail);

                                        entity.setPath(thumbPath);
                                        entity.setIsVideo(true);
                                        entity.setVideoTime(media.getDuration());
                                    } else {
                                        entity.setIsVideo(false);
                                    }
                                    // For both kinds the stored path ends up as the copied file;
                                    // for videos this replaces the thumbnail path set above.
                                    entity.setPath(outFile.getAbsolutePath());
                                    emitter.onNext(entity);
                                }
                                emitter.onComplete();
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new Observer<PhotoListItemEntity>() {
                                    // Kept so both terminal callbacks can dispose the
                                    // subscription.
                                    public Disposable disposable;

                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        disposable = d;
                                    }

                                    @Override
                                    public void onNext(@NonNull PhotoListItemEntity item) {
                                        // Each item is persisted before it is added to the
                                        // adapter; the album's cover is set to the newest item's
                                        // path.
                                        itemDao.insert(item);
                                        adapter.addItem(item);
                                        privateSpace.setCoverUrl(item.getPath());
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        // An error ends the batch without updating the album row;
                                        // items already inserted by onNext stay in the database
                                        // and the adapter.
                                        dismissProgressDialog();
                                        disposable.dispose();
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Runs once per batch: it stores the adapter's list on the
                                        // album and updates its row. It then refreshes the count
                                        // shown over a fixed 50, hides the empty view, records one
                                        // addition in UserSession and re-checks the add button.
                                        privateSpace.setPhotos(adapter.getItems());
                                        DbManager.getInstance().getDaoSession().getPrivateSpaceEntityDao().update(privateSpace);
                                        mCountTv.setText(String.format("%s/50", adapter.getItemCount()));
                                        showToastMessage(getString(R.string.tianjiachenggong));
                                        mEmptyLy.setVisibility(View.GONE);
                                        psEditTv.setVisibility(View.VISIBLE);
                                        UserSession.increaseMediaCount();
                                        updateAddButton();
                                        dismissProgressDialog();
                                        disposable.dispose();
                                    }
                                });
                    }
                });
    }

    /**
     * Writes the bitmap as JPEG at quality 80. An IOException is only printed, so the caller
     * carries on even when no thumbnail file was written.
     */
    public final void saveBitmap(String outFile, Bitmap thumbnail) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outFile);
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void loadItems() {

        // The first pass removes this album's rows whose file no longer exists. The second pass
        // reads the survivors, so the grid starts without rows whose file was missing at load
        // time.
        itemDao = DbManager.getInstance().getDaoSession().getPhotoListItemEntityDao();
        QueryBuilder<PhotoListItemEntity> oldQueryBuilder = itemDao.queryBuilder();
        oldQueryBuilder.where(PhotoListItemEntityDao.Properties.PseId.eq(privateSpace.getId()));
        List<PhotoListItemEntity> oldList = oldQueryBuilder.list();

        for (PhotoListItemEntity item : oldList) {
            if (!FileChecker.fileExists(item.getPath())) {
                itemDao.delete(item);
            }
        }

        QueryBuilder<PhotoListItemEntity> queryBuilder = itemDao.queryBuilder();
        queryBuilder.where(PhotoListItemEntityDao.Properties.PseId.eq(privateSpace.getId()));
        List<PhotoListItemEntity> list = queryBuilder.list();
        // With rows, the grid and count are filled; with none, the edit button hides and the empty
        // view shows. The add button is updated in both cases.
        if (list != null && list.size() > 0) {
            adapter.setItems(list);
            mCountTv.setText(String.format("%s/50", adapter.getItemCount()));
            updateAddButton();

        } else {
            psEditTv.setVisibility(View.GONE);
            mEmptyLy.setVisibility(View.VISIBLE);
            updateAddButton();
        }


    }

    public final void updateAddButton() {
        // With items, the button is hidden once the count reaches the configured folder maximum,
        // e.g. 50 of 50. With no items only the text changes and the visibility is left as it was.
        if (adapter.getItemCount() > 0) {
            // 允许上传
            addPl.setText(mediaType == 0 ? "\u4e0a\u4f20\u89c6\u9891" : "\u4e0a\u4f20\u7167\u7247");
            addPl.setVisibility(adapter.getItemCount() >= UserSession.getToolConfigResponse().getConfigVo()
                    .getFolderFileMaxNum() ? View.GONE : View.VISIBLE);
        } else {
            // 允许上传
            addPl.setText(mediaType == 0 ? "\u5f00\u59cb\u4e0a\u4f20\u89c6\u9891" : "\u5f00\u59cb\u4e0a\u4f20\u7167\u7247");
        }

    }


    @Override
    public void updateCheckAllIcon(boolean allChecked) {
        // Called by the adapter to keep the select-all icon in step with the items' checks.
        if (allChecked) {
            plAllCheck.setBackgroundResource(R.mipmap.check_s);
        } else {
            plAllCheck.setBackgroundResource(R.drawable.check_n);
        }
    }

    /**
     * Adapter callback after deletion: leaves edit mode, saves the remaining list and sets the
     * album's cover to the last item's path, or "" when empty.
     */
    @Override
    public void finishEditing() {
        // Runs while the progress dialog from confirmDelete is still up, and closes it as its last
        // step.
        plBottomRl.setVisibility(View.GONE);
        addPl.setVisibility(View.VISIBLE);
        psEditTv.setText(R.string.bianji);

        mCountTv.setText(String.format("%s/50", adapter.getItemCount()));
        privateSpace.setPhotos(adapter.getItems());
        privateSpace.setCoverUrl(adapter.getItemCount() > 0 ? adapter.getItems().get(adapter.getItemCount() - 1).getPath() : "");
        privateSpace.resetPhotos();
        DbManager.getInstance().getDaoSession().getPrivateSpaceEntityDao().update(privateSpace);
        // The empty view appears once the remaining count drops to zero.
        mEmptyLy.setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        editMode = false;
        adapter.setEditMode(false);
        dismissProgressDialog();
    }

    public final void initViews() {
        // Three columns, with spacing built from 15dp and 10dp converted to pixels for this
        // screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        plRcv.setLayoutManager(gridLayoutManager);
        adapter = new PhotoListItemAdapter();
        plRcv.setAdapter(adapter);
        plRcv.addItemDecoration(new SpacesItemDecoration(DensityUtil.dpToPx(this, 15.0F),
                DensityUtil.dpToPx(this, 10.0F)));
        // Registers this activity for the adapter's check and edit callbacks.
        adapter.setCheckListener(this);

        // The title and the empty-view text both take their wording from mediaType; the empty text
        // uses the same noun twice.
        mTitleTv.setText(mediaType == 0 ? "\u79c1\u5bc6\u89c6\u9891\u5c0f\u57fa\u5730" : "\u79c1\u5bc6\u7167\u7247\u5c0f\u57fa\u5730");
        mEmptyTv.setText(String.format("\u4e0a\u4f20\u7684\u52a0\u5bc6%s\u5c06\u4f1a\u51fa\u73b0\u5728\u8fd9\u91cc\uff0c\u6bcf\u6b21\u67e5\u770b%s\u90fd\u9700\u8981\u5148\u8f93\u5165\u5bc6\u7801\uff0c\u5c0f\u79d8\u5bc6\u518d\u4e5f\u4e0d\u6015\u88ab\u53d1\u73b0\u4e86~",
                mediaType == 0 ? "\u89c6\u9891" : "\u7167\u7247",
                mediaType == 0 ? "\u89c6\u9891" : "\u7167\u7247"));
    }
}
