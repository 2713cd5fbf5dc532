package com.zalverel.javier.networker.dxnjon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;
    ViewPager pager;
    TabLayout tabs;

    @Before
    public void start() {
        // The host's part, as in StartExample: Robolectric decodes no audio, so it is told each track.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.container);
        tabs = activity.findViewById(R.id.tabs);
    }

    static int picture(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensWithToolbarNineTabsAndTheSlideshow() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.getSupportActionBar().setTitle("bar");
        assertEquals("bar", toolbar.getTitle());
        assertEquals(9, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof DiapositivasFragment);
        assertTrue(activity.findViewById(R.id.imagen_diapositiva_jon).isShown());
    }

    @Test
    public void tabsAndPagesMoveTogether() {
        tabs.getTabAt(4).select();
        assertEquals(4, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.boton_play_noel).isShown());
        pager.setCurrentItem(7);
        assertEquals(7, tabs.getSelectedTabPosition());
    }

    @Test
    public void slideshowStepsFrom1To12AndStopsAtBothEnds() {
        int[] slides = {R.drawable.f_jon_01, R.drawable.f_jon_02, R.drawable.f_jon_03, R.drawable.f_jon_04,
                R.drawable.f_jon_05, R.drawable.f_jon_06, R.drawable.f_jon_07, R.drawable.f_jon_08,
                R.drawable.f_jon_09, R.drawable.f_jon_10, R.drawable.f_jon_11, R.drawable.f_jon_12};
        ImageView image = activity.findViewById(R.id.imagen_diapositiva_jon);
        for (int i = 0; i < 13; i++) {
            activity.findViewById(R.id.boton_adelante_jon).performClick();
            assertEquals(slides[Math.min(i, 11)], picture(image));
        }
        for (int i = 10; i >= -1; i--) {
            activity.findViewById(R.id.boton_atras_jon).performClick();
            assertEquals(slides[Math.max(i, 0)], picture(image));
        }
    }

    @Test
    public void settingsItemIsConsumed() {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem settings = toolbar.getMenu().findItem(R.id.action_settings);
        assertNotNull(settings);
        assertTrue(activity.onOptionsItemSelected(settings));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void placeholderShowsItsSectionNumber() {
        activity.getSupportFragmentManager().beginTransaction()
                .add(MainActivity.PlaceholderFragment.newInstance(5), "placeholder").commitNow();
        TextView label = activity.getSupportFragmentManager().findFragmentByTag("placeholder")
                .getView().findViewById(R.id.section_label);
        assertEquals(activity.getString(R.string.section_format, 5), label.getText().toString());
        assertTrue(label.getText().toString().contains("5"));
    }
}
