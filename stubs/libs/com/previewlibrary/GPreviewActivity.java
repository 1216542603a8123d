// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves here: a pager of
// the images handed to it, one fragment each (the app's own fragment class where it names one).
package com.previewlibrary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> items = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        Class<? extends BasePhotoFragment> cls = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(GPreviewBuilder.KEY_FRAGMENT);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        setContentView(pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return BasePhotoFragment.getInstance(cls == null ? BasePhotoFragment.class : cls, items.get(position));
            }

            @Override
            public int getCount() {
                return items == null ? 0 : items.size();
            }
        });
        // Unlike the library's preview screen, there is no page indicator, drag-to-close or enter
        // animation; the first page shown comes from the position extra, 0 when absent.
        pager.setCurrentItem(getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0));
    }
}
