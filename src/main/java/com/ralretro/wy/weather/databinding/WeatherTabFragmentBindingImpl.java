/*
 * Binds a City to the weather tab views: a logo shown only for a location city, a title built from
 * the city's name and location info, and a subtitle holding the first character of the city's
 * note. setCity stores the city, sets bit 0x1 in mDirtyFlags and asks for a rebind, while
 * invalidateAll sets 0x2 instead. executeBindings later takes and clears those flags, computes
 * every view value from one snapshot of the city, and writes the values to the views. mDirtyFlags
 * is the state these methods share, and each of them touches it only inside synchronized(this).
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;

public class WeatherTabFragmentBindingImpl extends WeatherTabFragmentBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array, so mapBindings can find these views by id and
     * place them at the listed index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.logo_img, 7);
    }
    /**
     * Root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public WeatherTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, cover the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WeatherTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found through their tags, which are cleared once the references are
        // held in fields.
        this.logoImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, so the views get their default values before any city is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone drives executeBindings through every update
                // block, because each first-level test uses mask 0x3 and the later masks are set
                // from inside that block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setCity or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts, the same id setCity passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setCity((com.ralretro.wy.weather.entity.City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable com.ralretro.wy.weather.entity.City City) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass uses one city throughout.
        this.city = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setCity that arrives during a bind
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleNoteJavaLangStringNull = null;
        com.ralretro.wy.weather.entity.City city = this.city;
        java.lang.String cityDesc = null;
        java.lang.String titleNoteJavaLangObjectNullCityCharSequenceTitleNameStringCityAndCityDescString = null;
        java.lang.String cityName = null;
        java.lang.String cityNameJavaLangStringCityAndCityDescString = null;
        int titleNoteEmptyViewGONEViewVISIBLE = 0;
        java.lang.String titleNoteSubstring01 = null;
        java.lang.String titleNoteJavaLangObjectNullCityCharSequenceTitleName = null;
        int cityIsLocationViewVISIBLEViewGONE = 0;
        boolean cityDescJavaLangStringNull = false;
        boolean cityIsLocation = false;
        java.lang.String titleNote = null;
        boolean titleNoteEmpty = false;

        // A null city leaves every value at its default: logo GONE, title null, subtitle GONE with
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (city != null) {
                    // read city.locationInfo
                    cityDesc = city.getLocationInfo();
                    // read city.note
                    titleNote = city.getNote();
                    // read city.isLocation
                    cityIsLocation = city.isLocation();
                }
            // Records which isLocation branch was taken. The later blocks test only 0x3, 0x300 and
            // 0x40, so 0x10 and 0x20 are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(cityIsLocation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read cityDesc == null
                cityDescJavaLangStringNull = (cityDesc) == (null);
            // read city.isLocation ? View.VISIBLE : View.GONE
            cityIsLocationViewVISIBLEViewGONE = ((cityIsLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x200 means locationInfo is null and 0x100 that it is present. Either bit makes the
            // next block read the name, and only 0x100 builds the joined title.
            if((dirtyFlags & 0x3L) != 0) {
                if(cityDescJavaLangStringNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(city.note)
                titleNoteEmpty = android.text.TextUtils.isEmpty(titleNote);
            // An empty or null note sets 0x8 and 0x80, and a non-empty one sets 0x4 and 0x40. Only
            // 0x40 leads to the substring step.
            if((dirtyFlags & 0x3L) != 0) {
                if(titleNoteEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(city.note) ? View.GONE : View.VISIBLE
                titleNoteEmptyViewGONEViewVISIBLE = ((titleNoteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x300L) != 0) {

                if (city != null) {
                    // read city.name
                    cityName = city.getName();
                }

            // Example: name Oslo and locationInfo Norway give the title "Oslo Norway". A null name
            // would be joined as the text "null".
            if ((dirtyFlags & 0x100L) != 0) {
                // read (city.name) + (" ")
                cityNameJavaLangStringCityAndCityDescString = (cityName) + (" ");
                // read ((city.name) + (" ")) + (city.locationInfo)
                titleNoteJavaLangObjectNullCityCharSequenceTitleNameStringCityAndCityDescString = (cityNameJavaLangStringCityAndCityDescString) + (cityDesc);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {


            // 0x40 is set only for a non-empty note, which also keeps substring(0, 1) from
            // throwing. For example, note "Home" gives "H".
            if (titleNote != null) {
                // read city.note.substring(0, 1)
                titleNoteSubstring01 = titleNote.substring(0, 1);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read (cityDesc == null) ? (city.name) : ((city.name) + (" ") + (city.locationInfo))
            titleNoteJavaLangObjectNullCityCharSequenceTitleName = ((cityDescJavaLangStringNull) ? (cityName) : (titleNoteJavaLangObjectNullCityCharSequenceTitleNameStringCityAndCityDescString));
            // read TextUtils.isEmpty(city.note) ? null : city.note.substring(0, 1)
            titleNoteJavaLangStringNull = ((titleNoteEmpty) ? (null) : (titleNoteSubstring01));
        }
        // All four view writes happen together, and only after a city change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            this.logoImage.setVisibility(cityIsLocationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleNoteJavaLangObjectNullCityCharSequenceTitleName);
            this.subtitleText.setVisibility(titleNoteEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, titleNoteJavaLangStringNull);
        }
    }
    // 0x1: city changed, 0x2: full rebind; higher bits record the branches taken in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
