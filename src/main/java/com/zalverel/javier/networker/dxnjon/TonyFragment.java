/*
 * Shows one track's picture with play and pause buttons and relays presses to the hosting
 * MainActivity through EnviarEstado. On attach it holds the host under both types. When the view
 * is built it copies the host's state for this track and shows the play or pause picture
 * accordingly. Play is always sent to the host; pause is sent only when the local copy is 1, and
 * each sent press also swaps the picture and sets the copy.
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
 * Page for one track. Its play and pause buttons send key "tony" to the host and swap the picture
 * to match the state.
 */
public class TonyFragment extends Fragment {


    /**
     * The same host as the callback below, typed as MainActivity for reading the shared state
     * field.
     */
    MainActivity miActiviti;

    EnviarEstado EE_tony;

    Button boton_star_tony;
    Button boton_stop_tony;
    ImageView foto_tony;
    /**
     * Local copy of the host's state for this track, filled in onCreateView and changed afterwards
     * only by this page's buttons.
     */
    private Integer estado_audio_tony;


    public TonyFragment() {
        // Required empty public constructor
    }


    @Override

    public void onAttach(Context context) {
        super.onAttach(context);

        // Both casts need a MainActivity host; any other host raises ClassCastException here.
        EE_tony = (EnviarEstado) context;
        miActiviti=(MainActivity) context;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_tony, container, false);

        boton_star_tony= (Button) view.findViewById(R.id.boton_play_tony);
        boton_stop_tony = (Button) view.findViewById(R.id.boton_pausa_tony);
        foto_tony= (ImageView) view.findViewById(R.id.cuadro_tony_sumaran);
        // Copied each time the view is created, so changes the host made in the meantime, like a
        // pause caused by another track starting, appear after the view is rebuilt.
        estado_audio_tony=miActiviti.estado_actual_tony;

        // A state of 0 leaves the image given in the layout.
        if (estado_audio_tony==1){
            foto_tony.setImageResource(R.drawable.tony_sumaran_play);
        }

        if (estado_audio_tony==2){
            foto_tony.setImageResource(R.drawable.tony_sumaran_pausa);
        }

        boton_star_tony.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The host acts first, so the player is started before the picture changes.
                EE_tony.estadoAudio("tony", 1);

                foto_tony.setImageResource(R.drawable.tony_sumaran_play);

                estado_audio_tony=1;
            }
        });


        boton_stop_tony.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only while the copy is 1 does a press reach the host; at 0 or 2 it has no
                // effect.
                if (estado_audio_tony==1) {

                    EE_tony.estadoAudio("tony", 2);

                    foto_tony.setImageResource(R.drawable.tony_sumaran_pausa);

                    estado_audio_tony=2;
                }

            }
        });

        return  view;
    }




}
