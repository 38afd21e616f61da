/*
 * Binds a fixed list of NoteViewModel items to RecyclerView rows inflated from note_view_list, one
 * row per item. Each ViewHolder looks up its image view once, and bindView either hides it or
 * shows the item's bitmap.
 */
package com.client.remindme.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.client.remindme.Model.NoteViewModel
import com.client.remindme.R

class NoteListAdapter(
    var context: Context?,
    private val list: List<NoteViewModel>
    ) : RecyclerView.Adapter<NoteListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layouInflater : LayoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        val view = layouInflater.inflate(R.layout.note_view_list,parent,false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(list[position])


    }

    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        val img_view: ImageView
        init {
            img_view = itemView.findViewById(R.id.img_view)
        }

        fun bindView(modelView: NoteViewModel) {

            // which_view is compared as text: "0" removes the image from the layout, and any other
            // value shows the item's bitmap.
            if (modelView.which_view == "0"){
                img_view.visibility = View.GONE

            }else {
                img_view.visibility = View.VISIBLE
                img_view.setImageBitmap(modelView.img_view)
            }



        }

    }
     interface EventListener{
        fun onEvent(data : String)
    }
}
