package com.zalverel.javier.networker.dxnjon;

//se cra esta interfas para dondiquir eventos o acciones de un elemento grafico
// y ativar elementos o eventos en otro elemento grafico
public interface EnviarEstado {
    /**
     * audio names the panel. accion 1 means play and 2 means pause.
     */
    public void estadoAudio(String audio, Integer accion);
}
