/*
 * Shows a play/pause panel for the "dalia" audio, built like the other audio panels. onAttach
 * keeps the host as the EnviarEstado listener and as MainActivity. onCreateView copies
 * estado_actual_dalia into a local field to choose the play or pause picture. The two buttons then
 * send "dalia" with 1 or 2 and keep that field and the picture in step.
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

public class DaliaFragment extends Fragment {
    EnviarEstado EE_dalia;
    MainActivity miActiviti;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts need a host that is a MainActivity implementing EnviarEstado, otherwise
        // attaching throws ClassCastException.
        EE_dalia= (EnviarEstado) context;
        miActiviti=(MainActivity) context;
    }
    Button boton_star_dalia,boton_stop_dalia;

    /**
     * Returns the panel's local copy of the state, which stays null until onCreateView copies it
     * from the activity.
     */
    public Integer getEstado_audio_dalia() {
        return estado_audio_dalia;
    }

    /**
     * Only replaces the stored value; neither the picture nor the host is told, and the next
     * onCreateView overwrites it from the activity.
     */
    public void setEstado_audio_dalia(Integer estado_audio_dalia) {
        this.estado_audio_dalia = estado_audio_dalia;
    }

    private Integer estado_audio_dalia;
    ImageView foto_dalia;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        v = inflater.inflate(R.layout.fragment_dalia, container, false);
        boton_star_dalia = (Button) v.findViewById(R.id.boton_play_dalia);
        boton_stop_dalia = (Button) v.findViewById(R.id.boton_pausa_dalia);
        foto_dalia=(ImageView) v.findViewById(R.id.cuadro_dalia_balmori);

        estado_audio_dalia= miActiviti.estado_actual_dalia;
        // 1 shows the play picture and 2 the pause picture; other values leave the image from the
        // layout.
        if(estado_audio_dalia==1){
            foto_dalia.setImageResource(R.drawable.dalia_balmori_play);
        }
        if(estado_audio_dalia==2){
            foto_dalia.setImageResource(R.drawable.dalia_balmori_pausa);
        }

        boton_star_dalia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EE_dalia.estadoAudio("dalia",1);
                foto_dalia.setImageResource(R.drawable.dalia_balmori_play);
                estado_audio_dalia=1;
            }
        });
        boton_stop_dalia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pause only reports when playing, so pressing it twice sends a single 2.
                if(estado_audio_dalia==1){
                    EE_dalia.estadoAudio("dalia",2);
                    foto_dalia.setImageResource(R.drawable.dalia_balmori_pausa);
                    estado_audio_dalia=2;
                }
            }
        });
        return v;
    }
}
