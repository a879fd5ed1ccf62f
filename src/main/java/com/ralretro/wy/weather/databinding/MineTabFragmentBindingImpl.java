/*
 * Binds the "mine" tab from a User and a Boolean. The user drives the avatar, nickname, intro and
 * VIP badge, while the Boolean only decides whether the login row is shown. Each setter marks its
 * dirty bit and requests a rebind; executeBindings takes the flags under the lock and refreshes
 * each group whose own bit or the full-rebind bit 0x4 is set. The six other menu rows are found by
 * id and are left for the fragment to wire.
 */
package com.ralretro.wy.weather.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.ralretro.common.entity.User;
import com.ralretro.wy.weather.BR;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

/**
 * Twelve slots. Bound: 0 root, 1 avatar, 2 nickname, 3 intro, 4 VIP badge, 5 login row (menu2).
 * By id: 6 menu1, 7 menu3, 8 menu4, 9 menu5, 10 menu6, 11 menu7.
 *
 * <p>Dirty bits: 0x1 user, 0x2 isVip (the logged-in flag), 0x4 everything.
 */
public class MineTabFragmentBindingImpl extends MineTabFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the unbound menu rows to slots 6 to 11. Slot 5 (menu2) is reached through its
        // layout tag instead, because its visibility is bound.
        sViewsWithIds.put(R.id.menu1, 6);
        sViewsWithIds.put(R.id.menu3, 7);
        sViewsWithIds.put(R.id.menu4, 8);
        sViewsWithIds.put(R.id.menu5, 9);
        sViewsWithIds.put(R.id.menu6, 10);
        sViewsWithIds.put(R.id.menu7, 11);
    }

    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final TextView nicknameText;

    @NonNull
    private final TextView introText;

    @NonNull
    private final ImageView vipBadge;

    /** The layout's nickname text, shown while nobody is logged in. */
    @Nullable
    private final CharSequence defaultNickname;

    private long mDirtyFlags = -1L;

    public MineTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private MineTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parameter order is avatar, menu1, menu2, then menu3 to menu7, so slot 6 lands in
        // menu1 and slot 5 in menu2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[11]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        // The nickname, intro and badge views are bound but the superclass has no fields for them,
        // so they are held here.
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.introText = (TextView) bindings[3];
        this.introText.setTag(null);
        this.vipBadge = (ImageView) bindings[4];
        this.vipBadge.setTag(null);
        this.menu2.setTag(null);
        // Must be read here, before the first executeBindings replaces the text; read later, it
        // would hold a previous user's nickname instead of the layout's placeholder.
        this.defaultNickname = this.nicknameText.getText();
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Unknown ids return false, and the variable is not stored.
        if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.isVip == variableId) {
            setIsVip((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setIsVip(@Nullable Boolean isVip) {
        this.mIsVip = isVip;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVip);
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
            // Taking and clearing the flags together keeps a setter that races with this pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;

        if ((dirtyFlags & 0x5L) != 0) {
            String nickname = user != null ? user.getNickname() : null;
            String avatarUrl = user != null ? user.getAvatar() : null;
            // A null user counts as not VIP, so the badge is hidden while nobody is logged in.
            boolean vip = user != null && user.isVip();
            TextViewBindingAdapter.setText(this.nicknameText,
                    TextUtils.isEmpty(nickname) ? defaultNickname : nickname);
            TextViewBindingAdapter.setText(this.introText, user != null ? user.getIntro() : null);
            this.vipBadge.setVisibility(vip ? View.VISIBLE : View.GONE);
            if (TextUtils.isEmpty(avatarUrl)) {
                // No picture: drop any pending load and show the default icon.
                Glide.with(this.avatar).clear(this.avatar);
                this.avatar.setImageResource(android.R.drawable.sym_def_app_icon);
            } else {
                DrawableBindingAdapter.loadCircleImage(this.avatar, avatarUrl);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The login row is only offered while logged out.
            boolean loggedIn = ViewDataBinding.safeUnbox(mIsVip);
            // With a null flag safeUnbox gives false, so the login row stays visible until the
            // flag is set to true.
            this.menu2.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        }
    }
}
