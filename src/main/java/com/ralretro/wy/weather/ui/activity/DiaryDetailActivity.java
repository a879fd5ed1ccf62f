/*
 * Shows one diary with its paged comments and lets the reader praise it, comment on it or reply to
 * a comment; the diary's author can also edit or delete it. The diary arrives either as a
 * parcelable extra, from which diaryId and diaryUid are taken, or is fetched using those two ids.
 * onCreate starts loading comments and wires LiveData observers whose results come back through
 * the on… methods. comments holds the loaded list, oldComments holds what the adapter last showed
 * so DiffUtil can compute updates, and cursorId holds the paging position.
 */
package com.ralretro.wy.weather.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.DiaryDetailActivityBinding;
import com.ralretro.wy.weather.databinding.DiaryShareBinding;
import com.ralretro.wy.weather.entity.diary.Author;
import com.ralretro.wy.weather.entity.diary.Comment;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryComment;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryPraise;
import com.ralretro.wy.weather.ui.adapter.DiaryCommentAdapter;
import com.ralretro.wy.weather.ui.adapter.diff.DiaryCommentDiffCallBack;
import com.ralretro.wy.weather.ui.entity.ShareItemVO;
import com.ralretro.wy.weather.ui.entity.TextDialogVO;
import com.ralretro.wy.weather.ui.view.DiaryMoreDialog;
import com.ralretro.wy.weather.ui.view.LoadingDialog;
import com.ralretro.wy.weather.ui.view.TextDialog;
import com.ralretro.wy.weather.ui.viewmodel.DiaryDetailViewModel;
import com.ralretro.wy.weather.wxapi.WXApi;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/diary/detail/activity")
public class DiaryDetailActivity extends WeatherBaseActivity implements View.OnClickListener {

    /**
     * Either supplied whole by the router or loaded later by onDiaryLoaded; it can be null until
     * then.
     */
    @Autowired
    Diary diary;

    /**
     * Overwritten from diary in onCreate when the diary extra is present.
     */
    @Autowired
    long diaryId;

    @Autowired
    long diaryUid;

    private DiaryDetailViewModel viewModel;
    private DiaryDetailActivityBinding binding;
    private DiaryCommentAdapter commentAdapter;
    /**
     * Set by tapping a comment and cleared when the keyboard hides, so a reply only applies while
     * the user is typing.
     */
    private Author replyAuthor;
    /**
     * 0 means the first page: onCommentsLoaded clears the list before appending when the cursor is
     * 0.
     */
    private int cursorId = 0;
    private List<Comment> comments = new ArrayList<>();
    /**
     * Snapshot of the list the adapter currently shows, used as the old side of the diff.
     */
    private List<Comment> oldComments = new ArrayList<>();

    /**
     * Requests more comments using the stored cursorId, which onCommentsLoaded advances.
     */
    private void loadMoreComments(RefreshLayout refresh) {
        viewModel.updateDiaryStatus(diaryId, cursorId);

    }

    private void onPraiseChanged(CompoundButton v, boolean checked) {
        // Binding the diary sets the box to its praised state, which is no change by the user.
        if (diary == null || checked == diary.isHasPraised()) return;
        // Action 1 adds a praise and action 2 removes it. The count changes locally at once, so 5
        // becomes 6 on check, and the screen updates before the request is sent.
        RequestDiaryPraise praise = new RequestDiaryPraise();
        praise.setDiaryId(diary.getId());
        praise.setUid(diary.getAuthor().getUid());

        if (checked) {
            praise.setAction(1);
            diary.setCountPraise(diary.getCountPraise() + 1);
        } else {
            praise.setAction(2);
            diary.setCountPraise(diary.getCountPraise() - 1);
        }

        // Storing the new state makes the guard above ignore any callback that rebinding fires
        // with the same value.
        diary.setHasPraised(checked);

        binding.setDiary(diary);

        viewModel.praiseDiary(praise);
    }

    /**
     * Type 1 saves the share image to the gallery and type 2 sends it to WeChat; other types do
     * nothing.
     */
    private void onShareItemClicked(ShareItemVO item) {
        switch (item.getType()) {
            case 1:
                saveDiaryImage();
                break;
            case 2:
                shareToWeChat();
                break;

        }
    }

    private void replyToComment(Comment reply) {
        replyAuthor = reply.getAuthor();
        binding.inputView.setFocusable(true);
        binding.inputView.setFocusableInTouchMode(true);
        binding.inputView.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(binding.inputView, 0);
    }

    /**
     * The diary image and the avatar are captured on the calling thread. A task on a fixed pool of
     * 5 threads then builds an unattached DiaryShareBinding from them and the diary text. It
     * renders that layout to one bitmap and inserts it into the MediaStore images.
     */
    private void saveDiaryImage() {
        final Bitmap diaryBitmap = ImageUtils.view2Bitmap(binding.diaryImageView);
        final Bitmap avatarBitmap = ImageUtils.view2Bitmap(binding.firstImage);
        ThreadUtils.executeByFixed(5, new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                DiaryShareBinding shareBinding = DiaryShareBinding.inflate(LayoutInflater.from(DiaryDetailActivity.this), null, false);
                shareBinding.fourthText.setText(TimeUtils.millis2String(diary.getTimeCreate(), getResources().getString(R.string.mood_time_format)));
                shareBinding.thirdText.setText(diary.getTagsName());

                shareBinding.secondImage.setImageBitmap(diaryBitmap);
                shareBinding.secondText.setText(diary.getDiaryContent());
                shareBinding.firstImage.setImageBitmap(avatarBitmap);
                shareBinding.firstText.setText(diary.getAuthor().getName());

                Bitmap entireBitmap = ImageUtils.view2Bitmap(shareBinding.getRoot());
                MediaStore.Images.Media.insertImage(getContentResolver(), entireBitmap, null, null);

                // All three bitmaps are recycled once the image has been inserted.
                entireBitmap.recycle();
                diaryBitmap.recycle();
                avatarBitmap.recycle();

                ToastUtils.showShort(getResources().getString(R.string.tip_save_success));

                return null;
            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds the same share card as saveDiaryImage, then passes it to WXApi.shareImage with
     * argument 0; a false return shows the bad-network tip.
     */
    private void shareToWeChat() {
        final Bitmap diaryBitmap = ImageUtils.view2Bitmap(binding.diaryImageView);
        final Bitmap avatarBitmap = ImageUtils.view2Bitmap(binding.firstImage);
        ThreadUtils.executeByFixed(5, new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                DiaryShareBinding shareBinding = DiaryShareBinding.inflate(LayoutInflater.from(DiaryDetailActivity.this), null, false);
                shareBinding.fourthText.setText(TimeUtils.millis2String(diary.getTimeCreate(), getResources().getString(R.string.mood_time_format)));
                shareBinding.thirdText.setText(diary.getTagsName());

                shareBinding.secondImage.setImageBitmap(diaryBitmap);
                shareBinding.secondText.setText(diary.getDiaryContent());
                shareBinding.firstImage.setImageBitmap(avatarBitmap);
                shareBinding.firstText.setText(diary.getAuthor().getName());

                Bitmap entireBitmap = ImageUtils.view2Bitmap(shareBinding.getRoot());
                if (!WXApi.getInstance().shareImage(entireBitmap, 0)) {
                    ToastUtils.showShort(getResources().getString(R.string.tip_bad_network));
                }

                entireBitmap.recycle();
                diaryBitmap.recycle();
                avatarBitmap.recycle();
                return null;
            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Asks a signed-out user to log in; confirming opens the login route, and cancelling only
     * closes the dialog.
     */
    private void showLoginDialog() {
        TextDialog dialog = new TextDialog();
        Bundle extra = new Bundle();
        extra.putParcelable("data", new TextDialogVO(
                getResources().getString(R.string.dialog_title_login_tip),
                getResources().getString(R.string.dialog_text_login_tip),
                getResources().getString(R.string.dialog_negative_cancel),
                getResources().getString(R.string.dialog_positive_login)));
        dialog.setArguments(extra);
        dialog.setOnClickListener(new TextDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                ARouter.getInstance()
                        .build("/login/activity")
                        .navigation();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.showDialog(this);
    }

    /**
     * The more dialog offers three actions. Sharing goes to onShareItemClicked. Editing opens the
     * add-diary route with the current diary as the parcelable "diary". The delete action shows
     * the loading dialog before calling viewDiary.
     */
    private void showMoreDialog() {
        DiaryMoreDialog dialog = new DiaryMoreDialog();
        dialog.setOnShareClickListener(item -> onShareItemClicked(item));
        dialog.setClickListener(new DiaryMoreDialog.OnClickListener() {
            @Override
            public void edit() {
                dialog.dismiss();
                ARouter.getInstance()
                        .build("/add/diary/activity")
                        .withParcelable("diary", diary)
                        .navigation();
            }

            @Override
            public void delete() {
                LoadingDialog.show(DiaryDetailActivity.this);
                viewModel.viewDiary(diary);
            }
        });
        dialog.showDialog(this);
    }

    private void sendComment() {
        String content = binding.inputView.getText().toString();
        // Empty text only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(getResources().getString(R.string.tip_comment_empty));
            return;
        }

        LoadingDialog.show(this);

        RequestDiaryComment comment = new RequestDiaryComment();
        comment.setDiaryId(diaryId);
        comment.setDiaryUid(diaryUid);
        // While replying, the comment is linked to the replied author's uid; otherwise it is a
        // plain comment on the diary.
        if (replyAuthor != null) {
            comment.setLinkedToUid(replyAuthor.getUid());
        }
        comment.setCommentContent(content);
        viewModel.commentDiary(comment);
    }

    private void onCommentSent(DataResult<Comment> resp) {
        LoadingDialog.dismissCurrent();

        // A null result only closes the loading dialog.
        if (resp == null) {
            return;
        }

        // On success the new comment goes to the top; for example, with 3 comments shown it
        // becomes the first of 4. The input is then cleared and the diary's comment count rises by
        // one. On failure the server message is shown, or a generic one when that message is
        // empty.
        if (resp.isSuccess()) {
            if (resp.getData() != null) {
                comments.add(0, resp.getData());
                refreshCommentList();
            }
            binding.inputView.setText(null);
            diary.setCountComment(diary.getCountComment() + 1);
            binding.setDiary(diary);

            ToastUtils.showShort(getResources().getString(R.string.tip_add_comment_success));
        } else {
            String msg = resp.getErrorMessage();
            ToastUtils.showShort(TextUtils.isEmpty(msg) ? getResources().getString(R.string.tip_add_comment_failed) : msg);
        }
    }

    private void refreshCommentList() {
        // The adapter is created on first use, together with its reply listener.
        if (commentAdapter == null) {
            commentAdapter = new DiaryCommentAdapter(this);
            LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.commentList.setLayoutManager(commentLayoutManager);
            binding.commentList.setAdapter(commentAdapter);
            commentAdapter.setOnItemClickListener(reply -> replyToComment(reply));
        }
        // The diff runs from oldComments to comments before the snapshot is refreshed below;
        // swapping these steps would make every diff empty. true asks DiffUtil to detect moves.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiaryCommentDiffCallBack(oldComments, comments), true);
        diff.dispatchUpdatesTo(commentAdapter);

        // countView is shown only when there are no comments.
        if (comments.size() == 0) {
            binding.countView.setVisibility(View.VISIBLE);
        } else {
            binding.countView.setVisibility(View.GONE);
        }

        oldComments.clear();
        oldComments.addAll(comments);

        commentAdapter.setComments(comments);
    }

    private void onCommentsLoaded(DataResult<PageResult<List<Comment>>> result) {
        if (result.isSuccess()) {
            // A zero cursor means this is a first page, so any earlier comments are dropped before
            // the page is appended and the cursor advances.
            if (cursorId == 0) {
                comments.clear();
            }
            comments.addAll(result.getData().getContent());
            cursorId = result.getData().getCursorId();
            // Load-more is closed for good when the page is the last one or nothing has been
            // loaded at all; otherwise it is left open for another pull.
            if (result.getData().isLast() || comments.size() == 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore(false);
            }
            refreshCommentList();
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void onDiaryDeleted(DataResult<Diary> resp) {
        if (resp.isSuccess()) {
            // Only a success for this diaryId closes the screen; a failure dismisses the loading
            // dialog and shows a tip.
            if (resp.getData().getId() == diaryId) {
                finish();
            }
        } else {
            LoadingDialog.dismissCurrent();
            ToastUtils.showShort(getResources().getString(R.string.tip_delete_failed));
        }
    }

    private void onDiaryLoaded(DataResult<Diary> resp) {
        if (resp.isSuccess()) {
            // Replaces the diary with the fetched one; this path only runs when no diary extra was
            // given.
            diary = resp.getData();
            binding.setDiary(diary);
        }
    }

    private void onDiaryUpdated(DataResult<Diary> resp) {
        // An update is applied only when it succeeds and its id matches this screen's diaryId.
        if (resp.isSuccess() && resp.getData().getId() == diaryId) {
            diary = resp.getData();
            binding.setDiary(diary);
        }
    }

    private void setListeners() {
        // The diary is bound, which also sets the praise box, before that box's listener is
        // attached.
        binding.setDiary(diary);
        // The delete button, which opens the more dialog, is shown only when the diary's uid
        // equals the current user's uid.
        if (diaryUid == Current.getUid()) {
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.deleteButton.setOnClickListener(this);
        } else {
            binding.deleteButton.setVisibility(View.GONE);
        }
        binding.backButton.setOnClickListener(this);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreComments(refreshLayout));
        binding.praiseCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onPraiseChanged(buttonView, isChecked));
        binding.sendButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_button:
                showMoreDialog();
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.send_button:
                // Sending requires a logged-in user; others get the login prompt.
                if (Current.isLogin()) {
                    sendComment();
                } else {
                    showLoginDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything reads diary, diaryId or diaryUid.
        ARouter.getInstance().inject(this);

        binding = DiaryDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorWhite)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean keyboardPopup, int keyboardHeight) {
                        // While the keyboard is up, the send button replaces the praise box and
                        // the hint names replyAuthor. When it hides, the reply target is cleared
                        // and the default hint is restored.
                        if (keyboardPopup) {
                            binding.sendButton.setVisibility(View.VISIBLE);
                            binding.praiseCheckBox.setVisibility(View.GONE);
                            if (replyAuthor != null) {
                                binding.inputView.setHint("@" + replyAuthor.getName());
                            }
                        } else {
                            binding.sendButton.setVisibility(View.GONE);
                            binding.praiseCheckBox.setVisibility(View.VISIBLE);
                            replyAuthor = null;
                            binding.inputView.setHint(getResources().getString(R.string.view_diary_input_hint));
                        }
                    }
                })
                .init();

        viewModel = getActivityViewModel(DiaryDetailViewModel.class);
        viewModel.getCommentResult().observe(this, resp -> onCommentSent(resp));
        viewModel.getDiaryComments().observe(this, result -> onCommentsLoaded(result));

        // With a diary extra, both ids are taken from it and override their own extras; otherwise
        // the diary is fetched by diaryUid and diaryId.
        if (diary != null) {
            diaryId = diary.getId();
            diaryUid = diary.getAuthor().getUid();
        } else {
            viewModel.getDiary(diaryUid, diaryId).observe(this, resp -> onDiaryLoaded(resp));
        }
        LogUtils.i("FWFW", diaryId, diaryUid);
        // Comment loading starts with cursorId 0, the first page.
        viewModel.updateDiaryStatus(diaryId, cursorId);
        viewModel.getCurrentDiary().observe(this, resp -> onDiaryDeleted(resp));
        viewModel.getDiaryState().observe(this, resp -> onDiaryUpdated(resp));

        setListeners();
    }
}
