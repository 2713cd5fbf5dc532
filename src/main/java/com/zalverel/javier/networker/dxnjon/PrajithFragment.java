/*
 * Shows one track's picture with play and pause buttons and passes each press to the hosting
 * MainActivity through EnviarEstado. On attach it stores the host both as the callback and as
 * MainActivity. When the view is built, the host's state for this track is copied and chooses
 * between the play and pause pictures. Play always goes to the host; pause goes only while the
 * local copy is 1, and each forwarded press also swaps the picture and updates the copy.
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
 * Page for one track. Its play and pause buttons send key "prajith" to the host and swap the picture
 * to match the state.
 */
public class PrajithFragment extends Fragment {


    /**
     * Refers to the same host as the callback below, typed as MainActivity so its state field can
     * be read.
     */
    MainActivity miActiviti;

    EnviarEstado EE_prajith;

    Button boton_star_prajith;
    Button boton_stop_prajith;
    ImageView foto_prajith;
    /**
     * Local copy of the host's state for this track. It is filled in onCreateView and changed
     * afterwards only by this page's buttons.
     */
    private Integer estado_audio_prajith;


    public PrajithFragment() {
        // Required empty public constructor
    }


    @Override

    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be MainActivity for both casts to succeed; any other host throws
        // ClassCastException.
        EE_prajith = (EnviarEstado) context;
        miActiviti=(MainActivity) context;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_prajith, container, false);

        boton_star_prajith= (Button) view.findViewById(R.id.boton_play_prajith);
        boton_stop_prajith = (Button) view.findViewById(R.id.boton_pausa_prajith);
        foto_prajith= (ImageView) view.findViewById(R.id.cuadro_prajith_pavitran);
        // Taken anew whenever the view is created, so a pause the host applied while another track
        // started is picked up when this view is rebuilt.
        estado_audio_prajith=miActiviti.estado_actual_prajith;

        // A state of 0 matches neither test, leaving the layout's default image.
        if (estado_audio_prajith==1){
            foto_prajith.setImageResource(R.drawable.prajith_pavithran_play);
        }

        if (estado_audio_prajith==2){
            foto_prajith.setImageResource(R.drawable.prajith_pavithran_pausa);
        }

        boton_star_prajith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The host switches the players before the picture and the copy are changed here.
                EE_prajith.estadoAudio("prajith", 1);

                foto_prajith.setImageResource(R.drawable.prajith_pavithran_play);

                estado_audio_prajith=1;
            }
        });


        boton_stop_prajith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a copy of 1 lets the press through; at 0 or 2 nothing is sent or changed.
                if (estado_audio_prajith==1) {

                    EE_prajith.estadoAudio("prajith", 2);

                    foto_prajith.setImageResource(R.drawable.prajith_pavithran_pausa);

                    estado_audio_prajith=2;
                }

            }
        });

        return  view;
    }




}
