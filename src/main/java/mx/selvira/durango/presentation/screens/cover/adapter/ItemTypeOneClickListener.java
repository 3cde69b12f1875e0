package mx.selvira.durango.presentation.screens.cover.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;

import mx.selvira.durango.presentation.screens.cover.models.NoteUI;

/**
 * Click listener for ItemTypeOne notes.
 */
public final class ItemTypeOneClickListener
        implements android.view.View.OnClickListener {

    public final  Function2 host;

    public final NoteUI.ItemTypeOne item;
    public final int kind;

    /**
     * Host and item are passed unchanged to the chosen holder's handler.
     */
    public ItemTypeOneClickListener(Function2  host, NoteUI.ItemTypeOne item, int kind) {

        this.kind = kind;
        this.host = host;
        this.item = item;
    }

     public  void onClick(View v) {
         // Kind 0 stands for the first-cover holder and any other value for the regular
         // ItemTypeOne holder; both run the host with the item and a null extra.
         switch (kind)
         {
             case 0:
                 this.host.invoke(this.item, null);
                 return;
             default:
                 this.host.invoke(this.item, null);
                 return;
         }
    }
}
