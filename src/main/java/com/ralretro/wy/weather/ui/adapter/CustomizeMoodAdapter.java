/*
 * Provides the pages of a mood-customization pager: one CustomizeMoodFragment per entry in a fixed
 * type array, each created through ARouter with a type int and the tab at the same index.
 * Background, shape and paint selections from every page are relayed, with their tag, to three
 * adapter-level listeners. The dispatch methods read those listeners when an event arrives, so
 * they can be set at any time. The page count comes from the type array, not the tab list, so the
 * tab list passed in needs at least as many entries.
 */
package com.ralretro.wy.weather.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.diary.MoodBG;
import com.ralretro.wy.weather.entity.diary.MoodPaint;
import com.ralretro.wy.weather.entity.diary.MoodShape;
import com.ralretro.wy.weather.ui.entity.CustomizeMoodTab;
import com.ralretro.wy.weather.ui.fragment.CustomizeMoodFragment;

import java.util.List;

public class CustomizeMoodAdapter extends FragmentStateAdapter {

    private List<CustomizeMoodTab> tabs;
    private OnBGClickListener bgClickListener;
    private OnPaintClickListener paintClickListener;
    private OnShapeClickListener shapeClickListener;
    /**
     * Sets both the page count and the "type" extra each page receives. Position 0 gets 1,
     * position 1 gets 2 and position 2 gets 3.
     */
    private int[] types = new int[]{
        1,
        2,
        3
    };

    /**
     * Keeps the given tab list by reference. No setter replaces it later.
     */
    public CustomizeMoodAdapter(FragmentActivity activity, List<CustomizeMoodTab> tabs){
        super(activity);
        this.tabs = tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        // Uses the same position to index both types and tabs. A tab list shorter than three
        // throws here for the missing page.
        CustomizeMoodFragment fragment = (CustomizeMoodFragment)ARouter.getInstance()
                .build("/customize/mood/fragment")
                .withInt("type", types[position])
                .withParcelable("tab", tabs.get(position))
                .navigation();
        // Each lambda goes through a dispatch method that drops the event when the matching
        // listener is null.
        fragment.setOnBGClickListener((tag,bg) -> dispatchBgClick(tag,bg));
        fragment.setOnShapeClickListener((tag,shape) -> dispatchShapeClick(tag, shape));
        fragment.setOnPaintClickListener((tag, paint) -> dispatchPaintClick(tag, paint));

        return fragment;
    }

    @Override
    public int getItemCount() {
        // Always 3, because the array is set when the field is initialised and never reassigned.
        return types == null ? 0 : types.length;
    }

    private void dispatchBgClick(String tag, MoodBG bg) {
        if (bgClickListener != null){
            bgClickListener.onBgClick(tag, bg);
        }
    }

    private void dispatchShapeClick(String tag, MoodShape shape){
        if (shapeClickListener != null){
            shapeClickListener.onShapeClick(tag, shape);
        }
    }

    private void dispatchPaintClick(String tag, MoodPaint paint){
        if (paintClickListener != null){
            paintClickListener.onPaintClick(tag, paint);
        }
    }

    public void setOnBGClickListener(OnBGClickListener bgClickListener){
        this.bgClickListener = bgClickListener;
    }

    public void setOnPaintClickListener(OnPaintClickListener paintClickListener){
        this.paintClickListener = paintClickListener;
    }

    public void setOnShapeClickListener(OnShapeClickListener shapeClickListener){
        this.shapeClickListener = shapeClickListener;
    }

    public interface OnBGClickListener{
        void onBgClick(String tag, MoodBG bg);
    }

    public interface OnShapeClickListener{
        void onShapeClick(String tag, MoodShape shape);
    }

    public interface OnPaintClickListener{
        void onPaintClick(String tag, MoodPaint paint);
    }
}
