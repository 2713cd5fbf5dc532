/*
 * Shows one track's picture with play and pause buttons and forwards presses to the hosting
 * MainActivity through EnviarEstado. On attach it keeps the host under both types. When its view
 * is built it copies the host's state for this track and picks the play or pause picture from it.
 * The play button always asks the host to start the track, while the pause button asks only when
 * the local copy reads 1; each press that reaches the host also updates the picture and the copy.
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
 * Page for one track. Its play and pause buttons send key "noel" to the host and swap the picture
 * to match the state.
 */
public class NoelFragment extends Fragment {


    /**
     * Same object as the callback below, kept as MainActivity so the shared state field can be
     * read.
     */
    MainActivity miActiviti;

    EnviarEstado EE_noel;

    Button boton_star_noel;
    Button boton_stop_noel;
    ImageView foto_noel;
    /**
     * Local copy of the host's state: set from it in onCreateView and changed afterwards only by
     * this page's own buttons.
     */
    private Integer estado_audio_noel;


    public NoelFragment() {
        // Required empty public constructor
    }


    @Override

    public void onAttach(Context context) {
        super.onAttach(context);

        // Both casts require the host to be MainActivity; any other host fails here with
        // ClassCastException.
        EE_noel = (EnviarEstado) context;
        miActiviti=(MainActivity) context;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_noel, container, false);

        boton_star_noel= (Button) view.findViewById(R.id.boton_play_noel);
        boton_stop_noel = (Button) view.findViewById(R.id.boton_pausa_noel);
        foto_noel= (ImageView) view.findViewById(R.id.cuadro_noel_sumaran);
        // Read each time the view is made, so a change the host made while this page was
        // off-screen shows once the pager re-creates the view. An example is a pause caused by
        // another track starting.
        estado_audio_noel=miActiviti.estado_actual_noel;

        // At 0, neither branch runs and the image set in the layout stays.
        if (estado_audio_noel==1){
            foto_noel.setImageResource(R.drawable.noel_sumaran_play);
        }

        if (estado_audio_noel==2){
            foto_noel.setImageResource(R.drawable.noel_sumaran_pausa);
        }

        boton_star_noel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The host is told first, so its players switch before the picture changes.
                EE_noel.estadoAudio("noel", 1);

                foto_noel.setImageResource(R.drawable.noel_sumaran_play);

                estado_audio_noel=1;
            }
        });


        boton_stop_noel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With the copy at 0 or 2 a press does nothing, so the host never gets a pause for
                // a track this page does not show as playing.
                if (estado_audio_noel==1) {

                    EE_noel.estadoAudio("noel", 2);

                    foto_noel.setImageResource(R.drawable.noel_sumaran_pausa);

                    estado_audio_noel=2;
                }

            }
        });

        return  view;
    }




}
