/*
 * Binds a Message and a separate image URL to a message row. Each setter stores its value, sets
 * its own dirty bit under the object's lock and requests a rebind. executeBindings then snapshots
 * and clears the bits and writes only the views that depend on what changed. The views driven by
 * the message (sender avatar and name, message text, creation time, diary image) follow the
 * message bit, one image follows only the URL bit, and a full rebind refreshes both groups.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.entity.diary.Author;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.Message;
import com.ralretro.wy.weather.ui.bindingadapter.AttrBindingAdapter;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

public class MessageItemBindingImpl extends MessageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final ImageView mboundView6;

  // 0x1: imageUrl changed, 0x2: message changed, 0x4: full rebind requested;
  // starts with every flag set
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps seven slots from tagged views: 0 is the root, 2 is avatar, 3 is name, 4 is content, and
    // 1, 5 and 6 are the URL image, the time text and the diary image, which only this class
    // holds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.avatar.setTag(null);
    this.content.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4 here so the first pass writes every view, even before either setter is
    // called.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners before the rebind is requested; the URL itself is read only when
    // bindings execute.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable Message message) {
    this.mMessage = message;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageUrl = mImageUrl;
    Message message = mMessage;
    long messageTimeCreate = 0L;
    String messageMessage = null;
    Diary messageDiaryInfo = null;
    String diaryInfoDiaryImg = null;
    String messageActionSenderAvatar = null;
    Author messageActionSender = null;
    String messageActionSenderName = null;

    // Mask 0x6 matches a new message or a full rebind. Nested values are read one step at a time
    // with null checks, so a null message, diaryInfo or actionSender leaves the dependent strings
    // null and the time at 0L instead of throwing.
    if ((dirtyFlags & 0x6L) != 0) {
        if (message != null) {
            // read message.diaryInfo
            messageDiaryInfo = message.getDiaryInfo();
            // read message.actionSender
            messageActionSender = message.getActionSender();
            // read message.timeCreate
            messageTimeCreate = message.getTimeCreate();
            // read message.message
            messageMessage = message.getMessage();
        }

        if (messageDiaryInfo != null) {
            // read message.diaryInfo.diaryImg
            diaryInfoDiaryImg = messageDiaryInfo.getDiaryImg();
        }
        if (messageActionSender != null) {
            // read message.actionSender.avatar
            messageActionSenderAvatar = messageActionSender.getAvatar();
            // read message.actionSender.name
            messageActionSenderName = messageActionSender.getName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        DrawableBindingAdapter.loadCircleImage(this.avatar, messageActionSenderAvatar);
        TextViewBindingAdapter.setText(this.content, messageMessage);
        // Passes the creation time as a raw long to AttrBindingAdapter.setDateTimeFromOtherRes,
        // which does the formatting; when there is no message the value is 0L.
        AttrBindingAdapter.setDateTimeFromOtherRes(this.mboundView5, (messageTimeCreate));
        DrawableBindingAdapter.loadImageFromUrl(this.mboundView6, diaryInfoDiaryImg);
        TextViewBindingAdapter.setText(this.name, messageActionSenderName);
    }
    // Mask 0x5 matches a new imageUrl or a full rebind. For example, after only setImageUrl the
    // flags are 0x1. Since 0x1 & 0x6 is 0, the message views are left as they are, and since 0x1 &
    // 0x5 is 1, only this image is reloaded.
    if ((dirtyFlags & 0x5L) != 0) {
        DrawableBindingAdapter.loadImageFromUrl(this.mboundView1, imageUrl);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
