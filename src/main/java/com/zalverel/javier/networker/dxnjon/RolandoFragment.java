/*
 * Shows one track's picture with play and pause buttons and hands each press to the hosting
 * MainActivity through EnviarEstado. When attached it keeps the host as both the callback and
 * MainActivity. Building the view copies the host's state for this track and sets the matching
 * picture. The play button always calls the host to start; the pause button calls it only when the
 * copy is 1, and each call is followed by a picture swap and a change to the copy.
 */
package com.zalverel.javier.networker.dxnjon;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Page for one track. Its play and pause buttons send key "rolando" to the host and swap the picture
 * to match the state.
 */
public class RolandoFragment extends Fragment {


    /**
     * Same host object as the callback below, held as MainActivity to reach its state field.
     */
    MainActivity miActiviti;

    EnviarEstado EE_rolando;

    Button boton_star_rolando;
    Button boton_stop_rolando;
    ImageView foto_rolando;
    /**
     * Copy of the host's state for this track, seeded in onCreateView and changed only by this
     * page's buttons.
     */
    private Integer estado_audio_rolando;


    public RolandoFragment() {
        // Required empty public constructor
    }


    @Override

    public void onAttach(Context context) {
        super.onAttach(context);

        // Both casts assume the host is MainActivity; any other host fails with ClassCastException
        // at attach time.
        EE_rolando = (EnviarEstado) context;
        miActiviti=(MainActivity) context;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_rolando, container, false);

        boton_star_rolando= (Button) view.findViewById(R.id.boton_play_rolando);
        boton_stop_rolando = (Button) view.findViewById(R.id.boton_pausa_rolando);
        foto_rolando= (ImageView) view.findViewById(R.id.cuadro_rolando_bedon);
        // Copied on every view creation, so the state the host set while this view did not exist,
        // such as a pause from another track starting, is reflected here.
        estado_audio_rolando=miActiviti.estado_actual_rolando;

        // With state 0, neither picture is set and the layout's own image remains.
        if (estado_audio_rolando==1){
            foto_rolando.setImageResource(R.drawable.rolando_bedon_play);
        }

        if (estado_audio_rolando==2){
            foto_rolando.setImageResource(R.drawable.rolando_bedon_pausa);
        }

        boton_star_rolando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Notifying the host comes first, so the players change before this page's picture
                // does.
                EE_rolando.estadoAudio("rolando", 1);

                foto_rolando.setImageResource(R.drawable.rolando_bedon_play);

                estado_audio_rolando=1;
            }
        });


        boton_stop_rolando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Presses while the copy reads 0 or 2 are ignored, so no pause reaches the host
                // for a track this page shows as not playing.
                if (estado_audio_rolando==1) {

                    EE_rolando.estadoAudio("rolando", 2);

                    foto_rolando.setImageResource(R.drawable.rolando_bedon_pausa);

                    estado_audio_rolando=2;
                }

            }
        });

        return  view;
    }




}
