/*
 * Shows a play/pause panel for the "conny" audio and reports each button press to the host
 * activity. onAttach keeps the host both as the EnviarEstado listener and as MainActivity.
 * onCreateView reads the activity's estado_actual_conny to pick the starting picture. Play always
 * sends state 1, while pause sends state 2 only when the panel's own copy of the state is 1.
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

public class ConnyFragment extends Fragment {
    EnviarEstado EE;
    Button boton_star,boton_stop;
    ImageView foto_conny;
    MainActivity miActiviti;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts require the host to be a MainActivity that also implements EnviarEstado; any
        // other host throws ClassCastException here.
        EE= (EnviarEstado) context;
        miActiviti=(MainActivity) context;
    }

    private Integer estado_audio_conny;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        v = inflater.inflate(R.layout.fragment_conny, container, false);
        boton_star = (Button) v.findViewById(R.id.boton_play_conny);
        boton_stop = (Button) v.findViewById(R.id.boton_pausa_connny);
        foto_conny=(ImageView) v.findViewById(R.id.cuadro_conny_navia);
        // The value is copied so the picture matches the state the activity kept; 1 selects the
        // play picture, 2 the pause picture, and any other value keeps the layout's image.
        estado_audio_conny= miActiviti.estado_actual_conny;
        if(estado_audio_conny==1){
            foto_conny.setImageResource(R.drawable.conny_navia_play);
        }
        if(estado_audio_conny==2){
            foto_conny.setImageResource(R.drawable.conny_navia_pausa);
        }
        boton_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EE.estadoAudio("conny",1);
                foto_conny.setImageResource(R.drawable.conny_navia_play);
                estado_audio_conny=1;
            }
        });

        boton_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard makes pause act once: from state 1 it sends 2, and state 2 then blocks
                // further sends until play sets 1 again.
                if(estado_audio_conny==1){
                    EE.estadoAudio("conny",2);
                    foto_conny.setImageResource(R.drawable.conny_navia_pausa);
                    estado_audio_conny=2;
                }
            }
        });
        return v;
    }
}
