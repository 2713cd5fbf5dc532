/*
 * Steps through twelve slide pictures with a back and a forward button. The counter
 * numero_diapositiva starts at 0, so no slide is set until forward is first pressed. Each press
 * changes the counter by one inside its bounds and then calls mostrar_diapositiva, which maps the
 * number to a drawable. The counter lives in the fragment instance, while the picture lives in the
 * inflated view.
 */
package com.zalverel.javier.networker.dxnjon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

public class DiapositivasFragment extends Fragment {

    Button boton_atras,boton_adelante;
    ImageView imagen_jon;
    /**
     * 0 means no slide chosen yet; after the first forward press the buttons keep the value
     * between 1 and 12.
     */
    Integer numero_diapositiva=0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        v = inflater.inflate(R.layout.fragment_diapositivas, container, false);
        boton_atras = (Button) v.findViewById(R.id.boton_atras_jon);
        boton_atras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter stops at 1, so it never goes back to 0: at 1 a back press does
                // nothing, and at 5 it moves to 4 and shows f_jon_04.
                if(numero_diapositiva>1){

                    numero_diapositiva--;
                    mostrar_diapositiva(numero_diapositiva);
                }
            }
        });
        boton_adelante = (Button) v.findViewById(R.id.boton_adelante_jon);
        boton_adelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cap of 12 matches the last case in mostrar_diapositiva; for example, from 11
                // a press goes to 12, and later presses change nothing.
                if(numero_diapositiva<12){
                    numero_diapositiva++;
                    mostrar_diapositiva(numero_diapositiva);
                }
            }
        });
        // Assigning this after the listeners is enough, because clicks can only arrive once the
        // returned view is on screen.
        imagen_jon=(ImageView) v.findViewById(R.id.imagen_diapositiva_jon);

        return v;
    }

    /**
     * Each number from 1 to 12 picks the drawable with the same two-digit suffix; any other number
     * matches no case and leaves the current image.
     */
    private void mostrar_diapositiva(int i) {
        switch (i){
            case 1:
                imagen_jon.setImageResource(R.drawable.f_jon_01);
                break;
            case 2:
                imagen_jon.setImageResource(R.drawable.f_jon_02);
                break;
            case 3:
                imagen_jon.setImageResource(R.drawable.f_jon_03);
                break;
            case 4:
                imagen_jon.setImageResource(R.drawable.f_jon_04);
                break;
            case 5:
                imagen_jon.setImageResource(R.drawable.f_jon_05);
                break;
            case 6:
                imagen_jon.setImageResource(R.drawable.f_jon_06);
                break;
            case 7:
                imagen_jon.setImageResource(R.drawable.f_jon_07);
                break;
            case 8:
                imagen_jon.setImageResource(R.drawable.f_jon_08);
                break;
            case 9:
                imagen_jon.setImageResource(R.drawable.f_jon_09);
                break;
            case 10:
                imagen_jon.setImageResource(R.drawable.f_jon_10);
                break;
            case 11:
                imagen_jon.setImageResource(R.drawable.f_jon_11);
                break;
            case 12:
                imagen_jon.setImageResource(R.drawable.f_jon_12);
                break;
        }

    }
}
