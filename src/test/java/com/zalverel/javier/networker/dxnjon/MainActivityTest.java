/*
 * Robolectric tests that drive MainActivity by clicks and pager moves and read back views, public
 * fields and shadow state. Each test gets a new activity from start(), which must set the media
 * info provider before setup() so the players can prepare tracks that Robolectric cannot decode.
 * The parallel arrays PLAY, PAUSE, PICTURE, PLAYING and PAUSED, and the arrays built by players()
 * and states(), share one index per track. That index is the pager page minus one, because page 0
 * holds the slideshow.
 */
package com.zalverel.javier.networker.dxnjon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.MediaPlayer;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;
    ViewPager pager;
    TabLayout tabs;

    @Before
    public void start() {
        // The host's part, as in StartExample: Robolectric decodes no audio, so it is told each track.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() runs the activity through create, start and resume, so the pager, tabs and
        // players all exist before any test runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.container);
        tabs = activity.findViewById(R.id.tabs);
    }

    /**
     * Gets the resource id the image's current drawable was decoded from, read off its Robolectric
     * shadow. This lets tests compare pictures by resource id rather than by pixels.
     */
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
        // Page 0's slideshow image is on screen. Page 1's picture is found in the view tree, but
        // it has no visible rectangle because page 1 sits off to the side.
        assertTrue(activity.findViewById(R.id.imagen_diapositiva_jon).getGlobalVisibleRect(new Rect()));
        assertFalse(activity.findViewById(R.id.cuadro_wilder_cerron).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void tabsAndPagesMoveTogether() {
        // Tab 4 maps to page 4, which holds the fourth track's play button (PLAY index 3).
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
        // Thirteen forward clicks: click i+1 shows slide min(i, 11), so clicks 12 and 13 both show
        // f_jon_12 and the slideshow does not wrap.
        for (int i = 0; i < 13; i++) {
            activity.findViewById(R.id.boton_adelante_jon).performClick();
            assertEquals(slides[Math.min(i, 11)], picture(image));
        }
        // Twelve back clicks from slide 12: i = 10 shows f_jon_11, down to i = 0 for f_jon_01.
        // Then i = -1 clamps to index 0, so the first slide holds.
        for (int i = 10; i >= -1; i--) {
            activity.findViewById(R.id.boton_atras_jon).performClick();
            assertEquals(slides[Math.max(i, 0)], picture(image));
        }
    }

    @Test
    public void settingsItemIsConsumed() {
        // Lets tasks queued on the main looper run before the toolbar's menu is searched for the
        // settings item.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem settings = toolbar.getMenu().findItem(R.id.action_settings);
        assertNotNull(settings);
        // The handler must report the item as handled and must leave the pager on page 0.
        assertTrue(activity.onOptionsItemSelected(settings));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void placeholderShowsItsSectionNumber() {
        // commitNow attaches the fragment at once, so getView() on the next lines already returns
        // its inflated layout.
        activity.getSupportFragmentManager().beginTransaction()
                .add(MainActivity.PlaceholderFragment.newInstance(5), "placeholder").commitNow();
        TextView label = activity.getSupportFragmentManager().findFragmentByTag("placeholder")
                .getView().findViewById(R.id.section_label);
        // The label must equal section_format filled with 5, and it must also contain the digit
        // itself.
        assertEquals(activity.getString(R.string.section_format, 5), label.getText().toString());
        assertTrue(label.getText().toString().contains("5"));
    }

    // Pages 1 to 8, in tab order: play and pause buttons, picture, play and pause pictures.
    static final int[] PLAY = {R.id.boton_play_wilder, R.id.boton_play_conny, R.id.boton_play_dalia,
            R.id.boton_play_noel, R.id.boton_play_rolando, R.id.boton_play_tony, R.id.boton_play_prajith,
            R.id.boton_play_diego};
    static final int[] PAUSE = {R.id.boton_pausa_wilder, R.id.boton_pausa_connny, R.id.boton_pausa_dalia,
            R.id.boton_pausa_noel, R.id.boton_pausa_rolando, R.id.boton_pausa_tony, R.id.boton_pausa_prajith,
            R.id.boton_pausa_diego};
    static final int[] PICTURE = {R.id.cuadro_wilder_cerron, R.id.cuadro_conny_navia, R.id.cuadro_dalia_balmori,
            R.id.cuadro_noel_sumaran, R.id.cuadro_rolando_bedon, R.id.cuadro_tony_sumaran,
            R.id.cuadro_prajith_pavitran, R.id.cuadro_diego_condori};
    static final int[] PLAYING = {R.drawable.wilder_cerron_play, R.drawable.conny_navia_play,
            R.drawable.dalia_balmori_play, R.drawable.noel_sumaran_play, R.drawable.rolando_bedon_play,
            R.drawable.tony_sumaran_play, R.drawable.prajith_pavithran_play, R.drawable.diego_condori_play};
    static final int[] PAUSED = {R.drawable.wilder_cerron_pausa, R.drawable.conny_navia_pausa,
            R.drawable.dalia_balmori_pausa, R.drawable.noel_sumaran_pausa, R.drawable.rolando_bedon_pausa,
            R.drawable.tony_sumaran_pausa, R.drawable.prajith_pavithran_pausa, R.drawable.diego_condori_pausa};

    /**
     * Reads the activity's player fields on every call, so after destroy() it returns whatever
     * objects those fields hold then.
     */
    MediaPlayer[] players() {
        return new MediaPlayer[] {activity.media_wilder, activity.media_conny, activity.media_dalia,
                activity.media_noel, activity.media_rolando, activity.media_tony, activity.media_prjith,
                activity.media_diego};
    }

    int[] states() {
        return new int[] {activity.estado_actual_wilder, activity.estado_actual_conny, activity.estado_actual_dalia,
                activity.estado_actual_noel, activity.estado_actual_rolando, activity.estado_actual_tony,
                activity.estado_actual_prajith, activity.estado_actual_diego};
    }

    /**
     * State 1 means playing, so isPlaying() must be true exactly when state is 1. States 0 and 2,
     * seen as untouched and paused in the tests below, both require a stopped player and the
     * matching picture.
     */
    void assertTrack(int page, int state, int drawable) {
        assertEquals(state, states()[page]);
        assertEquals(state == 1, players()[page].isPlaying());
        assertEquals(drawable, picture(activity.findViewById(PICTURE[page])));
    }

    @Test
    public void eachPagePlaysAndPausesItsTrackAndPlayPausesTheOneBefore() {
        for (int page = 0; page < 8; page++) {
            // Track index page is shown on pager page page + 1, so the slideshow page is skipped.
            pager.setCurrentItem(page + 1);
            activity.findViewById(PLAY[page]).performClick();
            assertTrack(page, 1, PLAYING[page]);
            activity.findViewById(PAUSE[page]).performClick();
            assertTrack(page, 2, PAUSED[page]);
            activity.findViewById(PLAY[page]).performClick();
            assertTrack(page, 1, PLAYING[page]);
            // Playing one track must leave the previous track in state 2 and not playing. Page 1
            // has no predecessor, so it is excluded.
            if (page > 0) {
                assertEquals(2, states()[page - 1]);
                assertFalse(players()[page - 1].isPlaying());
            }
        }
        // Page 1's view is built again and shows the pause its track got from page 2's play.
        pager.setCurrentItem(1);
        assertTrack(0, 2, PAUSED[0]);
    }

    @Test
    public void pauseBeforeAnyPlayDoesNothing() {
        // With no play before it, pause must keep state 0, a stopped player and the foto_inicial
        // picture.
        pager.setCurrentItem(1);
        activity.findViewById(PAUSE[0]).performClick();
        assertTrack(0, 0, R.drawable.foto_inicial);
    }

    @Test
    public void destroyReleasesEveryPlayer() {
        pager.setCurrentItem(1);
        // Starting one track means at least one player is active rather than just prepared when
        // the activity is torn down.
        activity.findViewById(PLAY[0]).performClick();
        controller.destroy();
        for (MediaPlayer player : players()) {
            // END is the shadow's state after release, so every player, started or not, must have
            // been released by destroy().
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
