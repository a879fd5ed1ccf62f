/*
 * Lets the user pick a color plus one mood item and reports each pick to the listener for the
 * current mode: a shape in type 1, a paint in type 2 or a background in type 3. onViewCreated
 * injects type and tab, sets the titles and observes the color list into firstList. It then
 * observes shapes, paints or backgrounds into secondList according to type; each show method
 * creates its adapter once and afterwards only replaces the items. The color is held in
 * selectedValue and the item in selectedShape, selectedPaint or selectedBg, and each callback
 * sends the current color together with the current item. A VIP shape or background picked by a
 * user who is not VIP opens a VipDialog and changes no selection.
 */
package com.ralretro.wy.weather.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.entity.Current;
import com.ralretro.wy.weather.databinding.CustomizeMoodFragmentBinding;
import com.ralretro.wy.weather.entity.diary.MoodBG;
import com.ralretro.wy.weather.entity.diary.MoodColor;
import com.ralretro.wy.weather.entity.diary.MoodPaint;
import com.ralretro.wy.weather.entity.diary.MoodShape;
import com.ralretro.wy.weather.ui.adapter.MoodBGAdapter;
import com.ralretro.wy.weather.ui.adapter.MoodColorAdapter;
import com.ralretro.wy.weather.ui.adapter.MoodPaintAdapter;
import com.ralretro.wy.weather.ui.adapter.MoodShapeAdapter;
import com.ralretro.wy.weather.ui.entity.CustomizeMoodTab;
import com.ralretro.wy.weather.ui.entity.VipDialogVO;
import com.ralretro.wy.weather.ui.view.VipDialog;
import com.ralretro.wy.weather.ui.viewmodel.CustomizeMoodDetailViewModel;

import java.util.List;

@Route(path = "/customize/mood/fragment")
public class CustomizeMoodFragment extends BaseFragment {
    private CustomizeMoodFragmentBinding binding;
    /**
     * Sets the mode: 1 shapes, 2 paints, 3 backgrounds. It decides which list fills secondList and
     * which listener onColorSelected calls; any other value shows only the colors.
     */
    @Autowired
    int type;
    /**
     * Supplies both list titles, which bindTabText reads right after injection.
     */
    @Autowired
    CustomizeMoodTab tab;
    private MoodColorAdapter colorAdapter;
    private CustomizeMoodDetailViewModel viewModel;
    private MoodShapeAdapter shapeAdapter;
    /**
     * Each of the three listeners is optional; while a listener is null, its events are dropped.
     */
    private OnShapeClickListener shapeClickListener;
    private OnPaintClickListener paintClickListener;
    private MoodPaintAdapter paintAdapter;
    private MoodBGAdapter bgAdapter;
    private OnBGClickListener bgClickListener;
    /**
     * These hold the last pick of each kind. User taps only ever set the one that matches type,
     * because only that adapter is created.
     */
    private MoodShape selectedShape;
    private MoodPaint selectedPaint;
    private MoodBG selectedBg;



    /**
     * A null list is ignored. bgAdapter and its horizontal manager are attached to secondList only
     * once; later lists replace the adapter's items and refresh every row.
     */
    private void showBgs(List<MoodBG> backgrounds) {
        if (backgrounds == null) return;
        if (bgAdapter == null) {
            bgAdapter = new MoodBGAdapter(getContext());
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.secondList.setLayoutManager(manager);
            binding.secondList.setAdapter(bgAdapter);
            bgAdapter.setOnItemClickListener(backgroundPackage -> onBgSelected(backgroundPackage));
        }
        bgAdapter.setBackgrounds(backgrounds);
        bgAdapter.notifyDataSetChanged();
    }

    /**
     * Colors arrive as one MoodColor that holds a list of strings; a null value is skipped.
     */
    private void showColors(MoodColor moodColor) {
        if (moodColor == null) return;
        if (colorAdapter == null) {
            colorAdapter = new MoodColorAdapter(getContext());
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.firstList.setLayoutManager(manager);
            binding.firstList.setAdapter(colorAdapter);
            // in paint mode the first color is preselected
            if (type == 2 && CollectionUtils.isNotEmpty(moodColor.getColorList())) {
                // This happens only when the adapter is first built, so a later emission does not
                // reset a color the user has already chosen.
                selectedValue = moodColor.getColorList().get(0);
                colorAdapter.setSelectedPosition(0);
            }
            colorAdapter.setOnItemClickListener(color -> onColorSelected(color));
        }
        colorAdapter.setItems(moodColor.getColorList());
        colorAdapter.notifyDataSetChanged();
    }

    private void bindTabText() {
        binding.secondTitle.setText(tab.getSecondTitle());
        binding.firstTitle.setText(tab.getFirstTitle());
    }

    /**
     * For a VIP background and a user who is not VIP, only the dialog opens and the previous
     * selection stays. Otherwise the background is stored, and the color row is shown only for a
     * background of type 3. If no color has been picked yet, position 0 is selected and its item
     * read back, so picking a type 3 background with nothing chosen sends the first color in the
     * list.
     */
    private void onBgSelected(MoodBG backgroundPackage) {
        if (backgroundPackage.isVip() && !Current.isVip()) {
            VipDialog dialog = new VipDialog();
            Bundle args = new Bundle();
            args.putParcelable("data", new VipDialogVO(backgroundPackage.getIcon(), getResources().getString(2131820930)));
            dialog.setArguments(args);
            dialog.show(getContext());
        } else {
            this.selectedBg = backgroundPackage;
            if (backgroundPackage.getType() == 3) {
                if (this.selectedValue == null && colorAdapter != null) {
                    colorAdapter.setSelectedPosition(0);
                    this.selectedValue = colorAdapter.getSelectedItem();
                    colorAdapter.notifyDataSetChanged();
                }
                binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the row keeps its space in the layout.
                binding.contentLayout.setVisibility(View.INVISIBLE);
            }
            if (bgClickListener != null) {
                bgClickListener.onBgClick(selectedValue, selectedBg);
            }
        }
    }

    /**
     * The current color string, shared by every selection path. It is null until a color is tapped
     * or preselected, and it is reset to null when a shape is picked.
     */
    private String selectedValue;

    /**
     * Stores the color, then notifies the listener for the current type along with that type's
     * selected item, which may still be null.
     */
    private void onColorSelected(String color) {
        selectedValue = color;
        switch (type) {
            case 3 -> {
                if (bgClickListener != null) {
                    bgClickListener.onBgClick(color, selectedBg);
                }
            }
            case 2 -> {
                if (paintClickListener != null) {
                    paintClickListener.onPaintClick(color, selectedPaint);
                }
            }
            case 1 -> {
                if (shapeClickListener != null) {
                    shapeClickListener.onShapeClick(color, selectedShape);
                }
            }
        }
    }

    /**
     * Paints have no VIP check; the pick is stored and sent with the current color.
     */
    private void onPaintSelected(MoodPaint moodPaint) {
        this.selectedPaint = moodPaint;
        if (paintClickListener != null) {
            paintClickListener.onPaintClick(this.selectedValue, moodPaint);
        }
    }

    /**
     * After the VIP check, picking a shape shows the color row and clears the color. selectedValue
     * becomes null and position -1 removes the adapter's highlight, so the listener gets the shape
     * with a null color until a color is tapped.
     */
    private void onShapeSelected(MoodShape shape) {
        if (shape.isVip() && !Current.isVip()) {
            VipDialog dialog = new VipDialog();
            Bundle args = new Bundle();
            args.putParcelable("data", new VipDialogVO(shape.getIcon(), getResources().getString(2131820930)));
            dialog.setArguments(args);
            dialog.show(getContext());
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            selectedValue = null;
            if (colorAdapter != null) {
                colorAdapter.setSelectedPosition(-1);
                colorAdapter.notifyDataSetChanged();
            }
            this.selectedShape = shape;
            if (shapeClickListener != null) {
                shapeClickListener.onShapeClick(this.selectedValue, shape);
            }
        }
    }

    /**
     * Null or empty lists are ignored. While no paint is held, the adapter's own selected paint
     * becomes the selection and is reported with selectedValue, which may already hold the
     * preselected first color if the colors arrived first.
     */
    private void showPaints(List<MoodPaint> paints) {
        if (CollectionUtils.isEmpty(paints)) return;
        if (paintAdapter == null) {
            paintAdapter = new MoodPaintAdapter(getContext());
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.secondList.setLayoutManager(manager);
            binding.secondList.setAdapter(paintAdapter);
            paintAdapter.setOnItemClickListener(moodPaint -> onPaintSelected(moodPaint));
        }
        paintAdapter.setItems(paints);
        paintAdapter.notifyDataSetChanged();
        if (this.selectedPaint == null) {
            selectedPaint = paintAdapter.getSelectedPaint();
            if (paintClickListener != null && selectedPaint != null) {
                paintClickListener.onPaintClick(selectedValue, selectedPaint);
            }
        }
    }

    /**
     * Null or empty lists are ignored, and setup follows showBgs. Because of type, only one of the
     * three adapters is ever attached to secondList.
     */
    private void showShapes(List<MoodShape> shapes) {
        if (CollectionUtils.isEmpty(shapes)) return;
        if (shapeAdapter == null) {
            shapeAdapter = new MoodShapeAdapter(getContext());
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.secondList.setLayoutManager(manager);
            binding.secondList.setAdapter(shapeAdapter);
            shapeAdapter.setOnItemClickListener(moodShape -> onShapeSelected(moodShape));
        }
        shapeAdapter.setItems(shapes);
        shapeAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = CustomizeMoodFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection comes first because bindTabText and every branch below read tab and type.
        ARouter.getInstance().inject(this);
        bindTabText();
        viewModel = getFragmentViewModel(CustomizeMoodDetailViewModel.class);
        // The color list is observed in every mode, and type is passed to the view model's color
        // query.
        viewModel.getMoodColor(type).observe(getViewLifecycleOwner(), color -> showColors(color));
        switch (type) {
            case 1 -> {
                // Shape and background modes hide the color row until an item is picked; paint
                // mode leaves it as inflated.
                binding.contentLayout.setVisibility(View.INVISIBLE);
                viewModel.getMoodShapes().observe(getViewLifecycleOwner(), this::showShapes);
            }
            case 2 -> {
                // Paint mode indents secondList by 20 pt converted to pixels; the cast requires
                // the list's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.secondList.getLayoutParams();
                layoutParams.setMarginStart(AdaptScreenUtils.pt2Px(20.0F));
                binding.secondList.setLayoutParams(layoutParams);
                viewModel.getMoodPaints().observe(getViewLifecycleOwner(), paints -> showPaints(paints));
            }
            case 3 -> {
                binding.contentLayout.setVisibility(View.INVISIBLE);
                viewModel.getMoodBGs().observe(getViewLifecycleOwner(), backgrounds -> showBgs(backgrounds));
            }
        }
    }

    /**
     * Listeners are plain fields, and events raised while one is unset are not stored or replayed
     * later.
     */
    public void setOnBGClickListener(OnBGClickListener listener) {
        this.bgClickListener = listener;
    }

    public void setOnPaintClickListener(OnPaintClickListener listener) {
        this.paintClickListener = listener;
    }

    public void setOnShapeClickListener(OnShapeClickListener listener) {
        this.shapeClickListener = listener;
    }

    /**
     * Each callback passes the color string first, which can be null, and the chosen item second.
     */
    public interface OnShapeClickListener {
        void onShapeClick(String color, MoodShape shape);
    }

    public interface OnPaintClickListener {
        void onPaintClick(String color, MoodPaint paint);
    }

    public interface OnBGClickListener {
        void onBgClick(String color, MoodBG bg);
    }
}
