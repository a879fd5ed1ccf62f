/*
 * Binds one background choice in the mood editor. setMoodBg stores the MoodBG, marks bit 0x1 and
 * requests a rebind; executeBindings later loads the icon URL into the icon view and sets the VIP
 * mark's visibility from the background's VIP flag. Both views are refreshed together because they
 * depend on the same single variable.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.BR;
import com.ralretro.wy.weather.entity.diary.MoodBG;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

/**
 * Three slots, all bound: 0 root (the adapter sets its background), 1 the background's icon,
 * 2 the VIP mark, shown for VIP-only backgrounds. Dirty bits: 0x1 moodBg, 0x2 everything.
 */
public class MoodBgItemBindingImpl extends MoodBgItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final ImageView iconImage;

    @NonNull
    private final ImageView vipImage;

    private long mDirtyFlags = -1L;

    public MoodBgItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots, all found through their layout tags; this layout has no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private MoodBgItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.vipImage = (ImageView) bindings[2];
        this.vipImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass; executeBindings tests 0x3, so either bit triggers the
            // refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.moodBg is accepted; any other id is refused with false.
        if (BR.moodBg == variableId) {
            setMoodBg((MoodBG) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMoodBg(@Nullable MoodBG moodBg) {
        this.mMoodBg = moodBg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moodBg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skips all work when a rebind runs but no bit is set, for example a second
        // executePendingBindings call right after a pass.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        MoodBG moodBg = mMoodBg;
        String icon = moodBg != null ? moodBg.getIcon() : null;
        // A null MoodBG passes a null icon URL and hides the VIP mark, so a reused row does not
        // keep a previous item's mark.
        boolean vip = moodBg != null && moodBg.isVip();
        DrawableBindingAdapter.loadImageFromUrl(this.iconImage, icon);
        this.vipImage.setVisibility(vip ? View.VISIBLE : View.GONE);
    }
}
