/*
 * Shows a picture with play and pause buttons for the "wilder" audio and reports each button press
 * to the host activity. onAttach keeps the host as both EnviarEstado and MainActivity, so
 * onCreateView can read the activity's current state and the buttons can send new states back.
 * State 1 means playing and 2 means paused, and the picture and the local copy follow each press.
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

public class WilderFragment extends Fragment {

    private  Integer estado_audio_wilder;
    ImageView foto_wilder;
    Button boton_star_wilder,boton_stop_wilder;
    EnviarEstado EE_wilder;
    MainActivity miActiviti;


    public WilderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host is a MainActivity that also
        // implements EnviarEstado.
        EE_wilder = (EnviarEstado) context;
        miActiviti = (MainActivity) context;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_wilder, container, false);

        boton_star_wilder = (Button) rootView.findViewById(R.id.boton_play_wilder);
        boton_stop_wilder = (Button) rootView.findViewById(R.id.boton_pausa_wilder);
        foto_wilder =(ImageView) rootView.findViewById(R.id.cuadro_wilder_cerron);

        // Any state other than 1 or 2 keeps the layout's default image.
        estado_audio_wilder = miActiviti.estado_actual_wilder;
        if(estado_audio_wilder == 1)foto_wilder.setImageResource(R.drawable.wilder_cerron_play);
        if(estado_audio_wilder == 2)foto_wilder.setImageResource(R.drawable.wilder_cerron_pausa);

        boton_star_wilder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play reports 1 on every press, even when already playing.
                EE_wilder.estadoAudio("wilder",1);
                foto_wilder.setImageResource(R.drawable.wilder_cerron_play);
                estado_audio_wilder = 1;
            }
        });

        boton_stop_wilder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   // Pause only acts while playing, so repeated presses send state 2 just once.
                   if(estado_audio_wilder == 1) {
                       EE_wilder.estadoAudio("wilder", 2);
                       foto_wilder.setImageResource(R.drawable.wilder_cerron_pausa);
                       estado_audio_wilder = 2;
                   }
            }
        });

        return rootView;
    }

}
