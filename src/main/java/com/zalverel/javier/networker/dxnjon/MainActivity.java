/*
 * Hosts a nine-page swipe pager with linked tabs and owns eight MediaPlayer instances, one per
 * audio track, created in onCreate and released in onDestroy. Track pages reach the activity
 * through the EnviarEstado callback, calling estadoAudio with their key and 1 or 2, and the
 * activity starts or pauses the matching player. One state field per track records 0 for never
 * started, 1 for playing and 2 for paused. Track fragments read those fields directly when they
 * build their views, so the fields are the shared record of what plays. Starting a track through
 * estadoAudio pauses every other track marked as playing, so at most one track is marked 1 at a
 * time.
 */
package com.zalverel.javier.networker.dxnjon;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity implements EnviarEstado {

    /**
     * Built in onCreate; it decides which fragment each of the nine pages shows.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    private ViewPager mViewPager;

    /**
     * One player per track, each bound to its raw audio resource in onCreate and driven only by
     * the estadoAudio block whose key belongs to it.
     */
    MediaPlayer media_conny;
    MediaPlayer media_dalia;
    MediaPlayer media_diego;
    MediaPlayer media_noel;
    MediaPlayer media_prjith;
    MediaPlayer media_rolando;
    MediaPlayer media_tony;
    MediaPlayer media_wilder;

    /**
     * Per-track state read by estadoAudio and by each track fragment when it creates its view. All
     * start at 0, meaning never started. Only a value of 1 makes another track's start pause this
     * one.
     */
    Integer estado_actual_conny = 0;
    Integer estado_actual_wilder = 0;
    Integer estado_actual_dalia =0;
    Integer estado_actual_rolando = 0;
    Integer estado_actual_diego =0;
    Integer estado_actual_noel = 0;
    Integer estado_actual_prajith = 0;
    Integer estado_actual_tony =0;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // The adapter is given the support fragment manager, which holds on to the page fragments
        // it creates.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Two listeners link tabs and pager both ways: swiping moves the selected tab, and tapping
        // a tab moves the pager. With only one of them, the other control would fall out of step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));


        // Each player is prepared from its raw resource here, before any page exists to call
        // estadoAudio, so the start and pause calls there act on players that already exist.
        media_conny=MediaPlayer.create(this,R.raw.jon_cony_navia);
        media_dalia=MediaPlayer.create(this,R.raw.jon_dalia_barmont);
        media_diego=MediaPlayer.create(this,R.raw.jon_diego_condori);
        media_noel=MediaPlayer.create(this,R.raw.jon_noel_sumaran);
        media_prjith=MediaPlayer.create(this,R.raw.jon_prajith_pavitran);
        media_rolando=MediaPlayer.create(this,R.raw.jon_rolando_bedon);
        media_tony=MediaPlayer.create(this,R.raw.jon_tony_sumaran);
        media_wilder=MediaPlayer.create(this,R.raw.jon_wilder_cerron);













    }

    // The players live as long as the activity, so they are released with it and no track keeps
    // sounding once it is gone.
    @Override
    protected void onDestroy() {
        media_conny.release();
        media_dalia.release();
        media_diego.release();
        media_noel.release();
        media_prjith.release();
        media_rolando.release();
        media_tony.release();
        media_wilder.release();
        super.onDestroy();
    }

    // 1 = play (pauses every other audio that is playing), 2 = pause
    @Override
    public void estadoAudio(String audio, Integer startOnoPause) {


        // Each key's block is checked on its own, and a key matches at most one of them; a key
        // that matches none, or a second argument other than 1 or 2, changes nothing. Example: one
        // track at 1, and play is sent for another track. The second track starts and its field
        // becomes 1, and the first is paused and set to 2. Tracks at 0 or 2 are left alone.
        if (audio == "wilder"){

            // The started track's own field is set to 1 but is not among the fields checked below,
            // so its own start never pauses it.
            if (startOnoPause == 1) {
                media_wilder.start();
                estado_actual_wilder=1;
                if (estado_actual_conny==1){media_conny.pause();estado_actual_conny=2;}
                if (estado_actual_diego==1){media_diego.pause();estado_actual_diego=2;}
                if (estado_actual_dalia==1){media_dalia.pause();estado_actual_dalia=2;}
                if (estado_actual_noel==1){media_noel.pause();estado_actual_noel=2;}
                if (estado_actual_prajith==1){media_prjith.pause();estado_actual_prajith=2;}
                if (estado_actual_rolando==1){media_rolando.pause();estado_actual_rolando=2;}
                if (estado_actual_tony==1){media_tony.pause();estado_actual_tony=2;}
            }

         // The pause is sent whatever the current state is; the fragments only call it when their
         // own copy reads 1.
         if (startOnoPause == 2){media_wilder.pause();estado_actual_wilder=2;}

        }


        if (audio == "conny"){

            if (startOnoPause == 1) {
                media_conny.start();
                estado_actual_conny = 1;
                if (estado_actual_wilder==1){media_wilder.pause();estado_actual_wilder=2;}
                if (estado_actual_diego==1){media_diego.pause();estado_actual_diego=2;}
                if (estado_actual_dalia==1){media_dalia.pause();estado_actual_dalia=2;}
                if (estado_actual_noel==1){media_noel.pause();estado_actual_noel=2;}
                if (estado_actual_prajith==1){media_prjith.pause();estado_actual_prajith=2;}
                if (estado_actual_rolando==1){media_rolando.pause();estado_actual_rolando=2;}
                if (estado_actual_tony==1){media_tony.pause();estado_actual_tony=2;}
            }

            if (startOnoPause == 2){media_conny.pause();estado_actual_conny=2;}

        }


        if (audio == "dalia"){

            if (startOnoPause == 1) {
                media_dalia.start();
                estado_actual_dalia = 1;
                if (estado_actual_wilder==1){media_wilder.pause();estado_actual_wilder=2;}
                if (estado_actual_conny==1){media_conny.pause();estado_actual_conny=2;}
                if (estado_actual_diego==1){media_diego.pause();estado_actual_diego=2;}
                if (estado_actual_noel==1){media_noel.pause();estado_actual_noel=2;}
                if (estado_actual_prajith==1){media_prjith.pause();estado_actual_prajith=2;}
                if (estado_actual_rolando==1){media_rolando.pause();estado_actual_rolando=2;}
                if (estado_actual_tony==1){media_tony.pause();estado_actual_tony=2;}
            }

            if (startOnoPause == 2){media_dalia.pause();estado_actual_dalia=2;}

        }

        if (audio == "noel"){

            if (startOnoPause == 1) {
                media_noel.start();
                estado_actual_noel = 1;
                if (estado_actual_wilder==1){media_wilder.pause();estado_actual_wilder=2;}
                if (estado_actual_conny==1){media_conny.pause();estado_actual_conny=2;}
                if (estado_actual_diego==1){media_diego.pause();estado_actual_diego=2;}
                if (estado_actual_dalia==1){media_dalia.pause();estado_actual_dalia=2;}
                if (estado_actual_prajith==1){media_prjith.pause();estado_actual_prajith=2;}
                if (estado_actual_rolando==1){media_rolando.pause();estado_actual_rolando=2;}
                if (estado_actual_tony==1){media_tony.pause();estado_actual_tony=2;}
            }

            if (startOnoPause == 2){media_noel.pause();estado_actual_noel=2;}

        }

        if (audio == "rolando"){

            if (startOnoPause == 1) {
                media_rolando.start();
                estado_actual_rolando = 1;
                if (estado_actual_wilder==1){media_wilder.pause();estado_actual_wilder=2;}
                if (estado_actual_conny==1){media_conny.pause();estado_actual_conny=2;}
                if (estado_actual_diego==1){media_diego.pause();estado_actual_diego=2;}
                if (estado_actual_dalia==1){media_dalia.pause();estado_actual_dalia=2;}
                if (estado_actual_noel==1){media_noel.pause();estado_actual_noel=2;}
                if (estado_actual_prajith==1){media_prjith.pause();estado_actual_prajith=2;}
                if (estado_actual_tony==1){media_tony.pause();estado_actual_tony=2;}
            }

            if (startOnoPause == 2){media_rolando.pause();estado_actual_rolando=2;}

        }

        if (audio == "tony"){

            if (startOnoPause == 1) {
                media_tony.start();
                estado_actual_tony = 1;
                if (estado_actual_wilder==1){media_wilder.pause();estado_actual_wilder=2;}
                if (estado_actual_conny==1){media_conny.pause();estado_actual_conny=2;}
                if (estado_actual_diego==1){media_diego.pause();estado_actual_diego=2;}
                if (estado_actual_dalia==1){media_dalia.pause();estado_actual_dalia=2;}
                if (estado_actual_noel==1){media_noel.pause();estado_actual_noel=2;}
                if (estado_actual_prajith==1){media_prjith.pause();estado_actual_prajith=2;}
                if (estado_actual_rolando==1){media_rolando.pause();estado_actual_rolando=2;}
            }

            if (startOnoPause == 2){media_tony.pause();estado_actual_tony=2;}

        }


        if (audio == "prajith"){

            if (startOnoPause == 1) {
                media_prjith.start();
                estado_actual_prajith = 1;
                if (estado_actual_wilder==1){media_wilder.pause();estado_actual_wilder=2;}
                if (estado_actual_conny==1){media_conny.pause();estado_actual_conny=2;}
                if (estado_actual_diego==1){media_diego.pause();estado_actual_diego=2;}
                if (estado_actual_dalia==1){media_dalia.pause();estado_actual_dalia=2;}
                if (estado_actual_noel==1){media_noel.pause();estado_actual_noel=2;}
                if (estado_actual_rolando==1){media_rolando.pause();estado_actual_rolando=2;}
                if (estado_actual_tony==1){media_tony.pause();estado_actual_tony=2;}
            }

            if (startOnoPause == 2){media_prjith.pause();estado_actual_prajith=2;}

        }




        if (audio == "diego"){

            if (startOnoPause == 1) {
                media_diego.start();
                estado_actual_diego = 1;
                if (estado_actual_wilder==1){media_wilder.pause();estado_actual_wilder=2;}
                if (estado_actual_conny==1){media_conny.pause();estado_actual_conny=2;}

                if (estado_actual_dalia==1){media_dalia.pause();estado_actual_dalia=2;}
                if (estado_actual_noel==1){media_noel.pause();estado_actual_noel=2;}
                if (estado_actual_prajith==1){media_prjith.pause();estado_actual_prajith=2;}
                if (estado_actual_rolando==1){media_rolando.pause();estado_actual_rolando=2;}
                if (estado_actual_tony==1){media_tony.pause();estado_actual_tony=2;}
            }

            if (startOnoPause == 2){media_diego.pause();estado_actual_diego=2;}

        }


    }

    /**
     * Inflates the toolbar menu; returning true makes it show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The settings item is consumed here with no further action, and every other item goes to
        // the default handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps pager positions to new fragments. Position 0 is the slide page and positions 1 through
     * 8 are the track pages. Each track page reads its track's state from this activity when its
     * view is made.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem (int position) {

            switch (position) {
                case 0:
                    return new DiapositivasFragment();
                case 1:
                    return new WilderFragment();
                case 2:
                    return new ConnyFragment();

                case 3:
                    return new DaliaFragment();
                case 4:
                    return new NoelFragment();
                case 5:
                    return new RolandoFragment();

                case 6:
                    return new TonyFragment();
                case 7:
                    return new PrajithFragment();

                case 8:
                    return new DiegoFragment();


            }
            // Reached only for positions outside 0 to 8, which the pager does not request while
            // getCount returns 9.
            return null;
        }

        @Override
        public int getCount() {

            // Must stay equal to the number of cases in getItem, since the pager asks for
            // positions 0 to count minus 1.
            return 9;
        }
    }





    /**
     * A page that shows its section number in a label; the number travels in the fragment's
     * arguments.
     */
    public static class PlaceholderFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }



        /**
         * The number goes into the arguments bundle rather than a field so that the framework
         * restores it when it re-creates the fragment through the empty constructor.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);

            TextView textView = (TextView) rootView.findViewById(R.id.section_label);
            // Formats the section number from the arguments into the label through a string
            // resource.
            textView.setText(getString(R.string.section_format, getArguments().getInt(ARG_SECTION_NUMBER)));
            return rootView;
        }
    }
}
