/*
 * Shows the photos of one album in a RecyclerView and supports an edit mode where rows are checked
 * for deletion. photoList and mChecks are parallel lists: setItems and addItem append one false
 * flag per new entry, and deletion replaces both lists. A tap in edit mode toggles that row's flag
 * and tells OnCheckListener whether every row is checked. Outside edit mode a tap opens the photo
 * viewer route with the entity. deleteChecked removes checked entries from the database and disk
 * on an io thread, then rebuilds the lists on the main thread and leaves edit mode.
 */
package com.yy.encryt_media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.BaseApplication;
import app.common.DateUtil;
import com.yy.encryt_media.R;
import com.yy.encryt_media.R2;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.app.data.db.DbManager;
import download.progress.FileDeleter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 每个相册的相片列表
 */
public class PhotoListItemAdapter extends RecyclerView.Adapter<PhotoListItemAdapter.PLIAHolder> {
    /**
     * Row entries in display order; index i pairs with index i of mChecks.
     */
    public List<PhotoListItemEntity> photoList = new ArrayList<>();
    /**
     * One check flag per row, kept the same length as photoList; onBindViewHolder and onCardClick
     * index it by adapter position.
     */
    public List<Boolean> mChecks = new ArrayList<>();

    /**
     * When true, card taps toggle check flags instead of opening the viewer.
     */
    public boolean mIsEdit = false;
    public boolean allChecked = false;
    public OnCheckListener mOnCheckListener;
    /**
     * Running counter changed by taps, setAllChecked and deletion. getCheckedCount() recounts
     * from mChecks instead of reading this field.
     */
    public int mSelectCount = 0;

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through PLIAHolder_ViewBinding,
     * and its unbind sets them back to null.
     */
    public class PLIAHolder extends BaseViewHolder {
        @BindView(R2.id.pv_rv_img)
        public ImageView pvRvImg;
        @BindView(R2.id.card_view)
        public CardView cardView;
        @BindView(R2.id.mCheckLy)
        public RelativeLayout mCheckLy;
        @BindView(R2.id.mVideoTimeTv)
        public TextView mVideoTimeTv;

        public PLIAHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public PLIAHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pl_rv, viewGroup, false);
        return new PLIAHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PLIAHolder holder, int position) {
        PhotoListItemEntity entity = photoList.get(position);
        //加载图片
        Glide.with(BaseApplication.getInstance())
                .load(entity.getPath())
                .into(holder.pvRvImg);
        // A reused holder may have shown a video's duration, so other items clear it.
        holder.mVideoTimeTv.setText(entity.getIsVideo() ? DateUtil.formatDuration(entity.getVideoTime()) : "");
        // The check overlay is visible exactly when this row's flag is true.
        if (mChecks.get(position)) {
            holder.mCheckLy.setVisibility(View.VISIBLE);
        } else {
            holder.mCheckLy.setVisibility(View.GONE);
        }
        // The listener captures this bind's position and entity and is replaced on every rebind,
        // so after notifyDataSetChanged it refers to the current list.
        holder.cardView.setOnClickListener(view -> onCardClick(position, holder, entity, view));
    }

    /**
     * In edit mode it flips the row's flag and overlay and moves mSelectCount by one. Example with
     * 3 rows, two already checked: tapping the third makes mSelectCount 3, which is >=
     * mChecks.size() 3, so updateCheckAllIcon(true) is sent. Tapping it again drops the count to 2
     * and sends false.
     */
    private void onCardClick(int position, PLIAHolder holder, PhotoListItemEntity entity, View view) {
        if (mIsEdit) {
            if (mChecks.get(position)) {
                mSelectCount--;
                holder.mCheckLy.setVisibility(View.GONE);
                mChecks.set(position, false);
            } else {
                mSelectCount++;
                holder.mCheckLy.setVisibility(View.VISIBLE);
                mChecks.set(position, true);
            }
            if (mOnCheckListener != null) {
                if (mSelectCount >= mChecks.size()) {
                    mOnCheckListener.updateCheckAllIcon(true);
                } else {
                    mOnCheckListener.updateCheckAllIcon(false);
                }
            }
        } else {
            // Outside edit mode, navigates through ARouter with the entity as a Parcelable extra
            // named "photo_entity_item".
            ARouter.getInstance().build("/encryt/LOOK_IV")
                    .withParcelable("photo_entity_item", entity)
                    .navigation();
        }

    }

    /**
     * Appends rather than replaces: entries already shown stay, and each new entry gets an
     * unchecked flag so both lists keep equal length.
     */
    public void setItems(List<PhotoListItemEntity> photoList) {
        this.photoList.addAll(photoList);
        for (PhotoListItemEntity entity : photoList) {
            mChecks.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds one entry with an unchecked flag, keeping photoList and mChecks the same length.
     */
    public void addItem(PhotoListItemEntity photoEntity) {
        photoList.add(photoEntity);
        mChecks.add(false);
        notifyDataSetChanged();
    }

    /**
     * deleteSelected runs on the io scheduler and its result arrives on the main thread. There the
     * adapter's lists are replaced by the kept entries, the counter is reset, edit mode ends and
     * finishEditing is called. An error only disposes the subscription, so the lists stay as they
     * were.
     */
    public void deleteChecked() {
        Observable.create(this::deleteSelected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PhotoListItemEntity>>() {
                    // Keeps the subscription from onSubscribe so that onError and onComplete can
                    // dispose it.
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<PhotoListItemEntity> list) {
                        photoList.clear();
                        photoList.addAll(list);
                        // The flags change here on the main thread, one false flag per kept entry.
                        mChecks.clear();
                        for (PhotoListItemEntity entity : list) {
                            mChecks.add(false);
                        }
                        mSelectCount = 0;
                        notifyDataSetChanged();
                        mIsEdit = false;
                        mOnCheckListener.finishEditing();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        this.disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        this.disposable.dispose();
                    }
                });

    }

    /**
     * Runs on the io thread and only reads photoList and mChecks; both change later in onNext on
     * the main thread. Checked entries are deleted from the database and from disk. keptPhotos
     * collects the entries that stay.
     */
    private void deleteSelected(ObservableEmitter<List<PhotoListItemEntity>> emitter) throws Exception{
        List<PhotoListItemEntity> keptPhotos = new ArrayList<>();
        int i=0;
        // i advances in the loop header along with the iterator, so it is the row index of the
        // current flag. For example, flags [true,false,true] delete rows 0 and 2 and emit a list
        // holding only row 1.
        for (Iterator<Boolean> iterator = mChecks.iterator(); iterator.hasNext(); i++) {
            if (iterator.next()) {
                PhotoListItemEntity entity = photoList.get(i);
                //删除数据库中照片信息
                DbManager.getInstance().getDaoSession().getPhotoListItemEntityDao().delete(entity);
                //删除本地照片文件
                new FileDeleter().deleteFile(entity.getPath());
            }else {
                keptPhotos.add(photoList.get(i));
            }
        }
        // Emits one list and then completes; onNext applies it to the adapter.
        emitter.onNext(keptPhotos);
        emitter.onComplete();
    }

    /**
     * Returns the adapter's own list object, so changes the caller makes to it change what the
     * adapter holds.
     */
    public List<PhotoListItemEntity> getItems() {
        return photoList;
    }

    /**
     * Rebinds every row; the check flags and mSelectCount are left as they are.
     */
    public void setEditMode(boolean isEdit) {
        mIsEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * 选择照片的个数
     */
    public int getCheckedCount() {
        int selectPhotoCount = 0;
        for (Boolean flag : mChecks) {
            if (flag) {
                selectPhotoCount++;
            }
        }
        return selectPhotoCount;
    }

    /**
     * 全选或取消全选
     */
    public void setAllChecked(boolean isAllSelect) {
        for (int i = 0; i < mChecks.size(); i++) {
            mChecks.set(i, isAllSelect);
        }
        // After the loop every flag equals isAllSelect, so the counter is either the row count or
        // 0.
        mSelectCount = isAllSelect ? mChecks.size() : 0;
        notifyDataSetChanged();
    }

    public void setCheckListener(OnCheckListener listener) {
        this.mOnCheckListener = listener;
    }

    /**
     * Callbacks to the host screen: updateCheckAllIcon after each tap in edit mode, and
     * finishEditing once a deletion has been applied.
     */
    public interface OnCheckListener {
        /**
         * 所有照片是否都已经被选择
         */
        void updateCheckAllIcon(boolean isAllSelect);

        /**
         * 删除照片后显示照片时用
         */
        void finishEditing();
    }
}
