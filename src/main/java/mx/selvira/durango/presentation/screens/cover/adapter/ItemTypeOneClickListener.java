package mx.selvira.durango.presentation.screens.cover.adapter;

import android.view.View;

import g7.m_2;

import mx.selvira.durango.presentation.screens.cover.models.NoteUI;

/**
 * Click listener for ItemTypeOne notes.
 */
public final class ItemTypeOneClickListener
        implements android.view.View.OnClickListener {

    public final  m_2 host;

    public final NoteUI.ItemTypeOne item;
    public final int kind;

    /**
     * Host and item are passed unchanged to the chosen holder's handler.
     */
    public ItemTypeOneClickListener(m_2  host, NoteUI.ItemTypeOne item, int kind) {

        this.kind = kind;
        this.host = host;
        this.item = item;
    }

     public  void onClick(View v) {
         // Kind 0 uses the first-cover holder handler. Any other value uses the regular
         // ItemTypeOne handler.
         switch (kind)
         {
             case 0:
                 ItemTypeOneFirstCoverViewHolder.onItemClick(this.host, this.item, v);
                 return;
             default:
                 ItemTypeOneViewHolder.onItemClick(this.host,this.item, v);
                 return;
         }
    }
}
