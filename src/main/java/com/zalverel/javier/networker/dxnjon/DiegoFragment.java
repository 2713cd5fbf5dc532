/*
 * Shows a play/pause panel for the "diego" audio and tells the host activity about each button
 * press. When attached, it stores the host as both the EnviarEstado listener and MainActivity.
 * When its view is built, it reads estado_actual_diego to set the starting picture. Play always
 * sends 1, and pause sends 2 only from the playing state.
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

public class DiegoFragment extends Fragment {
    EnviarEstado EE_diego;
    Button boton_star_diego, boton_stop_diego;
    ImageView foto_diego;
    MainActivity miActiviti;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a MainActivity implementing EnviarEstado throws
        // ClassCastException from these casts.
        EE_diego = (EnviarEstado) context;
        miActiviti = (MainActivity) context;
    }

    private Integer estado_audio_diego;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        v = inflater.inflate(R.layout.fragment_diego, container, false);
        boton_star_diego = (Button) v.findViewById(R.id.boton_play_diego);
        boton_stop_diego = (Button) v.findViewById(R.id.boton_pausa_diego);
        foto_diego = (ImageView) v.findViewById(R.id.cuadro_diego_condori);

        // The activity's stored state drives the first picture: 1 gives the play image, 2 the
        // pause image, and any other value keeps the layout default.
        estado_audio_diego = miActiviti.estado_actual_diego;
        if (estado_audio_diego == 1) {
            foto_diego.setImageResource(R.drawable.diego_condori_play);
        }
        if (estado_audio_diego == 2) {
            foto_diego.setImageResource(R.drawable.diego_condori_pausa);
        }


        boton_star_diego.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is sent even when already playing, so repeated play presses each report 1.
                EE_diego.estadoAudio("diego", 1);
                foto_diego.setImageResource(R.drawable.diego_condori_play);
                estado_audio_diego = 1;
            }
        });
        boton_stop_diego.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a playing panel can pause, so a second pause press sends nothing until play
                // sets the state back to 1.
                if (estado_audio_diego == 1) {
                    EE_diego.estadoAudio("diego", 2);
                    foto_diego.setImageResource(R.drawable.diego_condori_pausa);
                    estado_audio_diego = 2;
                }
            }
        });
        return v;
    }
}
